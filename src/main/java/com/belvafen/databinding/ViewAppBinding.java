/*
 * Binds the view_app layout: a LinearLayout root holding one required AppMyGridView child. inflate
 * builds the hierarchy and hands it to bind, which looks up the grid by ID and either returns the
 * binding or fails with the missing resource's name.
 */
package com.belvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvafen.R;
import com.belvafen.cleanup_app.util_app.AppMyGridView;

public final class ViewAppBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppMyGridView GridViewToolbarapp;

  private ViewAppBinding(@NonNull LinearLayout rootView,
      @NonNull AppMyGridView GridViewToolbarapp) {
    this.rootView = rootView;
    this.GridViewToolbarapp = GridViewToolbarapp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAppBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup jump past the return to the shared error path, with
    // id still holding the ID that was looked up.
    missingId: {
      id = R.id.GridView_toolbarapp;
      AppMyGridView GridViewToolbarapp = ViewBindings.findChildViewById(rootView, id);
      if (GridViewToolbarapp == null) {
        break missingId;
      }

      return new ViewAppBinding((LinearLayout) rootView, GridViewToolbarapp);
    }
    // getResourceName gives the full package:type/entry form, so the message names the exact view
    // that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
