/*
 * Wraps the R.layout.empty_layout_app tree, which exposes no child views, so the binding holds
 * only its RelativeLayout root. inflate builds the tree and bind wraps whatever root it is given.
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

public final class EmptyLayoutAppBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private EmptyLayoutAppBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyLayoutAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyLayoutAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.empty_layout_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyLayoutAppBinding bind(@NonNull View rootView) {
    // Casting null would succeed silently and store a null root, so this check is what keeps
    // getRoot non-null. A root of another type fails at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new EmptyLayoutAppBinding((RelativeLayout) rootView);
  }
}
