/*
 * Binds app_bar_main_app, a CoordinatorLayout root with a content FrameLayout, a Toolbar, an
 * ImageView and a title TextView located by id. The coordinatorapp field is not looked up: it is
 * the root cast, so it and getRoot return the same object. Inflation always detaches, optionally
 * attaches, then delegates to bind, which throws on the first missing view.
 */
package com.belvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvafen.R;

public final class AppBarMainAppBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout contentFrameapp;

  @NonNull
  public final CoordinatorLayout coordinatorapp;

  @NonNull
  public final Toolbar toolbarHomeapp;

  @NonNull
  public final ImageView tvTempretureapp;

  @NonNull
  public final TextView tvTitleapp;

  private AppBarMainAppBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout contentFrameapp, @NonNull CoordinatorLayout coordinatorapp,
      @NonNull Toolbar toolbarHomeapp, @NonNull ImageView tvTempretureapp,
      @NonNull TextView tvTitleapp) {
    this.rootView = rootView;
    this.contentFrameapp = contentFrameapp;
    this.coordinatorapp = coordinatorapp;
    this.toolbarHomeapp = toolbarHomeapp;
    this.tvTempretureapp = tvTempretureapp;
    this.tvTitleapp = tvTitleapp;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarMainAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarMainAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the returned view is the layout root rather than the parent, which
    // is what bind expects; attaching follows only when requested and needs a non-null parent.
    View root = inflater.inflate(R.layout.app_bar_main_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarMainAppBinding bind(@NonNull View rootView) {
    int id;
    // On any failed lookup, break jumps past the return to the exception with id still holding the
    // id just searched, e.g. toolbar_homeapp if only the content frame was found.
    missingId: {
      id = R.id.content_frameapp;
      FrameLayout contentFrameapp = ViewBindings.findChildViewById(rootView, id);
      if (contentFrameapp == null) {
        break missingId;
      }

      // The root itself fills this role, so no search or null check is needed; the cast throws
      // ClassCastException if the root is not a CoordinatorLayout.
      CoordinatorLayout coordinatorapp = (CoordinatorLayout) rootView;

      id = R.id.toolbar_homeapp;
      Toolbar toolbarHomeapp = ViewBindings.findChildViewById(rootView, id);
      if (toolbarHomeapp == null) {
        break missingId;
      }

      id = R.id.tv_tempretureapp;
      ImageView tvTempretureapp = ViewBindings.findChildViewById(rootView, id);
      if (tvTempretureapp == null) {
        break missingId;
      }

      id = R.id.tv_titleapp;
      TextView tvTitleapp = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleapp == null) {
        break missingId;
      }

      return new AppBarMainAppBinding((CoordinatorLayout) rootView, contentFrameapp, coordinatorapp,
          toolbarHomeapp, tvTempretureapp, tvTitleapp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
