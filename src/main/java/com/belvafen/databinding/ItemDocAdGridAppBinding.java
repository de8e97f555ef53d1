/*
 * Binds the item_doc_ad_grid_app layout to typed references for one native-ad grid cell. The
 * references cover advertiser, attribution, body and headline text, a call-to-action button, an
 * icon, a media view, a star rating and a UnifiedNativeAdView, all under a FrameLayout root. Both
 * inflate overloads build the view tree and then hand it to bind. bind looks up the nine child
 * views by ID and either returns a binding holding all of them or throws, naming the first one it
 * could not find. Every field is final and set once in the private constructor, so a binding
 * always refers to the tree it was built from.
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

import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.belvafen.R;

public final class ItemDocAdGridAppBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind casts the view it receives to FrameLayout,
   * so a layout with any other root type fails there with ClassCastException.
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
  public final MediaView adMediaapp;

  @NonNull
  public final RatingBar adStarsapp;

  /**
   * Looked up like the other views with findChildViewById, which searches beneath the view passed
   * to it and not that view itself. This view must therefore be a descendant of the root frame,
   * not the root.
   */
  @NonNull
  public final UnifiedNativeAdView adViewapp;

  private ItemDocAdGridAppBinding(@NonNull FrameLayout rootView,
      @NonNull TextView adAdvertiserapp, @NonNull TextView adAttributionapp,
      @NonNull TextView adBodyapp, @NonNull Button adCallToActionapp,
      @NonNull TextView adHeadlineapp, @NonNull ImageView adIconapp, @NonNull MediaView adMediaapp,
      @NonNull RatingBar adStarsapp, @NonNull UnifiedNativeAdView adViewapp) {
    this.rootView = rootView;
    this.adAdvertiserapp = adAdvertiserapp;
    this.adAttributionapp = adAttributionapp;
    this.adBodyapp = adBodyapp;
    this.adCallToActionapp = adCallToActionapp;
    this.adHeadlineapp = adHeadlineapp;
    this.adIconapp = adIconapp;
    this.adMediaapp = adMediaapp;
    this.adStarsapp = adStarsapp;
    this.adViewapp = adViewapp;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDocAdGridAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's XML layout attributes are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDocAdGridAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params are built for it, while attaching is done
    // separately below. When attachToParent is true, parent must be non-null, because addView is
    // called on it.
    View root = inflater.inflate(R.layout.item_doc_ad_grid_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDocAdGridAppBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes its ID into id before searching, so a break leaves id holding the first
    // absent view. The checks run in field order, so when several views are missing, only the
    // earliest is reported.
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

      id = R.id.ad_mediaapp;
      MediaView adMediaapp = ViewBindings.findChildViewById(rootView, id);
      if (adMediaapp == null) {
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

      return new ItemDocAdGridAppBinding((FrameLayout) rootView, adAdvertiserapp, adAttributionapp,
          adBodyapp, adCallToActionapp, adHeadlineapp, adIconapp, adMediaapp, adStarsapp,
          adViewapp);
    }
    // getResourceName returns the full package:type/entry form. For example, a missing body view
    // produces "Missing required view with ID: com.belvafen:id/ad_bodyapp".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
