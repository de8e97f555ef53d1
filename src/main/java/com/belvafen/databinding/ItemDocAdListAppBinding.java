/*
 * Binds the item_doc_ad_list_app layout, a native-ad list row with a FrameLayout root, to eight
 * typed child references. These are the same advertiser, attribution, body, headline,
 * call-to-action, icon, rating and ad-view widgets as the grid cell, with no media view. The
 * inflate overloads produce the tree and call bind, which resolves each ID in turn. It then builds
 * the binding, or throws once the first ID is found missing.
 */
package com.belvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.belvafen.R;

public final class ItemDocAdListAppBinding implements ViewBinding {
  /**
   * Reachable only through getRoot. The cast in bind requires the layout's top-level element to be
   * a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView adAdvertiserapp;

  @NonNull
  public final TextView adAttributionapp;

  @NonNull
  public final TextView adBodyapp;

  @NonNull
  public final Button adCallToActionapp;

  @NonNull
  public final TextView adHeadlineapp;

  @NonNull
  public final ImageView adIconapp;

  @NonNull
  public final RatingBar adStarsapp;

  /**
   * Must sit somewhere below the root frame, because findChildViewById never matches the view it
   * starts from.
   */
  @NonNull
  public final UnifiedNativeAdView adViewapp;

  private ItemDocAdListAppBinding(@NonNull FrameLayout rootView,
      @NonNull TextView adAdvertiserapp, @NonNull TextView adAttributionapp,
      @NonNull TextView adBodyapp, @NonNull Button adCallToActionapp,
      @NonNull TextView adHeadlineapp, @NonNull ImageView adIconapp,
      @NonNull RatingBar adStarsapp, @NonNull UnifiedNativeAdView adViewapp) {
    this.rootView = rootView;
    this.adAdvertiserapp = adAdvertiserapp;
    this.adAttributionapp = adAttributionapp;
    this.adBodyapp = adBodyapp;
    this.adCallToActionapp = adCallToActionapp;
    this.adHeadlineapp = adHeadlineapp;
    this.adIconapp = adIconapp;
    this.adStarsapp = adStarsapp;
    this.adViewapp = adViewapp;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDocAdListAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for callers with no container; the root is neither attached nor given
    // parent-specific layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDocAdListAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; attaching happens through addView
    // instead. Passing true with a null parent reaches addView on null.
    View root = inflater.inflate(R.layout.item_doc_ad_list_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDocAdListAppBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path, with id still set
    // to the view just searched for. The order of the checks decides which ID appears in the
    // message.
    missingId: {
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

      id = R.id.ad_bodyapp;
      TextView adBodyapp = ViewBindings.findChildViewById(rootView, id);
      if (adBodyapp == null) {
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

      // Reached only when all eight lookups returned non-null, which keeps the @NonNull fields
      // true.
      return new ItemDocAdListAppBinding((FrameLayout) rootView, adAdvertiserapp, adAttributionapp,
          adBodyapp, adCallToActionapp, adHeadlineapp, adIconapp, adStarsapp, adViewapp);
    }
    // The ID is turned back into its resource name to make the message readable. A missing rating
    // view, for example, gives "Missing required view with ID: com.belvafen:id/ad_starsapp".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
