/*
 * Declares the typed fields of the loading dialog layout, a progress bar and a message text, on
 * top of ViewDataBinding so the layout can take part in data binding. Every inflate and bind
 * overload funnels into ViewDataBinding, which creates the concrete subclass registered for this
 * layout resource. The overloads without a component argument pass DataBindingUtil's default
 * component.
 */
package com.belvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvafen.R;

public abstract class LayoutLoadingDialogAppBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBarapp;

  @NonNull
  public final AppCompatTextView tvMessageapp;

  /**
   * Called by the concrete subclass with the views it resolved from the inflated tree; both fields
   * are final and set only here.
   */
  protected LayoutLoadingDialogAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBarapp, AppCompatTextView tvMessageapp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBarapp = progressBarapp;
    this.tvMessageapp = tvMessageapp;
  }

  @NonNull
  public static LayoutLoadingDialogAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static LayoutLoadingDialogAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and binds the result, handling attachToRoot itself
    // rather than adding the view by hand.
    return ViewDataBinding.<LayoutLoadingDialogAppBinding>inflateInternal(inflater, R.layout.layout_loading_dialog_app, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutLoadingDialogAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static LayoutLoadingDialogAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and no attach, so the inflated root is returned detached.
    return ViewDataBinding.<LayoutLoadingDialogAppBinding>inflateInternal(inflater, R.layout.layout_loading_dialog_app, null, false, component);
  }

  public static LayoutLoadingDialogAppBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static LayoutLoadingDialogAppBinding bind(@NonNull View view, @Nullable Object component) {
    // The base-class bind creates the binding type registered for this layout id, and the cast
    // holds only if that type extends this class.
    return (LayoutLoadingDialogAppBinding)bind(component, view, R.layout.layout_loading_dialog_app);
  }
}
