/*
 * Binds the activity_cleaner_app layout, whose only exposed child is a FrameLayout with id
 * contentapp under a RelativeLayout root. inflate creates the tree and calls bind, which finds
 * that child and throws a NullPointerException naming contentapp if it is absent.
 */
package com.belvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvafen.R;

public final class ActivityCleanerAppBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout contentapp;

  private ActivityCleanerAppBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout contentapp) {
    this.rootView = rootView;
    this.contentapp = contentapp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCleanerAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCleanerAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets a non-null parent supply layout params while returning the
    // layout root itself. The optional addView afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_cleaner_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCleanerAppBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.contentapp;
      FrameLayout contentapp = ViewBindings.findChildViewById(rootView, id);
      if (contentapp == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException after the lookup
      // has already succeeded.
      return new ActivityCleanerAppBinding((RelativeLayout) rootView, contentapp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
