/*
 * Wraps the R.layout.dynamic_movelayout_app tree, a CardView root with two check boxes, an image
 * and two text views. inflate builds it and passes the root to bind. bind finds each child by ID
 * in a fixed order and only then builds the binding, so every field is non-null once an instance
 * exists. junkCvAppcacheapp is the root CardView itself, so getRoot and that field return the same
 * object.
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

public final class DynamicMovelayoutAppBinding implements ViewBinding {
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

  private DynamicMovelayoutAppBinding(@NonNull CardView rootView,
      @NonNull CheckBox appitemCheckapp, @NonNull ImageView appitemImageapp,
      @NonNull TextView appitemNameapp, @NonNull TextView appitemSizeapp,
      @NonNull CardView junkCvAppcacheapp, @NonNull CheckBox tvmoveapp) {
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
  public static DynamicMovelayoutAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DynamicMovelayoutAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent, but attach is false. Attaching happens through addView only
    // when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.dynamic_movelayout_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DynamicMovelayoutAppBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // id is set before each lookup, so a break leaves it at the missing view's ID. For example,
    // with appitem_checkapp present and appitem_imageapp absent, the message names
    // appitem_imageapp.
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

      // This step sets no id and cannot break, because it reuses the root. A root that is not a
      // CardView throws ClassCastException here, before tvmoveapp is even checked.
      CardView junkCvAppcacheapp = (CardView) rootView;

      id = R.id.tvmoveapp;
      CheckBox tvmoveapp = ViewBindings.findChildViewById(rootView, id);
      if (tvmoveapp == null) {
        break missingId;
      }

      return new DynamicMovelayoutAppBinding((CardView) rootView, appitemCheckapp, appitemImageapp,
          appitemNameapp, appitemSizeapp, junkCvAppcacheapp, tvmoveapp);
    }
    // Runs only after a break and turns the stored ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
