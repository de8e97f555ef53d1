/*
 * Gives typed access to the grid_item_app layout: a FrameLayout root holding a check box, a square
 * image and an info image. Both inflate overloads build the view tree unattached, attach it only
 * on request, then pass the root to bind, which resolves the three children and stores them in
 * final fields.
 */
package com.belvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvafen.R;
import com.belvafen.cleanup_app.util_app.AppSquareImageView;

public final class GridItemAppBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CheckBox checkboxapp;

  @NonNull
  public final AppSquareImageView imageapp;

  @NonNull
  public final ImageView imgInfoapp;

  private GridItemAppBinding(@NonNull FrameLayout rootView, @NonNull CheckBox checkboxapp,
      @NonNull AppSquareImageView imageapp, @NonNull ImageView imgInfoapp) {
    this.rootView = rootView;
    this.checkboxapp = checkboxapp;
    this.imageapp = imageapp;
    this.imgInfoapp = imgInfoapp;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GridItemAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridItemAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent here while always passing false lets the inflater apply parent-derived layout
    // params without attaching; the attach decision is made by the next step.
    View root = inflater.inflate(R.layout.grid_item_app, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, so parent must then be non-null or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridItemAppBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one breaks out and is reported by ID.
    int id;
    missingId: {
      id = R.id.checkboxapp;
      CheckBox checkboxapp = ViewBindings.findChildViewById(rootView, id);
      if (checkboxapp == null) {
        break missingId;
      }

      id = R.id.imageapp;
      AppSquareImageView imageapp = ViewBindings.findChildViewById(rootView, id);
      if (imageapp == null) {
        break missingId;
      }

      id = R.id.img_infoapp;
      ImageView imgInfoapp = ViewBindings.findChildViewById(rootView, id);
      if (imgInfoapp == null) {
        break missingId;
      }

      // The cast makes a FrameLayout root a precondition; another root type throws
      // ClassCastException even after all three children were found.
      return new GridItemAppBinding((FrameLayout) rootView, checkboxapp, imageapp, imgInfoapp);
    }
    // id still holds the ID that failed, so with checkboxapp and imageapp both absent the message
    // names only checkboxapp, the first one checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
