/*
 * Gives typed access to the views of the fragment_directory_app layout. Both inflate overloads
 * inflate that layout, add it to a parent when asked, and pass the root to bind. bind looks up
 * five required children by ID in a fixed order. It returns a new instance only when every lookup
 * succeeds; the first failed lookup stops the search and throws a NullPointerException naming that
 * ID. An instance holds nothing beyond the final view references captured at bind time.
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

public final class FragmentDirectoryAppBinding implements ViewBinding {
  /**
   * Private, so callers reach the root only through getRoot, which returns it as AppDirectoryView
   * rather than as a plain View.
   */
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

  private FragmentDirectoryAppBinding(@NonNull AppDirectoryView rootView,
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
  public static FragmentDirectoryAppBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is neither attached nor given layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDirectoryAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then adding the view by hand keeps one path for both cases: a
    // parent, when given, still supplies layout params during inflation, and the view is attached
    // only if attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_directory_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDirectoryAppBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child; id then holds that child's ID.
    int id;
    missingId: {
      // This child uses the platform ID android.R.id.empty, not an app R ID, so the layout must
      // declare it with the framework ID for this lookup to find it.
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

      // The cast requires the layout's root element to be an AppDirectoryView; any other root type
      // throws ClassCastException here even when all five children exist.
      return new FragmentDirectoryAppBinding((AppDirectoryView) rootView, empty, listContainerapp,
          progressBarapp, progressContainerapp, recyclerviewapp);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, so the message shows
    // a readable resource name rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
