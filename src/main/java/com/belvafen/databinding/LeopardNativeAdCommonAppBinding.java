/*
 * Gives typed access to the root and two child views of the leopard_native_ad_common_app layout,
 * with static factories to obtain it. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id. Each bind call goes through
 * ViewDataBinding.bind. In both cases the data binding runtime builds the concrete subclass, which
 * fills the final fields once through the protected constructor.
 */
package com.belvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvafen.R;

public abstract class LeopardNativeAdCommonAppBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout containerapp;

  @NonNull
  public final AppCompatImageView ivOverOneViewapp;

  @NonNull
  public final RelativeLayout rlMainAdNativeLayoutapp;

  /**
   * rlMainAdNativeLayoutapp receives the layout's root view; the other two are children that a
   * subclass has located.
   */
  protected LeopardNativeAdCommonAppBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout containerapp, AppCompatImageView ivOverOneViewapp,
      RelativeLayout rlMainAdNativeLayoutapp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerapp = containerapp;
    this.ivOverOneViewapp = ivOverOneViewapp;
    this.rlMainAdNativeLayoutapp = rlMainAdNativeLayoutapp;
  }

  @NonNull
  public static LeopardNativeAdCommonAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent is null unless the app has set a default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LeopardNativeAdCommonAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LeopardNativeAdCommonAppBinding>inflateInternal(inflater, R.layout.leopard_native_ad_common_app, root, attachToRoot, component);
  }

  @NonNull
  public static LeopardNativeAdCommonAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LeopardNativeAdCommonAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is supplied, so the root comes back detached and must be added to a hierarchy by
    // the caller.
    return ViewDataBinding.<LeopardNativeAdCommonAppBinding>inflateInternal(inflater, R.layout.leopard_native_ad_common_app, null, false, component);
  }

  public static LeopardNativeAdCommonAppBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LeopardNativeAdCommonAppBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a leopard_native_ad_common_app inflation, since the runtime
    // resolves the binding by this layout id before the cast.
    return (LeopardNativeAdCommonAppBinding)bind(component, view, R.layout.leopard_native_ad_common_app);
  }
}
