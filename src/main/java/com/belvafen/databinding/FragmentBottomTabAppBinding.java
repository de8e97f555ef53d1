/*
 * Gives typed access to the two children of the fragment_bottom_tab_app layout, a FrameLayout and
 * a LinearLayout under a RelativeLayout root. inflate creates the tree and calls bind, which
 * checks both ids and builds the holder, or throws naming the missing one.
 */
package com.belvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvafen.R;

public final class FragmentBottomTabAppBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout frameTabapp;

  @NonNull
  public final LinearLayout linearBottomTabapp;

  private FragmentBottomTabAppBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout frameTabapp, @NonNull LinearLayout linearBottomTabapp) {
    this.rootView = rootView;
    this.frameTabapp = frameTabapp;
    this.linearBottomTabapp = linearBottomTabapp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBottomTabAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBottomTabAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the new root because attaching is deferred. If attachToParent is true,
    // parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_bottom_tab_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBottomTabAppBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.frame_tabapp;
      FrameLayout frameTabapp = ViewBindings.findChildViewById(rootView, id);
      if (frameTabapp == null) {
        break missingId;
      }

      // Reached only when frame_tabapp was found. If this second lookup is null, the error message
      // names linear_bottom_tabapp.
      id = R.id.linear_bottom_tabapp;
      LinearLayout linearBottomTabapp = ViewBindings.findChildViewById(rootView, id);
      if (linearBottomTabapp == null) {
        break missingId;
      }

      return new FragmentBottomTabAppBinding((RelativeLayout) rootView, frameTabapp,
          linearBottomTabapp);
    }
    // getResourceName turns the integer id into its package:type/entry form, which makes the
    // exception text readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
