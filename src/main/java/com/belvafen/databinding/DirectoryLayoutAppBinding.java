/*
 * Wraps the R.layout.directory_layout_app tree, whose root must be a CoordinatorLayout holding one
 * AppDirectoryContainerView found by ID. inflate builds the tree and hands the root to bind, which
 * checks that single child and then builds the binding. getRoot and contentViewapp refer to the
 * same root object.
 */
package com.belvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvafen.R;
import com.belvafen.ui_app.AppDirectoryContainerView;

public final class DirectoryLayoutAppBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppDirectoryContainerView containerDirectoryapp;

  @NonNull
  public final CoordinatorLayout contentViewapp;

  private DirectoryLayoutAppBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppDirectoryContainerView containerDirectoryapp,
      @NonNull CoordinatorLayout contentViewapp) {
    this.rootView = rootView;
    this.containerDirectoryapp = containerDirectoryapp;
    this.contentViewapp = contentViewapp;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DirectoryLayoutAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DirectoryLayoutAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here. The root is attached by addView only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.directory_layout_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DirectoryLayoutAppBinding bind(@NonNull View rootView) {
    // With just one required child there is no labeled block. A null lookup throws right away,
    // naming that ID's resource name.
    AppDirectoryContainerView containerDirectoryapp = ViewBindings.findChildViewById(rootView, R.id.container_directoryapp);
    if (containerDirectoryapp == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.container_directoryapp);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // This is not a lookup: the root itself is exposed under a second name, so it can't be
    // missing, only of the wrong type.
    CoordinatorLayout contentViewapp = (CoordinatorLayout) rootView;

    return new DirectoryLayoutAppBinding((CoordinatorLayout) rootView, containerDirectoryapp, contentViewapp);
  }
}
