/*
 * Wraps the R.layout.fab_layout_app tree, whose root must be an AppFloatingActionsMenu. bind looks
 * up no children. It casts the root and stores it twice, as rootView for getRoot and as the public
 * fabsapp field, so both name one object.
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

public final class FabLayoutAppBinding implements ViewBinding {
  @NonNull
  private final AppFloatingActionsMenu rootView;

  @NonNull
  public final AppFloatingActionsMenu fabsapp;

  private FabLayoutAppBinding(@NonNull AppFloatingActionsMenu rootView,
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
  public static FabLayoutAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FabLayoutAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only shapes the layout params. addView attaches when attachToParent is true, which
    // then requires a non-null parent.
    View root = inflater.inflate(R.layout.fab_layout_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FabLayoutAppBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // fabsapp is the root itself, not a child, so nothing can be missing. Only a root of another
    // type fails, with ClassCastException.
    AppFloatingActionsMenu fabsapp = (AppFloatingActionsMenu) rootView;

    return new FabLayoutAppBinding((AppFloatingActionsMenu) rootView, fabsapp);
  }
}
