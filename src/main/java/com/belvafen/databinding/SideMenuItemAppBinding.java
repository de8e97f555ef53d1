/*
 * Declares the data-binding class for side_menu_item_app, with typed fields for five views
 * including the root RelativeLayout. It is abstract and extends ViewDataBinding instead of
 * implementing ViewBinding. Every inflate and bind overload delegates to ViewDataBinding helpers
 * with R.layout.side_menu_item_app, and the library supplies the concrete subclass instance. The
 * overloads without a component fill one in from DataBindingUtil.getDefaultComponent().
 */
package com.belvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvafen.R;

public abstract class SideMenuItemAppBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgsubtitleapp;

  @NonNull
  public final RelativeLayout laymainapp;

  @NonNull
  public final LinearLayout laysubtitleapp;

  @NonNull
  public final TextView txtsubtitleapp;

  @NonNull
  public final TextView txttitleapp;

  /**
   * _localFieldCount tells the base class how many observable fields to track.
   */
  protected SideMenuItemAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgsubtitleapp, RelativeLayout laymainapp, LinearLayout laysubtitleapp,
      TextView txtsubtitleapp, TextView txttitleapp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgsubtitleapp = imgsubtitleapp;
    this.laymainapp = laymainapp;
    this.laysubtitleapp = laysubtitleapp;
    this.txtsubtitleapp = txtsubtitleapp;
    this.txttitleapp = txttitleapp;
  }

  @NonNull
  public static SideMenuItemAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The public overload fetches the default component and forwards it to the deprecated variant,
    // which does the work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SideMenuItemAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed straight to the library here, instead of being handled by a separate
    // addView step.
    return ViewDataBinding.<SideMenuItemAppBinding>inflateInternal(inflater, R.layout.side_menu_item_app, root, attachToRoot, component);
  }

  @NonNull
  public static SideMenuItemAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SideMenuItemAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates with no parent and no attaching, so the caller owns placing the root.
    return ViewDataBinding.<SideMenuItemAppBinding>inflateInternal(inflater, R.layout.side_menu_item_app, null, false, component);
  }

  @NonNull
  public static SideMenuItemAppBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @Nullable
  public static SideMenuItemAppBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID tells the library which binding to create for view. The result is cast to this
    // type and marked nullable.
    return (SideMenuItemAppBinding)bind(component, view, R.layout.side_menu_item_app);
  }
}
