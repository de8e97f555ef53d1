/*
 * Wraps the R.layout.fab_menu_item_end_app tree: a LinearLayout root holding a FrameLayout, a
 * Material FloatingActionButton and a TextView. inflate builds the tree and hands its root to
 * bind, which finds the three children by ID and only then calls the private constructor. The
 * lookups use the same three IDs as the start variant, so code written against one binding's
 * fields reads the same for the other.
 */
package com.belvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.belvafen.R;

public final class FabMenuItemEndAppBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout cardViewapp;

  @NonNull
  public final FloatingActionButton miniFabapp;

  @NonNull
  public final TextView titleViewapp;

  private FabMenuItemEndAppBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout cardViewapp, @NonNull FloatingActionButton miniFabapp,
      @NonNull TextView titleViewapp) {
    this.rootView = rootView;
    this.cardViewapp = cardViewapp;
    this.miniFabapp = miniFabapp;
    this.titleViewapp = titleViewapp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FabMenuItemEndAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FabMenuItemEndAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent provides layout params only. addView attaches when attachToParent is true, which then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fab_menu_item_end_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FabMenuItemEndAppBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // id is assigned before each lookup, so after a break it names the first missing view in the
    // order card_viewapp, mini_fabapp, title_viewapp. If only title_viewapp is absent, the first
    // two lookups pass and the message names title_viewapp.
    missingId: {
      id = R.id.card_viewapp;
      FrameLayout cardViewapp = ViewBindings.findChildViewById(rootView, id);
      if (cardViewapp == null) {
        break missingId;
      }

      id = R.id.mini_fabapp;
      FloatingActionButton miniFabapp = ViewBindings.findChildViewById(rootView, id);
      if (miniFabapp == null) {
        break missingId;
      }

      id = R.id.title_viewapp;
      TextView titleViewapp = ViewBindings.findChildViewById(rootView, id);
      if (titleViewapp == null) {
        break missingId;
      }

      // Reached only when all three children were found. The root must be a LinearLayout or the
      // cast throws.
      return new FabMenuItemEndAppBinding((LinearLayout) rootView, cardViewapp, miniFabapp,
          titleViewapp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
