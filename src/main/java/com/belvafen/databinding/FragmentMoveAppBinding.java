/*
 * Binds the move layout, rooted at an AppCommonFrameLayout, to two image buttons, a progress bar
 * and two text views, all found by the platform's android.R.id IDs rather than app IDs. bind looks
 * them up in order and throws with the missing view's resource name on the first failure. The root
 * is exposed twice, as the private root and as backgroundapp.
 */
package com.belvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvafen.R;
import com.belvafen.ui_app.AppCommonFrameLayout;
import com.belvafen.ui_app.AppMaterialProgressBar;

public final class FragmentMoveAppBinding implements ViewBinding {
  @NonNull
  private final AppCommonFrameLayout rootView;

  @NonNull
  public final AppCommonFrameLayout backgroundapp;

  @NonNull
  public final ImageButton button1;

  @NonNull
  public final ImageButton button2;

  @NonNull
  public final AppMaterialProgressBar progress;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView title;

  private FragmentMoveAppBinding(@NonNull AppCommonFrameLayout rootView,
      @NonNull AppCommonFrameLayout backgroundapp, @NonNull ImageButton button1,
      @NonNull ImageButton button2, @NonNull AppMaterialProgressBar progress,
      @NonNull TextView text1, @NonNull TextView title) {
    this.rootView = rootView;
    this.backgroundapp = backgroundapp;
    this.button1 = button1;
    this.button2 = button2;
    this.progress = progress;
    this.text1 = text1;
    this.title = title;
  }

  @Override
  @NonNull
  public AppCommonFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMoveAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoveAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; addView attaches afterwards only if requested, and then parent
    // must not be null.
    View root = inflater.inflate(R.layout.fragment_move_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMoveAppBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The background is the root itself, not a child, so it needs no lookup and cannot be
      // missing; a root of another class throws ClassCastException here.
      AppCommonFrameLayout backgroundapp = (AppCommonFrameLayout) rootView;

      // These IDs come from android.R.id, so the layout must declare the views with the platform
      // IDs; a view with an app ID of the same name would not be found.
      id = android.R.id.button1;
      ImageButton button1 = ViewBindings.findChildViewById(rootView, id);
      if (button1 == null) {
        break missingId;
      }

      id = android.R.id.button2;
      ImageButton button2 = ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      id = android.R.id.progress;
      AppMaterialProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = android.R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = android.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView and backgroundapp end up referring to the same object.
      return new FragmentMoveAppBinding((AppCommonFrameLayout) rootView, backgroundapp, button1,
          button2, progress, text1, title);
    }
    // Reached only through a break, with id still holding the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
