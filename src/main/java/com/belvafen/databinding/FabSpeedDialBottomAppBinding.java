/*
 * Binds R.layout.fab_speed_dial_bottom_app, whose views are inflated straight into a caller's
 * parent rather than under a root of their own. The parent therefore becomes the binding's root:
 * getRoot returns it, and bind finds fabapp and menuItemsLayoutapp inside it. Unlike the other
 * bindings, there is no inflate without a parent and no attachToParent flag.
 */
package com.belvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.belvafen.R;

public final class FabSpeedDialBottomAppBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FloatingActionButton fabapp;

  @NonNull
  public final LinearLayout menuItemsLayoutapp;

  private FabSpeedDialBottomAppBinding(@NonNull View rootView,
      @NonNull FloatingActionButton fabapp,
      @NonNull LinearLayout menuItemsLayoutapp) {
    this.rootView = rootView;
    this.fabapp = fabapp;
    this.menuItemsLayoutapp = menuItemsLayoutapp;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FabSpeedDialBottomAppBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // An explicit check, so a null parent fails here with a named message instead of deeper inside
    // the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null root attaches the inflated views to parent at once,
    // so no separate addView step is needed.
    inflater.inflate(R.layout.fab_speed_dial_bottom_app, parent);
    // bind receives parent, not the inflated view, so the lookups search everything under parent.
    return bind(parent);
  }

  @NonNull
  public static FabSpeedDialBottomAppBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.fabapp;
      FloatingActionButton fabapp = ViewBindings.findChildViewById(rootView, id);
      if (fabapp == null) {
        break missingId;
      }

      id = R.id.menu_items_layoutapp;
      LinearLayout menuItemsLayoutapp = ViewBindings.findChildViewById(rootView, id);
      if (menuItemsLayoutapp == null) {
        break missingId;
      }

      // rootView is kept as a plain View with no cast, so the parent's type is never checked.
      return new FabSpeedDialBottomAppBinding(rootView, fabapp, menuItemsLayoutapp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
