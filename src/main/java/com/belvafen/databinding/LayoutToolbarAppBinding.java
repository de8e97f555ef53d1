/*
 * Binds the toolbar layout, whose root AppBarLayout holds one Toolbar child. inflate builds the
 * tree from the layout resource and hands it to bind. bind resolves the toolbar by id and throws a
 * NullPointerException naming the id if it is absent.
 */
package com.belvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.belvafen.R;

public final class LayoutToolbarAppBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final Toolbar toolbarapp;

  private LayoutToolbarAppBinding(@NonNull AppBarLayout rootView, @NonNull Toolbar toolbarapp) {
    this.rootView = rootView;
    this.toolbarapp = toolbarapp;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToolbarAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToolbarAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that the new root, not the parent, is returned; the
    // parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.layout_toolbar_app, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToolbarAppBinding bind(@NonNull View rootView) {
    int id = R.id.toolbarapp;
    Toolbar toolbarapp = ViewBindings.findChildViewById(rootView, id);
    if (toolbarapp == null) {
      // Converts the id to its package:id/toolbarapp form for the message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast fails with a ClassCastException if the layout root is not an AppBarLayout.
    return new LayoutToolbarAppBinding((AppBarLayout) rootView, toolbarapp);
  }
}
