/*
 * Declares the data-binding class for banner_g_common_app with three public views: a
 * RelativeLayout, a LinearLayout and a TextView. Unlike the view-binding classes it extends
 * ViewDataBinding and is abstract, so its static methods obtain instances through
 * ViewDataBinding.inflateInternal and bind, keyed by the layout id. Overloads without a component
 * parameter pass DataBindingUtil's default component, and the deprecated ones take it explicitly.
 */
package com.belvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvafen.R;

public abstract class BannerGCommonAppBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout adLAyoutapp;

  @NonNull
  public final LinearLayout adViewapp;

  @NonNull
  public final TextView textAdapp;

  /**
   * The three views arrive already resolved; the superclass receives the binding component, the
   * root view and the count of local observable fields.
   */
  protected BannerGCommonAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout adLAyoutapp, LinearLayout adViewapp, TextView textAdapp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adLAyoutapp = adLAyoutapp;
    this.adViewapp = adViewapp;
    this.textAdapp = textAdapp;
  }

  @NonNull
  public static BannerGCommonAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BannerGCommonAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaching to root is left to the library here, which receives attachToRoot directly instead
    // of adding the view by hand.
    return ViewDataBinding.<BannerGCommonAppBinding>inflateInternal(inflater, R.layout.banner_g_common_app, root, attachToRoot, component);
  }

  @NonNull
  public static BannerGCommonAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BannerGCommonAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BannerGCommonAppBinding>inflateInternal(inflater, R.layout.banner_g_common_app, null, false, component);
  }

  public static BannerGCommonAppBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BannerGCommonAppBinding bind(@NonNull View view, @Nullable Object component) {
    return (BannerGCommonAppBinding)bind(component, view, R.layout.banner_g_common_app);
  }
}
