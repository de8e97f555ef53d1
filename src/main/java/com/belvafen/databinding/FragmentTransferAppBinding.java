/*
 * Binds the fragment_transfer_app layout, rooted at an AppDirectoryView, and exposes an
 * empty-state text view, a list container, a progress bar, a progress container and an
 * AppRecyclerViewPlus list. inflate builds the tree and calls bind. bind resolves the five
 * children in order and either returns them together or throws naming the first one it did not
 * find.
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

/**
 * One instance per bound view tree; all references are final and non-null once bind returns.
 */
public final class FragmentTransferAppBinding implements ViewBinding {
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

  private FragmentTransferAppBinding(@NonNull AppDirectoryView rootView,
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
  public static FragmentTransferAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransferAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params during inflation; attaching is a separate addView, so
    // attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.fragment_transfer_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransferAppBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the exception below can name a missing view.
    int id;
    // Every lookup that returns null jumps past the return to the throw, leaving id at the view
    // that failed, so no later lookups run after the first miss.
    missingId: {
      // empty uses the platform id android.R.id.empty, so if it is missing the view is reported as
      // android:id/empty.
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
      // The recycler field is typed AppRecyclerViewPlus, so the view with this id must be that
      // class or a subclass, or the assignment throws ClassCastException.
      AppRecyclerViewPlus recyclerviewapp = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewapp == null) {
        break missingId;
      }

      return new FragmentTransferAppBinding((AppDirectoryView) rootView, empty, listContainerapp,
          progressBarapp, progressContainerapp, recyclerviewapp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
