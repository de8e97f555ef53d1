/*
 * Binds the activity_gamebosster_app layout, which is rooted at a CoordinatorLayout, and gives
 * direct access to two floating action buttons, a title TextView and an appcompat Toolbar. Setup
 * runs from inflate, which builds the tree, into bind, which finds each child by ID. bind either
 * returns a fully populated instance or throws an exception that names the absent ID.
 */
package com.belvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.belvafen.R;

/**
 * A view binding for views in layout file for {@link com.belvafen.R.layout#activity_gamebosster_app}
 */
public final class ActivityGamebossterAppBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FloatingActionButton fabFilledListapp;

  @NonNull
  public final FloatingActionButton fabapp;

  @NonNull
  public final TextView toolbarTitleapp;

  @NonNull
  public final Toolbar toolbarapp;

  /**
   * Stores references only; callers cannot create an instance except through bind.
   */
  private ActivityGamebossterAppBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FloatingActionButton fabFilledListapp, @NonNull FloatingActionButton fabapp,
      @NonNull TextView toolbarTitleapp, @NonNull Toolbar toolbarapp) {
    this.rootView = rootView;
    this.fabFilledListapp = fabFilledListapp;
    this.fabapp = fabapp;
    this.toolbarTitleapp = toolbarTitleapp;
    this.toolbarapp = toolbarapp;
  }

  /**
   * The narrowed return type gives callers the CoordinatorLayout without a cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGamebossterAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGamebossterAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater sees parent only for LayoutParams and never attaches; the check below attaches
    // by hand, and a true flag with a null parent fails there with NullPointerException.
    View root = inflater.inflate(R.layout.activity_gamebosster_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGamebossterAppBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order written; the first null result jumps past the constructor call to
    // the exception, with id still holding that child's ID.
    missingId: {
      id = R.id.fab_filledListapp;
      // Declared as the material FloatingActionButton; a view of another class under this ID
      // throws ClassCastException at this assignment.
      FloatingActionButton fabFilledListapp = ViewBindings.findChildViewById(rootView, id);
      if (fabFilledListapp == null) {
        break missingId;
      }

      id = R.id.fabapp;
      FloatingActionButton fabapp = ViewBindings.findChildViewById(rootView, id);
      if (fabapp == null) {
        break missingId;
      }

      id = R.id.toolbar_titleapp;
      TextView toolbarTitleapp = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitleapp == null) {
        break missingId;
      }

      id = R.id.toolbarapp;
      Toolbar toolbarapp = ViewBindings.findChildViewById(rootView, id);
      if (toolbarapp == null) {
        break missingId;
      }

      return new ActivityGamebossterAppBinding((CoordinatorLayout) rootView, fabFilledListapp,
          fabapp, toolbarTitleapp, toolbarapp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource entry name of the first ID that did not resolve.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
