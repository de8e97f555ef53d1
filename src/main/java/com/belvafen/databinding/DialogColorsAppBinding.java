/*
 * Binds the dialog_colors_app layout, whose root is itself the GridLayout exposed as colorGridapp,
 * so no child lookup is needed. The inflate overloads build the tree and pass its root to bind.
 */
package com.belvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belvafen.R;

public final class DialogColorsAppBinding implements ViewBinding {
  @NonNull
  private final GridLayout rootView;

  @NonNull
  public final GridLayout colorGridapp;

  /**
   * Both arguments are the same GridLayout object, so rootView and colorGridapp always refer to
   * one view.
   */
  private DialogColorsAppBinding(@NonNull GridLayout rootView, @NonNull GridLayout colorGridapp) {
    this.rootView = rootView;
    this.colorGridapp = colorGridapp;
  }

  @Override
  @NonNull
  public GridLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogColorsAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogColorsAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_colors_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogColorsAppBinding bind(@NonNull View rootView) {
    // A null root is rejected here with a NullPointerException whose message is just "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The grid is the root itself, so this cast replaces an id lookup and fails with
    // ClassCastException if the root is not a GridLayout.
    GridLayout colorGridapp = (GridLayout) rootView;

    return new DialogColorsAppBinding((GridLayout) rootView, colorGridapp);
  }
}
