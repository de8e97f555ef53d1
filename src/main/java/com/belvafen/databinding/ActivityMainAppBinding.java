/*
 * Binds the main screen layout, whose LinearLayout root contains one ExpandableListView. inflate
 * loads R.layout.activity_main_app and passes it to bind, which finds the list by id or throws
 * naming its id.
 */
package com.belvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvafen.R;

public final class ActivityMainAppBinding implements ViewBinding {
  /**
   * Unlike the other screen bindings here, this root is a LinearLayout, so bind casts to that
   * type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ExpandableListView expandableListViewapp;

  private ActivityMainAppBinding(@NonNull LinearLayout rootView,
      @NonNull ExpandableListView expandableListViewapp) {
    this.rootView = rootView;
    this.expandableListViewapp = expandableListViewapp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false defers attaching to the addView below; parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_main_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainAppBinding bind(@NonNull View rootView) {
    // The id is recorded so a missing view can be reported by name.
    int id;
    missingId: {
      // Set before the lookup so the error path can name it; with a single lookup it is the only
      // id that can be reported.
      id = R.id.expandableListViewapp;
      ExpandableListView expandableListViewapp = ViewBindings.findChildViewById(rootView,
          R.id.expandableListViewapp);
      if (expandableListViewapp == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, even though the list was
      // found.
      return new ActivityMainAppBinding((LinearLayout) rootView, expandableListViewapp);
    }
    // Reached only when the list lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
