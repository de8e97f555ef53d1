/*
 * Binds one inflated item_doc_list_app tree to typed references for its eleven child views, held
 * next to the FrameLayout root. inflate builds the tree and hands the root to bind, and bind can
 * also be called on a tree that already exists. bind resolves the ids in a fixed order, returning
 * a complete instance or throwing at the first id that has no matching view. Four of the ids come
 * from the platform's android.R.id set, not the app's own R.id.
 */
package com.belvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvafen.R;
import com.belvafen.ui_app.AppCircleImage;

public final class ItemDocListAppBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind's return statement casts the passed view to FrameLayout, so a root
   * of any other type throws ClassCastException, but only after every lookup has succeeded.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView buttonPopupapp;

  @NonNull
  public final TextView dateapp;

  /**
   * A FrameLayout container found under the platform id android.R.id.icon, separate from the root.
   */
  @NonNull
  public final FrameLayout icon;

  @NonNull
  public final ImageView icon1;

  @NonNull
  public final AppCircleImage iconMimeBackgroundapp;

  @NonNull
  public final ImageView iconMimeapp;

  @NonNull
  public final ImageView iconThumbapp;

  @NonNull
  public final LinearLayout line2app;

  @NonNull
  public final TextView sizeapp;

  @NonNull
  public final TextView summary;

  @NonNull
  public final TextView title;

  /**
   * Only bind calls this, after every lookup has returned a non-null view.
   */
  private ItemDocListAppBinding(@NonNull FrameLayout rootView, @NonNull TextView buttonPopupapp,
      @NonNull TextView dateapp, @NonNull FrameLayout icon, @NonNull ImageView icon1,
      @NonNull AppCircleImage iconMimeBackgroundapp, @NonNull ImageView iconMimeapp,
      @NonNull ImageView iconThumbapp, @NonNull LinearLayout line2app, @NonNull TextView sizeapp,
      @NonNull TextView summary, @NonNull TextView title) {
    this.rootView = rootView;
    this.buttonPopupapp = buttonPopupapp;
    this.dateapp = dateapp;
    this.icon = icon;
    this.icon1 = icon1;
    this.iconMimeBackgroundapp = iconMimeBackgroundapp;
    this.iconMimeapp = iconMimeapp;
    this.iconThumbapp = iconThumbapp;
    this.line2app = line2app;
    this.sizeapp = sizeapp;
    this.summary = summary;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDocListAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true and parent null, the addView call below throws NullPointerException.
   * With parent null and attachToParent false, the root is built with no container's layout
   * params.
   */
  @NonNull
  public static ItemDocListAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here, so whether the root joins parent rests only on attachToParent.
    View root = inflater.inflate(R.layout.item_doc_list_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDocListAppBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.id.button_popupapp;
      TextView buttonPopupapp = ViewBindings.findChildViewById(rootView, id);
      if (buttonPopupapp == null) {
        break missingId;
      }

      id = R.id.dateapp;
      TextView dateapp = ViewBindings.findChildViewById(rootView, id);
      if (dateapp == null) {
        break missingId;
      }

      // Platform ids still resolve through getResourceName, so a missing one here is reported in
      // android:id/ form, not the app's package form.
      id = android.R.id.icon;
      FrameLayout icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = android.R.id.icon1;
      ImageView icon1 = ViewBindings.findChildViewById(rootView, id);
      if (icon1 == null) {
        break missingId;
      }

      id = R.id.icon_mime_backgroundapp;
      AppCircleImage iconMimeBackgroundapp = ViewBindings.findChildViewById(rootView, id);
      if (iconMimeBackgroundapp == null) {
        break missingId;
      }

      id = R.id.icon_mimeapp;
      ImageView iconMimeapp = ViewBindings.findChildViewById(rootView, id);
      if (iconMimeapp == null) {
        break missingId;
      }

      id = R.id.icon_thumbapp;
      ImageView iconThumbapp = ViewBindings.findChildViewById(rootView, id);
      if (iconThumbapp == null) {
        break missingId;
      }

      id = R.id.line2app;
      LinearLayout line2app = ViewBindings.findChildViewById(rootView, id);
      if (line2app == null) {
        break missingId;
      }

      id = R.id.sizeapp;
      TextView sizeapp = ViewBindings.findChildViewById(rootView, id);
      if (sizeapp == null) {
        break missingId;
      }

      id = android.R.id.summary;
      TextView summary = ViewBindings.findChildViewById(rootView, id);
      if (summary == null) {
        break missingId;
      }

      id = android.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Each child reference was checked above, so none of the @NonNull child fields can be null
      // on an instance built here.
      return new ItemDocListAppBinding((FrameLayout) rootView, buttonPopupapp, dateapp, icon, icon1,
          iconMimeBackgroundapp, iconMimeapp, iconThumbapp, line2app, sizeapp, summary, title);
    }
    // getResourceName gives package:type/entry, e.g. com.belvafen:id/sizeapp.
    String missingId = rootView.getResources().getResourceName(id);
    // Trace: if the popup button and dateapp exist but android.R.id.icon is missing, id still
    // holds that platform id when the block is left. icon1 and every lookup after it are never
    // run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
