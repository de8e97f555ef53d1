/*
 * Binds the recents-create layout, rooted at an AppDirectoryView, to an empty-state text view, a
 * list container, a ListView, a progress bar and the container around it. bind resolves the five
 * children in order, stops at the first missing one and throws a NullPointerException naming its
 * resource. Otherwise it passes them with the cast root to the private constructor. Unlike the
 * queue binding, the list here is a ListView with ID listapp, not a recycler view.
 */
package com.belvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvafen.R;
import com.belvafen.ui_app.AppDirectoryView;
import com.belvafen.ui_app.AppMaterialProgressBar;
import com.belvafen.ui_app.AppcompatTextView;

public final class FragmentRecentsCreateAppBinding implements ViewBinding {
  @NonNull
  private final AppDirectoryView rootView;

  @NonNull
  public final AppcompatTextView empty;

  @NonNull
  public final FrameLayout listContainerapp;

  @NonNull
  public final ListView listapp;

  @NonNull
  public final AppMaterialProgressBar progressBarapp;

  @NonNull
  public final LinearLayout progressContainerapp;

  private FragmentRecentsCreateAppBinding(@NonNull AppDirectoryView rootView,
      @NonNull AppcompatTextView empty, @NonNull FrameLayout listContainerapp,
      @NonNull ListView listapp, @NonNull AppMaterialProgressBar progressBarapp,
      @NonNull LinearLayout progressContainerapp) {
    this.rootView = rootView;
    this.empty = empty;
    this.listContainerapp = listContainerapp;
    this.listapp = listapp;
    this.progressBarapp = progressBarapp;
    this.progressContainerapp = progressContainerapp;
  }

  @Override
  @NonNull
  public AppDirectoryView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecentsCreateAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecentsCreateAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false; addView adds the root only when attachToParent is true, and then
    // parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_recents_create_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecentsCreateAppBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before every lookup keeps the failing ID available after the break.
    missingId: {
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

      // Must resolve to a ListView: the generic lookup result is cast on assignment, so a view of
      // another class fails with ClassCastException here.
      id = R.id.listapp;
      ListView listapp = ViewBindings.findChildViewById(rootView, id);
      if (listapp == null) {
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

      // Casting the root to AppDirectoryView fails with ClassCastException for any other root
      // class.
      return new FragmentRecentsCreateAppBinding((AppDirectoryView) rootView, empty,
          listContainerapp, listapp, progressBarapp, progressContainerapp);
    }
    // Only reached via break, with id holding the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
