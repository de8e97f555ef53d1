/*
 * Binds the item_facebook_native_ad_outline_app layout, whose root LinearLayout is itself the only
 * view exposed. bind performs no id lookups, so it cannot fail for a missing child. It only
 * rejects a null root and casts it.
 */
package com.belvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belvafen.R;

public final class ItemFacebookNativeAdOutlineAppBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, since both are assigned from the one cast root.
   */
  @NonNull
  public final LinearLayout adContainerapp;

  private ItemFacebookNativeAdOutlineAppBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout adContainerapp) {
    this.rootView = rootView;
    this.adContainerapp = adContainerapp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFacebookNativeAdOutlineAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFacebookNativeAdOutlineAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_facebook_native_ad_outline_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFacebookNativeAdOutlineAppBinding bind(@NonNull View rootView) {
    // Without this check, a null root would pass both casts and leave both @NonNull fields null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException here.
    LinearLayout adContainerapp = (LinearLayout) rootView;

    return new ItemFacebookNativeAdOutlineAppBinding((LinearLayout) rootView, adContainerapp);
  }
}
