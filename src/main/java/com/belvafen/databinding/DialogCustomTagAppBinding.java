/*
 * Binds the tag dialog layout, whose LinearLayout root holds one RecyclerView; inflate delegates
 * to bind, which fails with the view's resource name when the list is absent.
 */
package com.belvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvafen.R;

public final class DialogCustomTagAppBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvViewTagsapp;

  private DialogCustomTagAppBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvViewTagsapp) {
    this.rootView = rootView;
    this.rvViewTagsapp = rvViewTagsapp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomTagAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomTagAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_custom_tag_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomTagAppBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById searches below the root only, so the RecyclerView must be a descendant,
      // not the root itself.
      id = R.id.rvViewTagsapp;
      RecyclerView rvViewTagsapp = ViewBindings.findChildViewById(rootView, id);
      if (rvViewTagsapp == null) {
        break missingId;
      }

      // Reached only once the list view is found; the cast requires the root to be a LinearLayout.
      return new DialogCustomTagAppBinding((LinearLayout) rootView, rvViewTagsapp);
    }
    // id can only hold R.id.rvViewTagsapp here, the single lookup, so the message always names
    // that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
