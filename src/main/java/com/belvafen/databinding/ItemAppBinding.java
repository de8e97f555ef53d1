/*
 * Binds item_app, a RelativeLayout containing a CheckBox under img_chkapp and an ImageView under
 * imgapp. The inflate overloads produce the view tree and delegate to bind, which collects both
 * children and wraps them with the root in final fields.
 */
package com.belvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvafen.R;

public final class ItemAppBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox imgChkapp;

  @NonNull
  public final ImageView imgapp;

  private ItemAppBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox imgChkapp,
      @NonNull ImageView imgapp) {
    this.rootView = rootView;
    this.imgChkapp = imgChkapp;
    this.imgapp = imgapp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root gets no parent-derived layout params and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one breaks out and is reported by ID.
    int id;
    missingId: {
      id = R.id.img_chkapp;
      // Looked up first, so a layout missing both children reports img_chkapp.
      CheckBox imgChkapp = ViewBindings.findChildViewById(rootView, id);
      if (imgChkapp == null) {
        break missingId;
      }

      id = R.id.imgapp;
      ImageView imgapp = ViewBindings.findChildViewById(rootView, id);
      if (imgapp == null) {
        break missingId;
      }

      // Reaching here means both lookups returned non-null; the cast still requires a
      // RelativeLayout root.
      return new ItemAppBinding((RelativeLayout) rootView, imgChkapp, imgapp);
    }
    // Resolving the name needs the view's Resources; an ID absent from them throws
    // Resources.NotFoundException before the NullPointerException below is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
