/*
 * Binds the activity_queue_app layout, a LinearLayout root holding a FrameLayout and a Toolbar, to
 * typed fields. inflate builds the tree and hands it to bind. bind finds container_directoryapp
 * first and toolbarapp second, and builds the object only when both exist. Otherwise it throws a
 * NullPointerException naming the first ID not found.
 */
package com.belvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvafen.R;

public final class ActivityQueueAppBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout containerDirectoryapp;

  @NonNull
  public final Toolbar toolbarapp;

  private ActivityQueueAppBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout containerDirectoryapp, @NonNull Toolbar toolbarapp) {
    this.rootView = rootView;
    this.containerDirectoryapp = containerDirectoryapp;
    this.toolbarapp = toolbarapp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQueueAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent with no attaching, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQueueAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here, and attaching is done by the addView below, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_queue_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQueueAppBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.container_directoryapp;
      // The lookup's return type comes from the assignment, so a view with this ID that is not a
      // FrameLayout fails with ClassCastException rather than null.
      FrameLayout containerDirectoryapp = ViewBindings.findChildViewById(rootView, id);
      if (containerDirectoryapp == null) {
        break missingId;
      }

      id = R.id.toolbarapp;
      Toolbar toolbarapp = ViewBindings.findChildViewById(rootView, id);
      if (toolbarapp == null) {
        break missingId;
      }

      // The root cast to LinearLayout runs only after both lookups, so a wrong root type surfaces
      // here.
      return new ActivityQueueAppBinding((LinearLayout) rootView, containerDirectoryapp,
          toolbarapp);
    }
    // If both views are absent, id holds R.id.container_directoryapp, because that check runs
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
