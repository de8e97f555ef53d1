/*
 * Gathers the views of the row_multiphoto_item_app layout into one object with typed, non-null
 * fields. Either inflate overload builds the view tree and hands its root to bind. bind finds the
 * check container and the two image views by ID and either returns a complete binding or throws.
 */
package com.belvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvafen.R;
import com.belvafen.cleanup_app.duplicates_app.AppRecyclingImageView;
import com.belvafen.cleanup_app.util_app.AppSquareImageView;

public final class RowMultiphotoItemAppBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout imgCheckContainerapp;

  @NonNull
  public final AppRecyclingImageView imgImageFrameapp;

  @NonNull
  public final AppSquareImageView imgImageLoadapp;

  private RowMultiphotoItemAppBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout imgCheckContainerapp, @NonNull AppRecyclingImageView imgImageFrameapp,
      @NonNull AppSquareImageView imgImageLoadapp) {
    this.rootView = rootView;
    this.imgCheckContainerapp = imgCheckContainerapp;
    this.imgImageFrameapp = imgImageFrameapp;
    this.imgImageLoadapp = imgImageLoadapp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMultiphotoItemAppBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is inflated with no layout parameters taken from a container,
    // and it stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMultiphotoItemAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. When a parent is given, the root still gets
    // layout parameters suited to it, while the attaching stays under this method's control.
    View root = inflater.inflate(R.layout.row_multiphoto_item_app, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMultiphotoItemAppBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    // id always holds the ID of the last lookup tried, so a break leaves it on the absent view.
    // For example, if img_image_frameapp is missing, the exception names that ID and not the
    // container found before it.
    missingId: {
      id = R.id.img_check_containerapp;
      RelativeLayout imgCheckContainerapp = ViewBindings.findChildViewById(rootView, id);
      if (imgCheckContainerapp == null) {
        break missingId;
      }

      id = R.id.img_image_frameapp;
      AppRecyclingImageView imgImageFrameapp = ViewBindings.findChildViewById(rootView, id);
      if (imgImageFrameapp == null) {
        break missingId;
      }

      id = R.id.img_image_loadapp;
      AppSquareImageView imgImageLoadapp = ViewBindings.findChildViewById(rootView, id);
      if (imgImageLoadapp == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the given root is not a RelativeLayout, even when
      // all three children exist.
      return new RowMultiphotoItemAppBinding((RelativeLayout) rootView, imgCheckContainerapp,
          imgImageFrameapp, imgImageLoadapp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
