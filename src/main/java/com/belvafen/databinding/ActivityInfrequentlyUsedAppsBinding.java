/*
 * Wraps the inflated R.layout.activity_infrequently_used_apps, whose root RelativeLayout is the
 * only view it exposes. Callers get an instance from inflate, which loads the layout and passes it
 * to bind, or from bind on a view they already hold. getRoot and the public field both return that
 * root.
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

public final class ActivityInfrequentlyUsedAppsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the same object as rootView: bind takes the root itself under this name instead of
   * searching its children.
   */
  @NonNull
  public final RelativeLayout activityInfrequentlyUsedAppsapp;

  private ActivityInfrequentlyUsedAppsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityInfrequentlyUsedAppsapp) {
    this.rootView = rootView;
    this.activityInfrequentlyUsedAppsapp = activityInfrequentlyUsedAppsapp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInfrequentlyUsedAppsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInfrequentlyUsedAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout parameters without attaching; attaching is done by
    // hand below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_infrequently_used_apps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInfrequentlyUsedAppsBinding bind(@NonNull View rootView) {
    // Checked explicitly because this bind performs no child lookup that would fail on a bad root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root layout itself is the bound view.
    RelativeLayout activityInfrequentlyUsedAppsapp = (RelativeLayout) rootView;

    return new ActivityInfrequentlyUsedAppsBinding((RelativeLayout) rootView,
        activityInfrequentlyUsedAppsapp);
  }
}
