/*
 * Binds the native_single_start_app layout, a UnifiedNativeAdView root with eight required child
 * views, into public final fields. Unlike the other ad bindings with call-to-action, price and
 * store views, it has no body text view. Callers inflate through either inflate overload, which
 * passes the root to bind, or call bind on a root they already have. bind looks up the eight IDs
 * in order and returns a binding only when every one resolves. Otherwise it throws a
 * NullPointerException with the resource name of the first missing one.
 */
package com.belvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.belvafen.R;

public final class NativeSingleStartAppBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, still typed as UnifiedNativeAdView.
   */
  @NonNull
  private final UnifiedNativeAdView rootView;

  @NonNull
  public final TextView adAdvertiserapp;

  @NonNull
  public final ImageView adAppIconapp;

  @NonNull
  public final Button adCallToActionapp;

  @NonNull
  public final TextView adHeadlineapp;

  @NonNull
  public final MediaView adMediaapp;

  @NonNull
  public final TextView adPriceapp;

  @NonNull
  public final RatingBar adStarsapp;

  @NonNull
  public final TextView adStoreapp;

  private NativeSingleStartAppBinding(@NonNull UnifiedNativeAdView rootView,
      @NonNull TextView adAdvertiserapp, @NonNull ImageView adAppIconapp,
      @NonNull Button adCallToActionapp, @NonNull TextView adHeadlineapp,
      @NonNull MediaView adMediaapp, @NonNull TextView adPriceapp, @NonNull RatingBar adStarsapp,
      @NonNull TextView adStoreapp) {
    this.rootView = rootView;
    this.adAdvertiserapp = adAdvertiserapp;
    this.adAppIconapp = adAppIconapp;
    this.adCallToActionapp = adCallToActionapp;
    this.adHeadlineapp = adHeadlineapp;
    this.adMediaapp = adMediaapp;
    this.adPriceapp = adPriceapp;
    this.adStarsapp = adStarsapp;
    this.adStoreapp = adStoreapp;
  }

  @Override
  @NonNull
  public UnifiedNativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeSingleStartAppBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the caller must add the returned root to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeSingleStartAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes the root's layout parameters; attach stays false so that
    // addView below is the single place where attaching happens.
    View root = inflater.inflate(R.layout.native_single_start_app, parent, false);
    // Calling with attachToParent true and a null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeSingleStartAppBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be named in the exception.
    int id;
    // On each null result the break skips the return and leaves id at the failed ID. Code after
    // the block therefore runs only for a missing view.
    missingId: {
      id = R.id.ad_advertiserapp;
      TextView adAdvertiserapp = ViewBindings.findChildViewById(rootView, id);
      if (adAdvertiserapp == null) {
        break missingId;
      }

      id = R.id.ad_app_iconapp;
      ImageView adAppIconapp = ViewBindings.findChildViewById(rootView, id);
      if (adAppIconapp == null) {
        break missingId;
      }

      // This lookup is typed as Button, so the view under this ID must be a Button.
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

      id = R.id.ad_mediaapp;
      MediaView adMediaapp = ViewBindings.findChildViewById(rootView, id);
      if (adMediaapp == null) {
        break missingId;
      }

      id = R.id.ad_priceapp;
      TextView adPriceapp = ViewBindings.findChildViewById(rootView, id);
      if (adPriceapp == null) {
        break missingId;
      }

      // Checks stop at the first failure. If ad_starsapp and ad_storeapp are both absent, the
      // error names ad_starsapp.
      id = R.id.ad_starsapp;
      RatingBar adStarsapp = ViewBindings.findChildViewById(rootView, id);
      if (adStarsapp == null) {
        break missingId;
      }

      id = R.id.ad_storeapp;
      TextView adStoreapp = ViewBindings.findChildViewById(rootView, id);
      if (adStoreapp == null) {
        break missingId;
      }

      // The only successful exit. The root must be a UnifiedNativeAdView, or this cast throws
      // ClassCastException.
      return new NativeSingleStartAppBinding((UnifiedNativeAdView) rootView, adAdvertiserapp,
          adAppIconapp, adCallToActionapp, adHeadlineapp, adMediaapp, adPriceapp, adStarsapp,
          adStoreapp);
    }
    // Puts the resource name, not the raw integer, into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
