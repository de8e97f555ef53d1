/*
 * Wraps the mini-controller layout's root view and exposes no child fields: inflate builds the
 * layout, and bind only checks the root and stores it, so getRoot is the sole accessor.
 */
package com.belvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belvafen.R;

public final class FragmentMiniControllerAppBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private FragmentMiniControllerAppBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMiniControllerAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMiniControllerAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false and added by addView only when asked, which then requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_mini_controller_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMiniControllerAppBinding bind(@NonNull View rootView) {
    // The only check made, since there are no child views to look up.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentMiniControllerAppBinding(rootView);
  }
}
