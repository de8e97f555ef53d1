/*
 * Holds direct references to the six child views of the fileslistitem_app layout: a LinearLayout
 * row with a checkbox container, two text views, a checkbox and two image views. The two inflate
 * overloads create the row and delegate to bind. bind looks up each child in a fixed order and
 * returns a holder only when all six exist; otherwise it throws, naming the first id it could not
 * find. The public fields are final, so they keep pointing at the same view objects for the
 * holder's lifetime.
 */
package com.belvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvafen.R;

public final class FileslistitemAppBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout checkcontainerapp;

  @NonNull
  public final TextView junklistitemapp;

  @NonNull
  public final CheckBox junklistitemcheckapp;

  @NonNull
  public final ImageView junklistitemimageapp;

  @NonNull
  public final TextView junklistitemsizeapp;

  @NonNull
  public final ImageView listiteminfoapp;

  private FileslistitemAppBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout checkcontainerapp, @NonNull TextView junklistitemapp,
      @NonNull CheckBox junklistitemcheckapp, @NonNull ImageView junklistitemimageapp,
      @NonNull TextView junklistitemsizeapp, @NonNull ImageView listiteminfoapp) {
    this.rootView = rootView;
    this.checkcontainerapp = checkcontainerapp;
    this.junklistitemapp = junklistitemapp;
    this.junklistitemcheckapp = junklistitemcheckapp;
    this.junklistitemimageapp = junklistitemimageapp;
    this.junklistitemsizeapp = junklistitemsizeapp;
    this.listiteminfoapp = listiteminfoapp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FileslistitemAppBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are not resolved against a container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FileslistitemAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView makes the return value the row
    // itself rather than the parent. bind needs the row as its search root.
    View root = inflater.inflate(R.layout.fileslistitem_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FileslistitemAppBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // If junklistitemcheckapp were absent, id would still hold R.id.junklistitemcheckapp at the
    // break. The message would name that entry even though the first two lookups succeeded, and
    // later ids would never be checked.
    missingId: {
      id = R.id.checkcontainerapp;
      LinearLayout checkcontainerapp = ViewBindings.findChildViewById(rootView, id);
      if (checkcontainerapp == null) {
        break missingId;
      }

      id = R.id.junklistitemapp;
      TextView junklistitemapp = ViewBindings.findChildViewById(rootView, id);
      if (junklistitemapp == null) {
        break missingId;
      }

      id = R.id.junklistitemcheckapp;
      CheckBox junklistitemcheckapp = ViewBindings.findChildViewById(rootView, id);
      if (junklistitemcheckapp == null) {
        break missingId;
      }

      id = R.id.junklistitemimageapp;
      ImageView junklistitemimageapp = ViewBindings.findChildViewById(rootView, id);
      if (junklistitemimageapp == null) {
        break missingId;
      }

      id = R.id.junklistitemsizeapp;
      TextView junklistitemsizeapp = ViewBindings.findChildViewById(rootView, id);
      if (junklistitemsizeapp == null) {
        break missingId;
      }

      id = R.id.listiteminfoapp;
      ImageView listiteminfoapp = ViewBindings.findChildViewById(rootView, id);
      if (listiteminfoapp == null) {
        break missingId;
      }

      // Reached only after all six lookups return non-null, which is what lets every field carry
      // @NonNull. The cast throws ClassCastException if the root is not a LinearLayout.
      return new FileslistitemAppBinding((LinearLayout) rootView, checkcontainerapp, junklistitemapp,
          junklistitemcheckapp, junklistitemimageapp, junklistitemsizeapp, listiteminfoapp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
