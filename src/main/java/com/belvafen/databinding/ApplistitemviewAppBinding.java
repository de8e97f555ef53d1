/*
 * Binds applistitemview_app, a CardView item with two CheckBoxes, an ImageView and two TextViews
 * found by id. The junkCvAppcacheapp field is the root itself, so it and getRoot refer to one
 * object. Every inflate path ends in bind, which returns a complete binding or throws for the
 * first missing child.
 */
package com.belvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvafen.R;

public final class ApplistitemviewAppBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CheckBox appitemCheckapp;

  @NonNull
  public final ImageView appitemImageapp;

  @NonNull
  public final TextView appitemNameapp;

  @NonNull
  public final TextView appitemSizeapp;

  @NonNull
  public final CardView junkCvAppcacheapp;

  @NonNull
  public final CheckBox tvmoveapp;

  private ApplistitemviewAppBinding(@NonNull CardView rootView, @NonNull CheckBox appitemCheckapp,
      @NonNull ImageView appitemImageapp, @NonNull TextView appitemNameapp,
      @NonNull TextView appitemSizeapp, @NonNull CardView junkCvAppcacheapp,
      @NonNull CheckBox tvmoveapp) {
    this.rootView = rootView;
    this.appitemCheckapp = appitemCheckapp;
    this.appitemImageapp = appitemImageapp;
    this.appitemNameapp = appitemNameapp;
    this.appitemSizeapp = appitemSizeapp;
    this.junkCvAppcacheapp = junkCvAppcacheapp;
    this.tvmoveapp = tvmoveapp;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ApplistitemviewAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApplistitemviewAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so the returned view is the item root; attachToParent true
    // then adds it to parent, which must be non-null.
    View root = inflater.inflate(R.layout.applistitemview_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApplistitemviewAppBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order; a miss breaks out with id still set, so the exception
    // names e.g. appitem_sizeapp when the checkbox, image and name were found but the size text
    // was not.
    missingId: {
      id = R.id.appitem_checkapp;
      CheckBox appitemCheckapp = ViewBindings.findChildViewById(rootView, id);
      if (appitemCheckapp == null) {
        break missingId;
      }

      id = R.id.appitem_imageapp;
      ImageView appitemImageapp = ViewBindings.findChildViewById(rootView, id);
      if (appitemImageapp == null) {
        break missingId;
      }

      id = R.id.appitem_nameapp;
      TextView appitemNameapp = ViewBindings.findChildViewById(rootView, id);
      if (appitemNameapp == null) {
        break missingId;
      }

      id = R.id.appitem_sizeapp;
      TextView appitemSizeapp = ViewBindings.findChildViewById(rootView, id);
      if (appitemSizeapp == null) {
        break missingId;
      }

      // Taken from the root by cast, not by id, so it can never be missing; it throws
      // ClassCastException if the root is not a CardView, before the tvmoveapp search runs.
      CardView junkCvAppcacheapp = (CardView) rootView;

      id = R.id.tvmoveapp;
      CheckBox tvmoveapp = ViewBindings.findChildViewById(rootView, id);
      if (tvmoveapp == null) {
        break missingId;
      }

      return new ApplistitemviewAppBinding((CardView) rootView, appitemCheckapp, appitemImageapp,
          appitemNameapp, appitemSizeapp, junkCvAppcacheapp, tvmoveapp);
    }
    // The numeric id is turned into its full resource name, in package:type/entry form, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
