/*
 * Works like the fab_layout_app binding but for R.layout.fab_layout_connections_app. The root must
 * be an AppFloatingActionsMenu, and bind stores that one object both as the private root and as
 * the public fabsapp field. No children are looked up, so bind fails only on a null root or a root
 * of another type.
 */
package com.belvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belvafen.R;
import com.belvafen.ui_app.AppFloatingActionsMenu;

public final class FabLayoutConnectionsAppBinding implements ViewBinding {
  @NonNull
  private final AppFloatingActionsMenu rootView;

  @NonNull
  public final AppFloatingActionsMenu fabsapp;

  private FabLayoutConnectionsAppBinding(@NonNull AppFloatingActionsMenu rootView,
      @NonNull AppFloatingActionsMenu fabsapp) {
    this.rootView = rootView;
    this.fabsapp = fabsapp;
  }

  @Override
  @NonNull
  public AppFloatingActionsMenu getRoot() {
    return rootView;
  }

  @NonNull
  public static FabLayoutConnectionsAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FabLayoutConnectionsAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent. The addView below attaches only when asked, and parent must
    // be non-null then.
    View root = inflater.inflate(R.layout.fab_layout_connections_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FabLayoutConnectionsAppBinding bind(@NonNull View rootView) {
    // Needed because the annotation alone does not stop a null from arriving. Without this check,
    // the cast would pass null through and both fields would hold null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    AppFloatingActionsMenu fabsapp = (AppFloatingActionsMenu) rootView;

    return new FabLayoutConnectionsAppBinding((AppFloatingActionsMenu) rootView, fabsapp);
  }
}
