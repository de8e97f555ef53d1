/*
 * Binds the queue layout, rooted at an AppDirectoryView, to its empty-state text, list container,
 * progress bar, progress container and recycler view. bind resolves the five children in a fixed
 * order, the first by the platform empty ID and the rest by app IDs. It fails on the first missing
 * one with a NullPointerException carrying that ID's resource name; otherwise the private
 * constructor stores them for direct field access.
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

public final class FragmentQueueAppBinding implements ViewBinding {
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

  private FragmentQueueAppBinding(@NonNull AppDirectoryView rootView,
      @NonNull AppcompatTextView empty, @NonNull FrameLayout listContainerapp,
      @NonNull AppMaterialProgressBar progressBarapp, @NonNull LinearLayout progressContainerapp,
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
  public static FragmentQueueAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQueueAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false in the inflater call; addView then attaches the root when requested, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_queue_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQueueAppBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so that a break leaves it naming the missing view.
    missingId: {
      // The empty view uses android.R.id.empty, so the layout must declare it with the platform
      // ID.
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

      // The root cast requires the layout root to be an AppDirectoryView; otherwise a
      // ClassCastException is thrown.
      return new FragmentQueueAppBinding((AppDirectoryView) rootView, empty, listContainerapp,
          progressBarapp, progressContainerapp, recyclerviewapp);
    }
    // Converts the stored numeric ID into its package:type/entry name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
