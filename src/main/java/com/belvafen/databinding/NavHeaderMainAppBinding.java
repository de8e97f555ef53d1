/*
 * Binds the nav_header_main_app layout, whose root is a LinearLayout. bind performs no ID lookups:
 * the root itself is the only bound view, so headerLayoutapp and getRoot refer to the same object.
 */
package com.belvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belvafen.R;

public final class NavHeaderMainAppBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout headerLayoutapp;

  private NavHeaderMainAppBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout headerLayoutapp) {
    this.rootView = rootView;
    this.headerLayoutapp = headerLayoutapp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavHeaderMainAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavHeaderMainAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.nav_header_main_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavHeaderMainAppBinding bind(@NonNull View rootView) {
    // A cast of null would succeed and leave both fields null, so null is rejected here with an
    // explicit exception.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is cast again as the header view, not looked up as a child. A root that is not a
    // LinearLayout throws ClassCastException.
    LinearLayout headerLayoutapp = (LinearLayout) rootView;

    return new NavHeaderMainAppBinding((LinearLayout) rootView, headerLayoutapp);
  }
}
