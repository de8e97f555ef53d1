/*
 * Binds the grid_item_color_app layout, whose FrameLayout root must contain one ImageView under
 * color_viewapp. inflate creates the tree without attaching, optionally adds it to the parent, and
 * defers to bind; bind looks the image up and wraps root and image in a holder of final fields.
 */
package com.belvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvafen.R;

public final class GridItemColorAppBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView colorViewapp;

  private GridItemColorAppBinding(@NonNull FrameLayout rootView, @NonNull ImageView colorViewapp) {
    this.rootView = rootView;
    this.colorViewapp = colorViewapp;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GridItemColorAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflated root gets no parent-derived layout params, and attaching is
    // impossible, so false is passed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridItemColorAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.grid_item_color_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridItemColorAppBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one breaks out and is reported by ID.
    int id;
    missingId: {
      id = R.id.color_viewapp;
      // The lookup starts below rootView, so an ImageView carrying this ID as the root itself
      // would not count and bind would throw.
      ImageView colorViewapp = ViewBindings.findChildViewById(rootView, id);
      if (colorViewapp == null) {
        break missingId;
      }

      return new GridItemColorAppBinding((FrameLayout) rootView, colorViewapp);
    }
    // getResourceName turns the numeric ID into its full resource name for the message; an ID
    // unknown to these resources would throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
