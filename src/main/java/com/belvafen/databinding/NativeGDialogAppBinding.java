/*
 * Binds the six child views of the native_g_dialog_app layout into typed public fields, so callers
 * can fill in an ad without looking views up themselves. Either inflate overload inflates the
 * layout and passes the new root to bind, or a caller passes an already inflated root straight to
 * bind. bind looks up each ID in a fixed order and builds the binding only when all are found;
 * otherwise it throws, naming the first ID that is missing. The root must be a
 * UnifiedNativeAdView, and getRoot returns it.
 */
package com.belvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class NativeGDialogAppBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which returns the same object that bind was given.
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
  public final TextView adHeadlineapp;

  @NonNull
  public final MediaView adMediaapp;

  @NonNull
  public final RatingBar adStarsapp;

  private NativeGDialogAppBinding(@NonNull UnifiedNativeAdView rootView,
      @NonNull TextView adAdvertiserapp, @NonNull ImageView adAppIconapp,
      @NonNull TextView adBodyapp, @NonNull TextView adHeadlineapp, @NonNull MediaView adMediaapp,
      @NonNull RatingBar adStarsapp) {
    this.rootView = rootView;
    this.adAdvertiserapp = adAdvertiserapp;
    this.adAppIconapp = adAppIconapp;
    this.adBodyapp = adBodyapp;
    this.adHeadlineapp = adHeadlineapp;
    this.adMediaapp = adMediaapp;
    this.adStarsapp = adStarsapp;
  }

  @Override
  @NonNull
  public UnifiedNativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeGDialogAppBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeGDialogAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but forcing attach to false lets the inflater build the root's layout
    // parameters from that parent, and leaves any attaching to the explicit addView below.
    View root = inflater.inflate(R.layout.native_g_dialog_app, parent, false);
    // If attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeGDialogAppBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this block while id still holds the ID that was not found. The
    // code after the block runs only on failure, because success returns from inside it.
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

      id = R.id.ad_starsapp;
      RatingBar adStarsapp = ViewBindings.findChildViewById(rootView, id);
      if (adStarsapp == null) {
        break missingId;
      }

      // The cast runs only after every lookup has succeeded. A root of any other type throws
      // ClassCastException here instead of the missing-view error.
      return new NativeGDialogAppBinding((UnifiedNativeAdView) rootView, adAdvertiserapp,
          adAppIconapp, adBodyapp, adHeadlineapp, adMediaapp, adStarsapp);
    }
    // Turns the numeric ID into its resource name, so the message names the layout ID instead of
    // giving a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
