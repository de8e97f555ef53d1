/*
 * Wraps the views of the fragment_recycler_content_app layout so callers get typed references
 * instead of repeated id lookups. Callers either inflate the layout through an inflate overload,
 * which ends in bind, or pass a root they inflated themselves straight to bind. bind looks up the
 * six child views by id. It stops at the first one it cannot find and throws with that id's
 * resource name; otherwise it builds one instance holding the root and every child.
 */
package com.belvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvafen.R;
import com.belvafen.ui_app.AppMaterialProgressBar;

public final class FragmentRecyclerContentAppBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView internalEmptyapp;

  @NonNull
  public final FrameLayout listContainerapp;

  @NonNull
  public final TextView loadingapp;

  @NonNull
  public final AppMaterialProgressBar progressBarapp;

  @NonNull
  public final LinearLayout progressContainerapp;

  @NonNull
  public final RecyclerView recyclerviewapp;

  /**
   * Private, so bind is the only way to get an instance; each field is assigned once here and
   * never changes.
   */
  private FragmentRecyclerContentAppBinding(@NonNull FrameLayout rootView,
      @NonNull TextView internalEmptyapp, @NonNull FrameLayout listContainerapp,
      @NonNull TextView loadingapp, @NonNull AppMaterialProgressBar progressBarapp,
      @NonNull LinearLayout progressContainerapp, @NonNull RecyclerView recyclerviewapp) {
    this.rootView = rootView;
    this.internalEmptyapp = internalEmptyapp;
    this.listContainerapp = listContainerapp;
    this.loadingapp = loadingapp;
    this.progressBarapp = progressBarapp;
    this.progressContainerapp = progressContainerapp;
    this.recyclerviewapp = recyclerviewapp;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecyclerContentAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so no parent is used to build the root's layout params and the
    // root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecyclerContentAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's layout params from parent
    // without attaching it; attaching happens separately below, so parent must be non-null
    // whenever attachToParent is true or addView throws.
    View root = inflater.inflate(R.layout.fragment_recycler_content_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecyclerContentAppBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the exception below can name a missing view.
    int id;
    // Every failed lookup breaks out of this labeled block and skips the return, so reaching the
    // code after it always means a view was missing and id names it; if listContainerapp is
    // absent, id still holds R.id.listContainerapp when the exception is built.
    missingId: {
      id = R.id.internalEmptyapp;
      // The lookup result is cast to the local's declared type, so a view with this id but another
      // class fails with ClassCastException here instead of returning null.
      TextView internalEmptyapp = ViewBindings.findChildViewById(rootView, id);
      if (internalEmptyapp == null) {
        break missingId;
      }

      id = R.id.listContainerapp;
      FrameLayout listContainerapp = ViewBindings.findChildViewById(rootView, id);
      if (listContainerapp == null) {
        break missingId;
      }

      id = R.id.loadingapp;
      TextView loadingapp = ViewBindings.findChildViewById(rootView, id);
      if (loadingapp == null) {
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
      RecyclerView recyclerviewapp = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewapp == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so bind also requires the layout's top view to be a
      // FrameLayout.
      return new FragmentRecyclerContentAppBinding((FrameLayout) rootView, internalEmptyapp,
          listContainerapp, loadingapp, progressBarapp, progressContainerapp, recyclerviewapp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
