/*
 * Declares the typed view fields of the activity_start_bd_app layout for the data-binding path and
 * leaves the binding work to a subclass. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and both bind overloads go through
 * ViewDataBinding.bind. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(). Which concrete subclass is returned is decided by the
 * data-binding library from the layout id.
 */
package com.belvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvafen.R;

public abstract class ActivityStartBdAppBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout bottomRelativeapp;

  @NonNull
  public final RelativeLayout mainRelativeapp;

  /**
   * The included native-ad layout, held as its own binding so that it can be invalidated and
   * rebound together with this one.
   */
  @NonNull
  public final LeopardNativeAdCommonAppBinding nadViewapp;

  @NonNull
  public final AppCompatTextView startButtonapp;

  @NonNull
  public final TextView textOnboardingDescriptionapp;

  /**
   * Protected, so only a subclass that has already mapped the layout's views can supply these
   * references; the first three arguments go straight to ViewDataBinding.
   */
  protected ActivityStartBdAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout bottomRelativeapp, RelativeLayout mainRelativeapp,
      LeopardNativeAdCommonAppBinding nadViewapp, AppCompatTextView startButtonapp,
      TextView textOnboardingDescriptionapp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomRelativeapp = bottomRelativeapp;
    this.mainRelativeapp = mainRelativeapp;
    this.nadViewapp = nadViewapp;
    this.startButtonapp = startButtonapp;
    this.textOnboardingDescriptionapp = textOnboardingDescriptionapp;
  }

  @NonNull
  public static ActivityStartBdAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so that callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStartBdAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument gives the return type, and attachToRoot is passed through unchanged, so
    // attaching follows the caller's choice.
    return ViewDataBinding.<ActivityStartBdAppBinding>inflateInternal(inflater, R.layout.activity_start_bd_app, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStartBdAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the four-argument form with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStartBdAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the root is never added to any
    // container here.
    return ViewDataBinding.<ActivityStartBdAppBinding>inflateInternal(inflater, R.layout.activity_start_bd_app, null, false, component);
  }

  public static ActivityStartBdAppBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate overloads without one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStartBdAppBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding.bind which binding to create for view; the result is
    // cast back to this type.
    return (ActivityStartBdAppBinding)bind(component, view, R.layout.activity_start_bd_app);
  }
}
