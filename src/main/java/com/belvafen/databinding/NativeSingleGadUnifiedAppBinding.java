/*
 * Binds the nine child views of the native_single_gad_unified_app layout, whose root is a
 * UnifiedNativeAdView, into public final fields. The inflate overloads inflate that layout, attach
 * it to a parent if asked, and hand the root to bind; bind can also be called directly on a root
 * inflated elsewhere. bind checks the IDs in a fixed order and either returns a complete binding
 * or throws a NullPointerException naming the first ID it could not find. A returned binding
 * therefore never holds a null field.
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

public final class NativeSingleGadUnifiedAppBinding implements ViewBinding {
  /**
   * getRoot returns this same view, typed as UnifiedNativeAdView instead of plain View.
   */
  @NonNull
  private final UnifiedNativeAdView rootView;

  @NonNull
  public final TextView adAdvertiserapp;

  @NonNull
  public final ImageView adAppIconapp;

  @NonNull
  public final TextView adBodyapp;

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

  private NativeSingleGadUnifiedAppBinding(@NonNull UnifiedNativeAdView rootView,
      @NonNull TextView adAdvertiserapp, @NonNull ImageView adAppIconapp,
      @NonNull TextView adBodyapp, @NonNull Button adCallToActionapp,
      @NonNull TextView adHeadlineapp, @NonNull MediaView adMediaapp, @NonNull TextView adPriceapp,
      @NonNull RatingBar adStarsapp, @NonNull TextView adStoreapp) {
    this.rootView = rootView;
    this.adAdvertiserapp = adAdvertiserapp;
    this.adAppIconapp = adAppIconapp;
    this.adBodyapp = adBodyapp;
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
  public static NativeSingleGadUnifiedAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeSingleGadUnifiedAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the root layout parameters suited to
    // that parent while keeping control of when it joins the hierarchy.
    View root = inflater.inflate(R.layout.native_single_gad_unified_app, parent, false);
    // A true flag with a null parent fails here with a NullPointerException, before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeSingleGadUnifiedAppBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be named in the exception.
    int id;
    // Each null lookup jumps past the return with id left at the failing ID. The order of the
    // checks decides which ID gets reported: if both ad_priceapp and ad_storeapp are missing, only
    // ad_priceapp is named.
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

      id = R.id.ad_bodyapp;
      TextView adBodyapp = ViewBindings.findChildViewById(rootView, id);
      if (adBodyapp == null) {
        break missingId;
      }

      id = R.id.ad_call_to_actionapp;
      // The result is typed as Button, so the view with this ID must be a Button or one of its
      // subclasses.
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

      // This is the only successful exit. The root cast fails with ClassCastException if the
      // layout's root is not a UnifiedNativeAdView.
      return new NativeSingleGadUnifiedAppBinding((UnifiedNativeAdView) rootView, adAdvertiserapp,
          adAppIconapp, adBodyapp, adCallToActionapp, adHeadlineapp, adMediaapp, adPriceapp,
          adStarsapp, adStoreapp);
    }
    // Reached only by a break, so id is always the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
