/*
 * Inflates or wraps the ads_layout_app layout and exposes its FrameLayout root plus the one
 * AppAdWrapper child found by id. Both inflate overloads funnel into bind, the only place an
 * instance is built, so a layout lacking that child throws instead of yielding a half-filled
 * binding.
 */
package com.belvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvafen.R;
import com.belvafen.ui_app.AppAdWrapper;

public final class AdsLayoutAppBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppAdWrapper adWrapperapp;

  private AdsLayoutAppBinding(@NonNull FrameLayout rootView, @NonNull AppAdWrapper adWrapperapp) {
    this.rootView = rootView;
    this.adWrapperapp = adWrapperapp;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdsLayoutAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdsLayoutAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done by hand below, so passing true
    // with a null parent throws.
    View root = inflater.inflate(R.layout.ads_layout_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdsLayoutAppBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the return and reaches the exception, with id still holding
    // the lookup that failed.
    missingId: {
      id = R.id.ad_wrapperapp;
      AppAdWrapper adWrapperapp = ViewBindings.findChildViewById(rootView, id);
      if (adWrapperapp == null) {
        break missingId;
      }

      return new AdsLayoutAppBinding((FrameLayout) rootView, adWrapperapp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
