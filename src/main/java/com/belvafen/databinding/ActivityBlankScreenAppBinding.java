/*
 * Wraps the activity_blank_screen_app layout, whose only bound view is its RelativeLayout root.
 * inflate creates the tree and calls bind, which does no child lookups, so there is no missing-id
 * error path here.
 */
package com.belvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belvafen.R;

public final class ActivityBlankScreenAppBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Set from the root view itself in bind, so it is the same object getRoot returns.
   */
  @NonNull
  public final RelativeLayout activityBlankScreenapp;

  private ActivityBlankScreenAppBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityBlankScreenapp) {
    this.rootView = rootView;
    this.activityBlankScreenapp = activityBlankScreenapp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBlankScreenAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBlankScreenAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_blank_screen_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBlankScreenAppBinding bind(@NonNull View rootView) {
    // This is the only check bind makes; a non-null root that is not a RelativeLayout fails on the
    // cast below instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RelativeLayout activityBlankScreenapp = (RelativeLayout) rootView;

    return new ActivityBlankScreenAppBinding((RelativeLayout) rootView, activityBlankScreenapp);
  }
}
