/*
 * Binds grid_item_header_app, whose root view is itself an AppHeaderLayout containing a TextView
 * under header_gridapp. bind finds the text view among the root's descendants and exposes the root
 * twice, as getRoot() and as headerLayoutGridapp, so both refer to the same object.
 */
package com.belvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvafen.R;
import com.belvafen.cleanup_app.socialapp_gird_app.AppHeaderLayout;

public final class GridItemHeaderAppBinding implements ViewBinding {
  @NonNull
  private final AppHeaderLayout rootView;

  @NonNull
  public final TextView headerGridapp;

  /**
   * Same object as rootView; it has no separate lookup and can never differ from getRoot().
   */
  @NonNull
  public final AppHeaderLayout headerLayoutGridapp;

  private GridItemHeaderAppBinding(@NonNull AppHeaderLayout rootView,
      @NonNull TextView headerGridapp, @NonNull AppHeaderLayout headerLayoutGridapp) {
    this.rootView = rootView;
    this.headerGridapp = headerGridapp;
    this.headerLayoutGridapp = headerLayoutGridapp;
  }

  @Override
  @NonNull
  public AppHeaderLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GridItemHeaderAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridItemHeaderAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; attaching, if requested, happens afterwards through addView
    // on a parent that must be non-null.
    View root = inflater.inflate(R.layout.grid_item_header_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridItemHeaderAppBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one breaks out and is reported by ID.
    int id;
    missingId: {
      id = R.id.header_gridapp;
      TextView headerGridapp = ViewBindings.findChildViewById(rootView, id);
      if (headerGridapp == null) {
        break missingId;
      }

      // The root fills this field directly, so no ID lookup or missing-view check applies; a root
      // of any other type fails this cast with ClassCastException.
      AppHeaderLayout headerLayoutGridapp = (AppHeaderLayout) rootView;

      return new GridItemHeaderAppBinding((AppHeaderLayout) rootView, headerGridapp,
          headerLayoutGridapp);
    }
    // Only header_gridapp can lead here, so this message always names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
