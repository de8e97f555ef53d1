/*
 * Binds the exit screen layout: an app bar with toolbar, a top container, two text buttons for
 * exit and no, and a nested native-ad binding. inflate loads R.layout.activity_kdl_exit_app and
 * passes it to bind. bind looks up each id in a fixed order, wraps the native-ad view in its own
 * binding, and then builds the instance. The first missing id ends the search and is reported by
 * resource name.
 */
package com.belvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.belvafen.R;

public final class ActivityKdlExitAppBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbarapp;

  /**
   * An AppCompatTextView used as a button; its id must hold that class or bind fails on the cast.
   */
  @NonNull
  public final AppCompatTextView btnExitapp;

  @NonNull
  public final AppCompatTextView btnNoapp;

  /**
   * Nested binding for an included layout; the ad's inner views are fields of this object.
   */
  @NonNull
  public final LeopardNativeAdCommonAppBinding nadViewapp;

  @NonNull
  public final Toolbar toolbarapp;

  @NonNull
  public final LinearLayout topapp;

  /**
   * Only bind calls this, once all six lookups have returned non-null.
   */
  private ActivityKdlExitAppBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appbarapp, @NonNull AppCompatTextView btnExitapp,
      @NonNull AppCompatTextView btnNoapp, @NonNull LeopardNativeAdCommonAppBinding nadViewapp,
      @NonNull Toolbar toolbarapp, @NonNull LinearLayout topapp) {
    this.rootView = rootView;
    this.appbarapp = appbarapp;
    this.btnExitapp = btnExitapp;
    this.btnNoapp = btnNoapp;
    this.nadViewapp = nadViewapp;
    this.toolbarapp = toolbarapp;
    this.topapp = topapp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKdlExitAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKdlExitAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false leaves attaching to the addView below, which requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_kdl_exit_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first absent child, or ClassCastException for a
   * mismatched view class or a non-RelativeLayout root.
   */
  @NonNull
  public static ActivityKdlExitAppBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.appbarapp;
      AppBarLayout appbarapp = ViewBindings.findChildViewById(rootView, R.id.appbarapp);
      if (appbarapp == null) {
        break missingId;
      }

      id = R.id.btn_exitapp;
      AppCompatTextView btnExitapp = ViewBindings.findChildViewById(rootView, R.id.btn_exitapp);
      if (btnExitapp == null) {
        break missingId;
      }

      id = R.id.btn_noapp;
      AppCompatTextView btnNoapp = ViewBindings.findChildViewById(rootView, R.id.btn_noapp);
      if (btnNoapp == null) {
        break missingId;
      }

      id = R.id.nadViewapp;
      // Looked up as a plain View because it is the root of an included layout handled by its own
      // binding class.
      View nadViewapp = ViewBindings.findChildViewById(rootView, R.id.nadViewapp);
      if (nadViewapp == null) {
        break missingId;
      }
      // Resolves the included layout's views now, so the instance is complete before toolbarapp
      // and topapp are checked.
      LeopardNativeAdCommonAppBinding binding_nadViewapp = LeopardNativeAdCommonAppBinding.bind(nadViewapp);

      id = R.id.toolbarapp;
      Toolbar toolbarapp = ViewBindings.findChildViewById(rootView, R.id.toolbarapp);
      if (toolbarapp == null) {
        break missingId;
      }

      id = R.id.topapp;
      LinearLayout topapp = ViewBindings.findChildViewById(rootView, R.id.topapp);
      if (topapp == null) {
        break missingId;
      }

      // The root cast happens here, after every lookup has succeeded.
      return new ActivityKdlExitAppBinding((RelativeLayout) rootView, appbarapp, btnExitapp,
          btnNoapp, binding_nadViewapp, toolbarapp, topapp);
    }
    // id still holds the last lookup attempted, which is the one that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
