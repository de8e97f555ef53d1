/*
 * Holds typed references to the views of the list-content layout: inflate builds the view tree,
 * bind looks up six required child views by ID, and the private constructor stores them with the
 * FrameLayout root. Lookup stops at the first missing view and reports its resource name in a
 * NullPointerException, so a returned binding has every field set.
 */
package com.belvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvafen.R;
import com.belvafen.ui_app.AppMaterialProgressBar;

public final class FragmentListContentAppBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView internalEmptyapp;

  @NonNull
  public final FrameLayout listContainerapp;

  @NonNull
  public final ListView listapp;

  @NonNull
  public final TextView loadingapp;

  @NonNull
  public final AppMaterialProgressBar progressBarapp;

  @NonNull
  public final LinearLayout progressContainerapp;

  private FragmentListContentAppBinding(@NonNull FrameLayout rootView,
      @NonNull TextView internalEmptyapp, @NonNull FrameLayout listContainerapp,
      @NonNull ListView listapp, @NonNull TextView loadingapp,
      @NonNull AppMaterialProgressBar progressBarapp, @NonNull LinearLayout progressContainerapp) {
    this.rootView = rootView;
    this.internalEmptyapp = internalEmptyapp;
    this.listContainerapp = listContainerapp;
    this.listapp = listapp;
    this.loadingapp = loadingapp;
    this.progressBarapp = progressBarapp;
    this.progressContainerapp = progressContainerapp;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout parameters from a container and is not
   * attached.
   */
  @NonNull
  public static FragmentListContentAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always called with attach false, so the parent only supplies layout
   * parameters; addView then attaches the root, which needs a non-null parent when attachToParent
   * is true.
   */
  @NonNull
  public static FragmentListContentAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_list_content_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListContentAppBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID in id before its lookup, so breaking out of this block leaves id
    // naming the view that was not found; the checks run in a fixed order and the first miss ends
    // the search.
    missingId: {
      id = R.id.internalEmptyapp;
      TextView internalEmptyapp = ViewBindings.findChildViewById(rootView, id);
      if (internalEmptyapp == null) {
        break missingId;
      }

      id = R.id.listContainerapp;
      FrameLayout listContainerapp = ViewBindings.findChildViewById(rootView, id);
      if (listContainerapp == null) {
        break missingId;
      }

      id = R.id.listapp;
      ListView listapp = ViewBindings.findChildViewById(rootView, id);
      if (listapp == null) {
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

      // The root is cast to FrameLayout, so binding a tree whose root is another class throws
      // ClassCastException.
      return new FragmentListContentAppBinding((FrameLayout) rootView, internalEmptyapp,
          listContainerapp, listapp, loadingapp, progressBarapp, progressContainerapp);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
