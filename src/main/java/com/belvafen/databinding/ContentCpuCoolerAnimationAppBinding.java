/*
 * Wraps the layout content_cpu_cooler_animation_app in typed fields: the root as a RelativeLayout,
 * four ImageViews, a TextView and a nested RelativeLayout. inflate builds the tree and passes its
 * root to bind. bind checks the root's type first, then looks up six child ids in order, and
 * builds the binding only if every one is found. A missing id raises a NullPointerException naming
 * the first one missing.
 */
package com.belvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvafen.R;

public final class ContentCpuCoolerAnimationAppBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView and getRoot(); bind fills it by casting the root, not by an id lookup.
   */
  @NonNull
  public final RelativeLayout contentCpuCoolerAnimationapp;

  @NonNull
  public final ImageView imageView4app;

  @NonNull
  public final ImageView scanAfterapp;

  @NonNull
  public final ImageView scanBeforeapp;

  @NonNull
  public final ImageView scanShadowapp;

  @NonNull
  public final TextView textScanningapp;

  @NonNull
  public final RelativeLayout topLayoapp;

  /**
   * Private, so instances come only from bind, and only with all seven views found.
   */
  private ContentCpuCoolerAnimationAppBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout contentCpuCoolerAnimationapp, @NonNull ImageView imageView4app,
      @NonNull ImageView scanAfterapp, @NonNull ImageView scanBeforeapp,
      @NonNull ImageView scanShadowapp, @NonNull TextView textScanningapp,
      @NonNull RelativeLayout topLayoapp) {
    this.rootView = rootView;
    this.contentCpuCoolerAnimationapp = contentCpuCoolerAnimationapp;
    this.imageView4app = imageView4app;
    this.scanAfterapp = scanAfterapp;
    this.scanBeforeapp = scanBeforeapp;
    this.scanShadowapp = scanShadowapp;
    this.textScanningapp = textScanningapp;
    this.topLayoapp = topLayoapp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentCpuCoolerAnimationAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentCpuCoolerAnimationAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached. parent, when given, only provides layout parameters for the root.
    View root = inflater.inflate(R.layout.content_cpu_cooler_animation_app, parent, false);
    // With a true flag, parent must be non-null, or addView throws a NullPointerException before
    // bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentCpuCoolerAnimationAppBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a RelativeLayout fails with a
      // ClassCastException here; reaching the first lookup means the root type is right.
      RelativeLayout contentCpuCoolerAnimationapp = (RelativeLayout) rootView;

      // From here on, each lookup sets id first and breaks on null. For example, with
      // scan_afterapp and text_scanningapp both absent, only scan_afterapp is reported.
      id = R.id.imageView4app;
      ImageView imageView4app = ViewBindings.findChildViewById(rootView, id);
      if (imageView4app == null) {
        break missingId;
      }

      id = R.id.scan_afterapp;
      ImageView scanAfterapp = ViewBindings.findChildViewById(rootView, id);
      if (scanAfterapp == null) {
        break missingId;
      }

      id = R.id.scan_beforeapp;
      ImageView scanBeforeapp = ViewBindings.findChildViewById(rootView, id);
      if (scanBeforeapp == null) {
        break missingId;
      }

      id = R.id.scan_shadowapp;
      ImageView scanShadowapp = ViewBindings.findChildViewById(rootView, id);
      if (scanShadowapp == null) {
        break missingId;
      }

      id = R.id.text_scanningapp;
      TextView textScanningapp = ViewBindings.findChildViewById(rootView, id);
      if (textScanningapp == null) {
        break missingId;
      }

      id = R.id.top_layoapp;
      RelativeLayout topLayoapp = ViewBindings.findChildViewById(rootView, id);
      if (topLayoapp == null) {
        break missingId;
      }

      // Reached only after all six lookups found a view; the root fills both the rootView argument
      // and contentCpuCoolerAnimationapp.
      return new ContentCpuCoolerAnimationAppBinding((RelativeLayout) rootView,
          contentCpuCoolerAnimationapp, imageView4app, scanAfterapp, scanBeforeapp, scanShadowapp,
          textScanningapp, topLayoapp);
    }
    // Only reached by a break, so id is the lookup that returned null, shown in the message by its
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
