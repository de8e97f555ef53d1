/*
 * Binds the activity_antivirus_app layout, whose CoordinatorLayout root holds a title TextView and
 * a Toolbar. inflate creates the views and hands the root to bind, which fetches both children by
 * ID and returns the binding, or throws a NullPointerException naming the first one absent.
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

import com.belvafen.R;

public final class ActivityAntivirusAppBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView toolbarTitleapp;

  @NonNull
  public final Toolbar toolbarapp;

  private ActivityAntivirusAppBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView toolbarTitleapp, @NonNull Toolbar toolbarapp) {
    this.rootView = rootView;
    this.toolbarTitleapp = toolbarTitleapp;
    this.toolbarapp = toolbarapp;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAntivirusAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAntivirusAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here; attaching happens in the addView
    // below, which fails on a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_antivirus_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAntivirusAppBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it holds the ID of the missing view; the
    // title is checked before the toolbar.
    missingId: {
      id = R.id.toolbar_titleapp;
      TextView toolbarTitleapp = ViewBindings.findChildViewById(rootView, R.id.toolbar_titleapp);
      if (toolbarTitleapp == null) {
        break missingId;
      }

      id = R.id.toolbarapp;
      Toolbar toolbarapp = ViewBindings.findChildViewById(rootView, R.id.toolbarapp);
      if (toolbarapp == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a CoordinatorLayout.
      return new ActivityAntivirusAppBinding((CoordinatorLayout) rootView, toolbarTitleapp,
          toolbarapp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
