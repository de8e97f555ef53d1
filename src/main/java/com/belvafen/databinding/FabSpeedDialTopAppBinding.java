/*
 * Binds R.layout.fab_speed_dial_top_app the same way as the bottom variant: its views go directly
 * into the given parent, which then serves as the binding root. bind finds fabapp and
 * menuItemsLayoutapp under that parent by the same IDs the bottom variant uses, so callers can
 * treat the two bindings alike.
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

public final class FabSpeedDialTopAppBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FloatingActionButton fabapp;

  @NonNull
  public final LinearLayout menuItemsLayoutapp;

  private FabSpeedDialTopAppBinding(@NonNull View rootView,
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
  public static FabSpeedDialTopAppBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected up front with a message naming it, before the inflater is reached.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the layout's views to parent immediately, which is why the next line binds parent
    // itself rather than a returned view.
    inflater.inflate(R.layout.fab_speed_dial_top_app, parent);
    return bind(parent);
  }

  @NonNull
  public static FabSpeedDialTopAppBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // id is set before each of the two lookups, so if fabapp is missing the message names fabapp
    // and menu_items_layoutapp is never checked.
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

      // There is no cast on the root, unlike the layouts that have their own root, so any parent
      // type is kept as is.
      return new FabSpeedDialTopAppBinding(rootView, fabapp, menuItemsLayoutapp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
