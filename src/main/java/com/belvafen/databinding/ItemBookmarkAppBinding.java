/*
 * Binds item_bookmark_app, a RelativeLayout row with two images, a LinearLayout, an inner
 * RelativeLayout and two TextViews. inflate creates the tree detached, attaches it only when
 * asked, and hands it to bind, which resolves all six children in a fixed order and fails on the
 * first absent one. All fields are final and set once in the private constructor, so a different
 * root needs a new instance.
 */
package com.belvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvafen.R;

public final class ItemBookmarkAppBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iconCircleapp;

  @NonNull
  public final ImageView iconMimeapp;

  @NonNull
  public final LinearLayout llCountsapp;

  /**
   * An inner RelativeLayout found by ID below the root, not the root itself.
   */
  @NonNull
  public final RelativeLayout rlMainapp;

  @NonNull
  public final TextView tvFileCountsapp;

  @NonNull
  public final TextView tvItemNameapp;

  private ItemBookmarkAppBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView iconCircleapp, @NonNull ImageView iconMimeapp,
      @NonNull LinearLayout llCountsapp, @NonNull RelativeLayout rlMainapp,
      @NonNull TextView tvFileCountsapp, @NonNull TextView tvItemNameapp) {
    this.rootView = rootView;
    this.iconCircleapp = iconCircleapp;
    this.iconMimeapp = iconMimeapp;
    this.llCountsapp = llCountsapp;
    this.rlMainapp = rlMainapp;
    this.tvFileCountsapp = tvFileCountsapp;
    this.tvItemNameapp = tvItemNameapp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookmarkAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookmarkAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is consulted for layout params only; the attach step below requires it to be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_bookmark_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookmarkAppBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one breaks out and is reported by ID.
    int id;
    missingId: {
      // First of six checks; if every child is absent, only iconCircleapp is reported.
      id = R.id.iconCircleapp;
      ImageView iconCircleapp = ViewBindings.findChildViewById(rootView, id);
      if (iconCircleapp == null) {
        break missingId;
      }

      id = R.id.icon_mimeapp;
      ImageView iconMimeapp = ViewBindings.findChildViewById(rootView, id);
      if (iconMimeapp == null) {
        break missingId;
      }

      id = R.id.llCountsapp;
      LinearLayout llCountsapp = ViewBindings.findChildViewById(rootView, id);
      if (llCountsapp == null) {
        break missingId;
      }

      // The ID search descends the whole tree under rootView, so this inner RelativeLayout may sit
      // at any depth.
      id = R.id.rlMainapp;
      RelativeLayout rlMainapp = ViewBindings.findChildViewById(rootView, id);
      if (rlMainapp == null) {
        break missingId;
      }

      id = R.id.tvFileCountsapp;
      TextView tvFileCountsapp = ViewBindings.findChildViewById(rootView, id);
      if (tvFileCountsapp == null) {
        break missingId;
      }

      id = R.id.tvItemNameapp;
      TextView tvItemNameapp = ViewBindings.findChildViewById(rootView, id);
      if (tvItemNameapp == null) {
        break missingId;
      }

      // Constructor arguments follow the declared field order; a layout whose root is not a
      // RelativeLayout fails this cast.
      return new ItemBookmarkAppBinding((RelativeLayout) rootView, iconCircleapp, iconMimeapp,
          llCountsapp, rlMainapp, tvFileCountsapp, tvItemNameapp);
    }
    // Example: if only tvFileCountsapp is absent, the first four checks pass, id holds
    // tvFileCountsapp, and the message names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
