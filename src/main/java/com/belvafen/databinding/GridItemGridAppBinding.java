/*
 * Binds the grid_item_grid_app layout, a FrameLayout wrapping one AppSquareImageView found under
 * image_gridapp. The three static entry points all end in bind, which either returns a holder with
 * both root and image or throws naming the absent view.
 */
package com.belvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvafen.R;
import com.belvafen.cleanup_app.util_app.AppSquareImageView;

public final class GridItemGridAppBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppSquareImageView imageGridapp;

  private GridItemGridAppBinding(@NonNull FrameLayout rootView,
      @NonNull AppSquareImageView imageGridapp) {
    this.rootView = rootView;
    this.imageGridapp = imageGridapp;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GridItemGridAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridItemGridAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached; with attachToParent true the next line adds it,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.grid_item_grid_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridItemGridAppBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one breaks out and is reported by ID.
    int id;
    missingId: {
      id = R.id.image_gridapp;
      // The target type is inferred from the variable, so a view with this ID that is not an
      // AppSquareImageView throws ClassCastException rather than breaking out.
      AppSquareImageView imageGridapp = ViewBindings.findChildViewById(rootView, id);
      if (imageGridapp == null) {
        break missingId;
      }

      // Reached only when the image was found; the root cast then requires the layout root to be a
      // FrameLayout.
      return new GridItemGridAppBinding((FrameLayout) rootView, imageGridapp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
