/*
 * Wraps the activity_cpu_cooler_animation_screen_app layout, whose only exposed view is its own
 * RelativeLayout root, so bind does no child lookups and has no missing-id path. inflate builds
 * the tree and forwards the root to bind.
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

public final class ActivityCpuCoolerAnimationScreenAppBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout activityCpuCoolerAnimationScreenapp;

  private ActivityCpuCoolerAnimationScreenAppBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityCpuCoolerAnimationScreenapp) {
    this.rootView = rootView;
    this.activityCpuCoolerAnimationScreenapp = activityCpuCoolerAnimationScreenapp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCpuCoolerAnimationScreenAppBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCpuCoolerAnimationScreenAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_cpu_cooler_animation_screen_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCpuCoolerAnimationScreenAppBinding bind(@NonNull View rootView) {
    // Casting null succeeds, so without this check a null root would be stored unnoticed; here it
    // fails at once with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself carries the exposed id, so this field and rootView refer to the same object;
    // the cast throws ClassCastException for any other root type.
    RelativeLayout activityCpuCoolerAnimationScreenapp = (RelativeLayout) rootView;

    return new ActivityCpuCoolerAnimationScreenAppBinding((RelativeLayout) rootView,
        activityCpuCoolerAnimationScreenapp);
  }
}
