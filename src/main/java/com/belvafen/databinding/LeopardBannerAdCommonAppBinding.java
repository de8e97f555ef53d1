/*
 * Declares typed fields for a layout holding an outer RelativeLayout, an inner LinearLayout
 * container and a text view, on top of ViewDataBinding. Every inflate overload goes through
 * ViewDataBinding.inflateInternal with this layout resource. Both bind overloads go through the
 * base bind, which creates the concrete subclass registered for the layout. Overloads lacking a
 * component use DataBindingUtil's default component, so only the deprecated ones let a caller pass
 * one.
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

public abstract class LeopardBannerAdCommonAppBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout adLAyoutapp;

  @NonNull
  public final LinearLayout adViewapp;

  @NonNull
  public final TextView textAdapp;

  /**
   * The subclass passes in the views it resolved; the fields are final and assigned only here.
   */
  protected LeopardBannerAdCommonAppBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout adLAyoutapp, LinearLayout adViewapp, TextView textAdapp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adLAyoutapp = adLAyoutapp;
    this.adViewapp = adViewapp;
    this.textAdapp = textAdapp;
  }

  @NonNull
  public static LeopardBannerAdCommonAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static LeopardBannerAdCommonAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, honours attachToRoot itself and binds the resulting
    // tree.
    return ViewDataBinding.<LeopardBannerAdCommonAppBinding>inflateInternal(inflater, R.layout.leopard_banner_ad_common_app, root, attachToRoot, component);
  }

  @NonNull
  public static LeopardBannerAdCommonAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static LeopardBannerAdCommonAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the inflated root comes back detached and without parent layout
    // parameters.
    return ViewDataBinding.<LeopardBannerAdCommonAppBinding>inflateInternal(inflater, R.layout.leopard_banner_ad_common_app, null, false, component);
  }

  public static LeopardBannerAdCommonAppBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static LeopardBannerAdCommonAppBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind builds the binding type registered for this layout id; the cast succeeds only
    // if that type extends this class.
    return (LeopardBannerAdCommonAppBinding)bind(component, view, R.layout.leopard_banner_ad_common_app);
  }
}
