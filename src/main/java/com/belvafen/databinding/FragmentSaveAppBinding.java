/*
 * Binds the fragment_save_app layout, rooted at an AppCommonFrameLayout, and exposes a background
 * LinearLayout, two image buttons, a progress bar and an editable title. Inflation goes through
 * the three-argument inflate and ends in bind. bind checks five ids in order and either throws on
 * the first missing one or returns an instance whose fields never change afterwards.
 */
package com.belvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvafen.R;
import com.belvafen.ui_app.AppCommonFrameLayout;
import com.belvafen.ui_app.AppMaterialProgressBar;

public final class FragmentSaveAppBinding implements ViewBinding {
  @NonNull
  private final AppCommonFrameLayout rootView;

  @NonNull
  public final LinearLayout backgroundapp;

  @NonNull
  public final ImageButton button1;

  @NonNull
  public final ImageButton button2;

  @NonNull
  public final AppMaterialProgressBar progress;

  @NonNull
  public final EditText title;

  private FragmentSaveAppBinding(@NonNull AppCommonFrameLayout rootView,
      @NonNull LinearLayout backgroundapp, @NonNull ImageButton button1,
      @NonNull ImageButton button2, @NonNull AppMaterialProgressBar progress,
      @NonNull EditText title) {
    this.rootView = rootView;
    this.backgroundapp = backgroundapp;
    this.button1 = button1;
    this.button2 = button2;
    this.progress = progress;
    this.title = title;
  }

  @Override
  @NonNull
  public AppCommonFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSaveAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSaveAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params to the inflated root; the separate
    // addView attaches it, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_save_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSaveAppBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the exception below can name a missing view.
    int id;
    missingId: {
      id = R.id.backgroundapp;
      LinearLayout backgroundapp = ViewBindings.findChildViewById(rootView, id);
      if (backgroundapp == null) {
        break missingId;
      }

      // Four of the five ids are platform ids from android.R, so the layout must use those exact
      // framework ids for bind to succeed; a missing button1 is reported as android:id/button1.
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

      id = android.R.id.title;
      // The title is typed as EditText here, so the view with this id must be an EditText or a
      // subclass, or the assignment throws ClassCastException.
      EditText title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new FragmentSaveAppBinding((AppCommonFrameLayout) rootView, backgroundapp, button1,
          button2, progress, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
