/*
 * Wraps popup_app, a LinearLayout with two TextViews, and exposes them as fields after checking
 * that both exist. inflate produces the view tree, and bind checks and packages it, throwing with
 * the missing view's resource name when a lookup fails.
 */
package com.belvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvafen.R;

public final class PopupAppBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView popupremoveapp;

  @NonNull
  public final TextView popupunistallapp;

  /**
   * Private, reached only from bind once both TextViews were found.
   */
  private PopupAppBinding(@NonNull LinearLayout rootView, @NonNull TextView popupremoveapp,
      @NonNull TextView popupunistallapp) {
    this.rootView = rootView;
    this.popupremoveapp = popupremoveapp;
    this.popupunistallapp = popupunistallapp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation keeps the LinearLayout root as the result, which bind needs.
    View root = inflater.inflate(R.layout.popup_app, parent, false);
    if (attachToParent) {
      // parent must be non-null here, since this branch runs only when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupAppBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id records the lookup in progress. If popupremoveapp is absent, the break happens before
    // popupunistallapp is searched and the error names popupremoveapp.
    missingId: {
      id = R.id.popupremoveapp;
      TextView popupremoveapp = ViewBindings.findChildViewById(rootView, id);
      if (popupremoveapp == null) {
        break missingId;
      }

      id = R.id.popupunistallapp;
      TextView popupunistallapp = ViewBindings.findChildViewById(rootView, id);
      if (popupunistallapp == null) {
        break missingId;
      }

      // Casting throws ClassCastException if the root view is not a LinearLayout.
      return new PopupAppBinding((LinearLayout) rootView, popupremoveapp, popupunistallapp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
