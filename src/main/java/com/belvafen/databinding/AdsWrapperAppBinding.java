/*
 * Wraps the ads_wrapper_app layout, whose root must be a RelativeLayout; no child views are looked
 * up, so bind only checks for null and casts.
 */
package com.belvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belvafen.R;

public final class AdsWrapperAppBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private AdsWrapperAppBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdsWrapperAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdsWrapperAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ads_wrapper_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdsWrapperAppBinding bind(@NonNull View rootView) {
    // A cast of null would succeed and build a binding around nothing, so the explicit check
    // rejects it with a NullPointerException naming the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type throws ClassCastException here.
    return new AdsWrapperAppBinding((RelativeLayout) rootView);
  }
}
