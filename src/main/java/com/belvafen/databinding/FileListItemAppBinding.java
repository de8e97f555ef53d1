/*
 * Wraps the file_list_item_app layout, a LinearLayout root holding two TextViews, nameapp and
 * pathapp, so callers reach them through fields instead of repeated lookups. Either inflate
 * overload builds the view tree and passes it to bind, which finds both children and builds the
 * holder. bind can also be called directly on a view inflated elsewhere.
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

public final class FileListItemAppBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView nameapp;

  @NonNull
  public final TextView pathapp;

  private FileListItemAppBinding(@NonNull LinearLayout rootView, @NonNull TextView nameapp,
      @NonNull TextView pathapp) {
    this.rootView = rootView;
    this.nameapp = nameapp;
    this.pathapp = pathapp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FileListItemAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FileListItemAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params that suit it, and attaching happens
    // separately below. A non-null parent is therefore required whenever attachToParent is true.
    View root = inflater.inflate(R.layout.file_list_item_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FileListItemAppBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.nameapp;
      TextView nameapp = ViewBindings.findChildViewById(rootView, id);
      if (nameapp == null) {
        break missingId;
      }

      id = R.id.pathapp;
      TextView pathapp = ViewBindings.findChildViewById(rootView, id);
      if (pathapp == null) {
        break missingId;
      }

      return new FileListItemAppBinding((LinearLayout) rootView, nameapp, pathapp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
