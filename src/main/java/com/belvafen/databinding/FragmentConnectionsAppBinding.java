/*
 * Binds the fragment_connections_app layout, whose root is the project's AppDirectoryView. Its
 * children are an AppcompatTextView, a FrameLayout, an AppMaterialProgressBar, a LinearLayout and
 * an AppRecyclerViewPlus. inflate builds the tree or bind receives one, every child is looked up,
 * and the holder is built only when all five are found. The root and three children use types from
 * com.belvafen.ui_app, so the casts and typed lookups succeed only if the layout declares those
 * classes or subclasses of them.
 */
package com.belvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvafen.R;
import com.belvafen.ui_app.AppDirectoryView;
import com.belvafen.ui_app.AppMaterialProgressBar;
import com.belvafen.ui_app.AppRecyclerViewPlus;
import com.belvafen.ui_app.AppcompatTextView;

public final class FragmentConnectionsAppBinding implements ViewBinding {
  @NonNull
  private final AppDirectoryView rootView;

  @NonNull
  public final AppcompatTextView empty;

  @NonNull
  public final FrameLayout listContainerapp;

  @NonNull
  public final AppMaterialProgressBar progressBarapp;

  @NonNull
  public final LinearLayout progressContainerapp;

  @NonNull
  public final AppRecyclerViewPlus recyclerviewapp;

  private FragmentConnectionsAppBinding(@NonNull AppDirectoryView rootView,
      @NonNull AppcompatTextView empty, @NonNull FrameLayout listContainerapp,
      @NonNull AppMaterialProgressBar progressBarapp,
      @NonNull LinearLayout progressContainerapp,
      @NonNull AppRecyclerViewPlus recyclerviewapp) {
    this.rootView = rootView;
    this.empty = empty;
    this.listContainerapp = listContainerapp;
    this.progressBarapp = progressBarapp;
    this.progressContainerapp = progressContainerapp;
    this.recyclerviewapp = recyclerviewapp;
  }

  @Override
  @NonNull
  public AppDirectoryView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConnectionsAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConnectionsAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_connections_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConnectionsAppBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The empty view uses the framework id android.R.id.empty rather than an app id. It is
      // resolved against android.R, while the other four come from com.belvafen.R.
      id = android.R.id.empty;
      AppcompatTextView empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.listContainerapp;
      FrameLayout listContainerapp = ViewBindings.findChildViewById(rootView, id);
      if (listContainerapp == null) {
        break missingId;
      }

      id = R.id.progressBarapp;
      // findChildViewById is generic, so the type of the local being assigned fixes the expected
      // class. A view with this id but another class throws ClassCastException here rather than
      // producing null.
      AppMaterialProgressBar progressBarapp = ViewBindings.findChildViewById(rootView, id);
      if (progressBarapp == null) {
        break missingId;
      }

      id = R.id.progressContainerapp;
      LinearLayout progressContainerapp = ViewBindings.findChildViewById(rootView, id);
      if (progressContainerapp == null) {
        break missingId;
      }

      id = R.id.recyclerviewapp;
      AppRecyclerViewPlus recyclerviewapp = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewapp == null) {
        break missingId;
      }

      // This cast to AppDirectoryView decides the type that getRoot later returns.
      return new FragmentConnectionsAppBinding((AppDirectoryView) rootView, empty, listContainerapp,
          progressBarapp, progressContainerapp, recyclerviewapp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
