/*
 * Wraps pref_layout_color_app, whose FrameLayout root holds a single ImageView, and exposes that
 * image once bind has confirmed it is present. The two inflate overloads create the view tree and
 * pass its root to bind.
 */
package com.belvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvafen.R;

public final class PrefLayoutColorAppBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView colorViewapp;

  /**
   * Private; bind creates instances only after colorViewapp was found.
   */
  private PrefLayoutColorAppBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView colorViewapp) {
    this.rootView = rootView;
    this.colorViewapp = colorViewapp;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrefLayoutColorAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrefLayoutColorAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the FrameLayout itself comes back and can be cast in bind.
    View root = inflater.inflate(R.layout.pref_layout_color_app, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrefLayoutColorAppBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With one view the labeled block has a single early exit: a missing color_viewapp breaks to
    // the throw with id already set.
    missingId: {
      id = R.id.color_viewapp;
      ImageView colorViewapp = ViewBindings.findChildViewById(rootView, id);
      if (colorViewapp == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a FrameLayout.
      return new PrefLayoutColorAppBinding((FrameLayout) rootView, colorViewapp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
