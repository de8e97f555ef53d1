/*
 * Binds the fragment_roots_app layout, whose root is an AppDirectoryView, to typed references for
 * an expandable list and a title. The inflate overloads build the view tree and hand it to bind,
 * which finds both children by id or throws naming the first missing one.
 */
package com.belvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvafen.R;
import com.belvafen.ui_app.AppDirectoryView;

public final class FragmentRootsAppBinding implements ViewBinding {
  @NonNull
  private final AppDirectoryView rootView;

  @NonNull
  public final ExpandableListView expandlistapp;

  @NonNull
  public final TextView title;

  private FragmentRootsAppBinding(@NonNull AppDirectoryView rootView,
      @NonNull ExpandableListView expandlistapp, @NonNull TextView title) {
    this.rootView = rootView;
    this.expandlistapp = expandlistapp;
    this.title = title;
  }

  @Override
  @NonNull
  public AppDirectoryView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRootsAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRootsAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_roots_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRootsAppBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the exception below can name a missing view.
    int id;
    // Lookups run in field order and stop at the first miss, so if both views are missing the
    // message names only expandlistapp.
    missingId: {
      id = R.id.expandlistapp;
      ExpandableListView expandlistapp = ViewBindings.findChildViewById(rootView, id);
      if (expandlistapp == null) {
        break missingId;
      }

      // This id comes from the platform's android.R rather than the app's R, so a missing title is
      // reported with the name android:id/title.
      id = android.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Casting the root means a root of any other class fails here with ClassCastException, even
      // when both children were found.
      return new FragmentRootsAppBinding((AppDirectoryView) rootView, expandlistapp, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
