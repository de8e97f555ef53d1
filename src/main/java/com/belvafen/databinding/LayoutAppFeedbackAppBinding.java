/*
 * Binds the views of the layout_app_feedback_app layout, whose root is a FrameLayout, to typed
 * final fields. The inflate overloads build the view tree and pass its root to bind, which can
 * also take a root inflated elsewhere. bind resolves every required child by ID, mixing the app's
 * own IDs with three platform IDs, and throws on the first one it cannot find.
 */
package com.belvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvafen.R;

public final class LayoutAppFeedbackAppBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView actionCloseapp;

  @NonNull
  public final Button actionFeedbackapp;

  @NonNull
  public final Button actionRateapp;

  @NonNull
  public final Button actionSupportapp;

  @NonNull
  public final CardView backgroundapp;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout line2app;

  @NonNull
  public final Space spacerapp;

  @NonNull
  public final TextView summary;

  @NonNull
  public final TextView title;

  private LayoutAppFeedbackAppBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView actionCloseapp, @NonNull Button actionFeedbackapp,
      @NonNull Button actionRateapp, @NonNull Button actionSupportapp,
      @NonNull CardView backgroundapp, @NonNull ImageView icon, @NonNull LinearLayout line2app,
      @NonNull Space spacerapp, @NonNull TextView summary, @NonNull TextView title) {
    this.rootView = rootView;
    this.actionCloseapp = actionCloseapp;
    this.actionFeedbackapp = actionFeedbackapp;
    this.actionRateapp = actionRateapp;
    this.actionSupportapp = actionSupportapp;
    this.backgroundapp = backgroundapp;
    this.icon = icon;
    this.line2app = line2app;
    this.spacerapp = spacerapp;
    this.summary = summary;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAppFeedbackAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root is detached and has no
    // layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAppFeedbackAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent is passed only so layout parameters can be
    // generated. The addView below attaches when asked, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.layout_app_feedback_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAppFeedbackAppBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it names the view that was not found.
    // The lookups run in declaration order.
    missingId: {
      id = R.id.action_closeapp;
      ImageView actionCloseapp = ViewBindings.findChildViewById(rootView, id);
      if (actionCloseapp == null) {
        break missingId;
      }

      id = R.id.action_feedbackapp;
      Button actionFeedbackapp = ViewBindings.findChildViewById(rootView, id);
      if (actionFeedbackapp == null) {
        break missingId;
      }

      id = R.id.action_rateapp;
      Button actionRateapp = ViewBindings.findChildViewById(rootView, id);
      if (actionRateapp == null) {
        break missingId;
      }

      id = R.id.action_supportapp;
      Button actionSupportapp = ViewBindings.findChildViewById(rootView, id);
      if (actionSupportapp == null) {
        break missingId;
      }

      id = R.id.backgroundapp;
      CardView backgroundapp = ViewBindings.findChildViewById(rootView, id);
      if (backgroundapp == null) {
        break missingId;
      }

      // icon, summary and title use android.R.id values from the platform rather than the app's
      // R.id. The layout must therefore declare these views with the android namespace IDs.
      id = android.R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.line2app;
      LinearLayout line2app = ViewBindings.findChildViewById(rootView, id);
      if (line2app == null) {
        break missingId;
      }

      id = R.id.spacerapp;
      Space spacerapp = ViewBindings.findChildViewById(rootView, id);
      if (spacerapp == null) {
        break missingId;
      }

      id = android.R.id.summary;
      TextView summary = ViewBindings.findChildViewById(rootView, id);
      if (summary == null) {
        break missingId;
      }

      id = android.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after all ten children were found. A root of another
      // type throws ClassCastException instead of the missing-view error.
      return new LayoutAppFeedbackAppBinding((FrameLayout) rootView, actionCloseapp,
          actionFeedbackapp, actionRateapp, actionSupportapp, backgroundapp, icon, line2app,
          spacerapp, summary, title);
    }
    // getResourceName returns the full name of the missing ID. For example, it returns
    // "android:id/summary" when the summary view is absent, because platform IDs resolve under the
    // android package.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
