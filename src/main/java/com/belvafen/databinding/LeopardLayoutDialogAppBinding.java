/*
 * Gives typed access to four views of the leopard_layout_dialog_app layout, plus static inflate
 * and bind factories that return an instance of this type. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id. Each bind call goes through
 * ViewDataBinding.bind. In both cases the data binding runtime picks the concrete subclass and
 * fills the final fields once, through the protected constructor.
 */
package com.belvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.belvafen.R;

public abstract class LeopardLayoutDialogAppBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton cancelButtonapp;

  @NonNull
  public final MaterialButton contactUsButtonapp;

  @NonNull
  public final LinearLayout llButtonapp;

  @NonNull
  public final AppCompatTextView messageapp;

  /**
   * Takes views that a subclass has already found in the inflated tree; _localFieldCount goes
   * unchanged to ViewDataBinding, which tracks that many observed fields.
   */
  protected LeopardLayoutDialogAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton cancelButtonapp, MaterialButton contactUsButtonapp, LinearLayout llButtonapp,
      AppCompatTextView messageapp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButtonapp = cancelButtonapp;
    this.contactUsButtonapp = contactUsButtonapp;
    this.llButtonapp = llButtonapp;
    this.messageapp = messageapp;
  }

  @NonNull
  public static LeopardLayoutDialogAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent returns null unless the app has installed a default
    // component, so this usually passes null through.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LeopardLayoutDialogAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LeopardLayoutDialogAppBinding>inflateInternal(inflater, R.layout.leopard_layout_dialog_app, root, attachToRoot, component);
  }

  @NonNull
  public static LeopardLayoutDialogAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LeopardLayoutDialogAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is left detached and its XML layout params have no container to be
    // resolved against; the caller must add it to a hierarchy.
    return ViewDataBinding.<LeopardLayoutDialogAppBinding>inflateInternal(inflater, R.layout.leopard_layout_dialog_app, null, false, component);
  }

  public static LeopardLayoutDialogAppBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LeopardLayoutDialogAppBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The runtime resolves the binding by this layout id, so the view must be the root of a
    // leopard_layout_dialog_app inflation; the result is then narrowed to this type.
    return (LeopardLayoutDialogAppBinding)bind(component, view, R.layout.leopard_layout_dialog_app);
  }
}
