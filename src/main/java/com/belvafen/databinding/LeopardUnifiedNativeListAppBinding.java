/*
 * Inflates or wraps the leopard_unified_native_list_app layout and checks that all eight of its
 * required child views exist. inflate always goes through bind. bind looks up each child by id in
 * a fixed order and stops at the first one it cannot find, then throws with that id's resource
 * name. A successful bind yields a holder whose fields never change, with the root LinearLayout
 * returned by getRoot.
 */
package com.belvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.belvafen.R;

public final class LeopardUnifiedNativeListAppBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ImageOverViewOneapp;

  @NonNull
  public final TextView adAdvertiserapp;

  @NonNull
  public final TextView adAttributionapp;

  @NonNull
  public final Button adCallToActionapp;

  @NonNull
  public final TextView adHeadlineapp;

  @NonNull
  public final ImageView adIconapp;

  @NonNull
  public final RatingBar adStarsapp;

  @NonNull
  public final UnifiedNativeAdView adViewapp;

  @NonNull
  public final LinearLayout ggNativeAdContainerapp;

  /**
   * Private so that instances only come from bind, which has already checked that every view is
   * non-null.
   */
  private LeopardUnifiedNativeListAppBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ImageOverViewOneapp, @NonNull TextView adAdvertiserapp,
      @NonNull TextView adAttributionapp, @NonNull Button adCallToActionapp,
      @NonNull TextView adHeadlineapp, @NonNull ImageView adIconapp, @NonNull RatingBar adStarsapp,
      @NonNull UnifiedNativeAdView adViewapp, @NonNull LinearLayout ggNativeAdContainerapp) {
    this.rootView = rootView;
    this.ImageOverViewOneapp = ImageOverViewOneapp;
    this.adAdvertiserapp = adAdvertiserapp;
    this.adAttributionapp = adAttributionapp;
    this.adCallToActionapp = adCallToActionapp;
    this.adHeadlineapp = adHeadlineapp;
    this.adIconapp = adIconapp;
    this.adStarsapp = adStarsapp;
    this.adViewapp = adViewapp;
    this.ggNativeAdContainerapp = ggNativeAdContainerapp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LeopardUnifiedNativeListAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent, so the root's layout params are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeopardUnifiedNativeListAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding afterwards still lets parent generate layout params;
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.leopard_unified_native_list_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeopardUnifiedNativeListAppBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names exactly the view that was
    // missing.
    int id;
    // Any break skips the constructor call and falls through to the throw below; only a full run
    // of lookups returns.
    missingId: {
      id = R.id.Image_overViewOneapp;
      // findChildViewById searches the root's descendants, not the root itself.
      ImageView ImageOverViewOneapp = ViewBindings.findChildViewById(rootView, id);
      if (ImageOverViewOneapp == null) {
        break missingId;
      }

      id = R.id.ad_advertiserapp;
      TextView adAdvertiserapp = ViewBindings.findChildViewById(rootView, id);
      if (adAdvertiserapp == null) {
        break missingId;
      }

      id = R.id.ad_attributionapp;
      TextView adAttributionapp = ViewBindings.findChildViewById(rootView, id);
      if (adAttributionapp == null) {
        break missingId;
      }

      id = R.id.ad_call_to_actionapp;
      Button adCallToActionapp = ViewBindings.findChildViewById(rootView, id);
      if (adCallToActionapp == null) {
        break missingId;
      }

      id = R.id.ad_headlineapp;
      TextView adHeadlineapp = ViewBindings.findChildViewById(rootView, id);
      if (adHeadlineapp == null) {
        break missingId;
      }

      id = R.id.ad_iconapp;
      ImageView adIconapp = ViewBindings.findChildViewById(rootView, id);
      if (adIconapp == null) {
        break missingId;
      }

      id = R.id.ad_starsapp;
      RatingBar adStarsapp = ViewBindings.findChildViewById(rootView, id);
      if (adStarsapp == null) {
        break missingId;
      }

      id = R.id.ad_viewapp;
      UnifiedNativeAdView adViewapp = ViewBindings.findChildViewById(rootView, id);
      if (adViewapp == null) {
        break missingId;
      }

      // The container is the root view, so it is cast rather than searched for; a root that is not
      // a LinearLayout throws ClassCastException here.
      LinearLayout ggNativeAdContainerapp = (LinearLayout) rootView;

      return new LeopardUnifiedNativeListAppBinding((LinearLayout) rootView, ImageOverViewOneapp,
          adAdvertiserapp, adAttributionapp, adCallToActionapp, adHeadlineapp, adIconapp, adStarsapp,
          adViewapp, ggNativeAdContainerapp);
    }
    // For example, if the first four lookups succeed but ad_headlineapp is absent, id still holds
    // that id and the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
