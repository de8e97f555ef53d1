/*
 * Wraps progressdialogsimple_app, a RelativeLayout holding one ProgressBar, and exposes the bar
 * once bind has found it. inflate builds the tree without attaching, optionally adds it to a
 * parent, and passes the root to bind.
 */
package com.belvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvafen.R;

public final class ProgressdialogsimpleAppBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar progressBarapp;

  /**
   * Private; bind calls it only after progressBarapp was located.
   */
  private ProgressdialogsimpleAppBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar progressBarapp) {
    this.rootView = rootView;
    this.progressBarapp = progressBarapp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressdialogsimpleAppBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root carries no container LayoutParams and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressdialogsimpleAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below so that the result stays the RelativeLayout root.
    View root = inflater.inflate(R.layout.progressdialogsimple_app, parent, false);
    if (attachToParent) {
      // parent must not be null on this path.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressdialogsimpleAppBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A missing progressBarapp breaks out with id already set, and the throw names that id.
    missingId: {
      id = R.id.progressBarapp;
      ProgressBar progressBarapp = ViewBindings.findChildViewById(rootView, id);
      if (progressBarapp == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new ProgressdialogsimpleAppBinding((RelativeLayout) rootView, progressBarapp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
