/*
 * Wraps the list_header2_app layout, whose root LinearLayout holds an expand toggle image and a
 * title text. inflate always delegates to bind, which looks up both children by id. A holder is
 * returned only when both are present; otherwise bind throws.
 */
package com.belvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvafen.R;

public final class ListHeader2AppBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnExpandToggleapp;

  @NonNull
  public final TextView headerTitleapp;

  private ListHeader2AppBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnExpandToggleapp, @NonNull TextView headerTitleapp) {
    this.rootView = rootView;
    this.btnExpandToggleapp = btnExpandToggleapp;
    this.headerTitleapp = headerTitleapp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListHeader2AppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListHeader2AppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added by hand only when attachToParent is true, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.list_header2_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListHeader2AppBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so the error below can report the missing view.
    int id;
    missingId: {
      id = R.id.btn_expand_toggleapp;
      // Only descendants of rootView are searched; the root itself is never matched.
      ImageView btnExpandToggleapp = ViewBindings.findChildViewById(rootView, id);
      if (btnExpandToggleapp == null) {
        break missingId;
      }

      id = R.id.header_titleapp;
      TextView headerTitleapp = ViewBindings.findChildViewById(rootView, id);
      if (headerTitleapp == null) {
        break missingId;
      }

      // The cast requires the bound view to be a LinearLayout, as the layout's root is.
      return new ListHeader2AppBinding((LinearLayout) rootView, btnExpandToggleapp, headerTitleapp);
    }
    // If the toggle is found but header_titleapp is not, id still holds header_titleapp and the
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
