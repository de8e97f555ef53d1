/*
 * Binds the item_doc_grid_app layout, a document grid cell, to eleven typed child references under
 * a FrameLayout root. The references include two framework-ID image views, icon1 and icon2, two
 * LinearLayout sections, and text and image views using app IDs. Both inflate paths end in bind.
 * bind searches for every required ID in declaration order and builds the binding only once all
 * have been found; otherwise it throws, naming the first absent one.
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

public final class ItemDocGridAppBinding implements ViewBinding {
  /**
   * Returned by getRoot. Its FrameLayout type comes from an unchecked cast in bind, so changing
   * the layout's root element breaks binding.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView buttonPopupapp;

  @NonNull
  public final TextView dateapp;

  /**
   * Bound to the framework ID android.R.id.icon1, like icon2 below, rather than to an app-defined
   * ID.
   */
  @NonNull
  public final ImageView icon1;

  @NonNull
  public final ImageView icon2;

  @NonNull
  public final AppCircleImage iconMimeBackgroundapp;

  @NonNull
  public final ImageView iconMimeapp;

  @NonNull
  public final ImageView iconThumbapp;

  /**
   * One of two LinearLayout sections, line1app and line2app, and both must be present in the
   * layout.
   */
  @NonNull
  public final LinearLayout line1app;

  @NonNull
  public final LinearLayout line2app;

  @NonNull
  public final TextView sizeapp;

  @NonNull
  public final TextView title;

  private ItemDocGridAppBinding(@NonNull FrameLayout rootView, @NonNull TextView buttonPopupapp,
      @NonNull TextView dateapp, @NonNull ImageView icon1, @NonNull ImageView icon2,
      @NonNull AppCircleImage iconMimeBackgroundapp, @NonNull ImageView iconMimeapp,
      @NonNull ImageView iconThumbapp, @NonNull LinearLayout line1app,
      @NonNull LinearLayout line2app, @NonNull TextView sizeapp, @NonNull TextView title) {
    this.rootView = rootView;
    this.buttonPopupapp = buttonPopupapp;
    this.dateapp = dateapp;
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.iconMimeBackgroundapp = iconMimeBackgroundapp;
    this.iconMimeapp = iconMimeapp;
    this.iconThumbapp = iconThumbapp;
    this.line1app = line1app;
    this.line2app = line2app;
    this.sizeapp = sizeapp;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDocGridAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation, for callers that attach the cell themselves or do not need container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDocGridAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attachToParent false gives the root correct layout params
    // without adding it. The later addView does the attaching and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_doc_grid_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDocGridAppBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before its search, so a break carries the ID of the missing view to the
    // message built after the block. Only the first gap in the fixed order is reported.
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

      id = android.R.id.icon1;
      ImageView icon1 = ViewBindings.findChildViewById(rootView, id);
      if (icon1 == null) {
        break missingId;
      }

      id = android.R.id.icon2;
      ImageView icon2 = ViewBindings.findChildViewById(rootView, id);
      if (icon2 == null) {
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

      id = R.id.line1app;
      LinearLayout line1app = ViewBindings.findChildViewById(rootView, id);
      if (line1app == null) {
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

      id = android.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded, so no field of the new binding is null.
      return new ItemDocGridAppBinding((FrameLayout) rootView, buttonPopupapp, dateapp, icon1,
          icon2, iconMimeBackgroundapp, iconMimeapp, iconThumbapp, line1app, line2app, sizeapp,
          title);
    }
    // Resolves the numeric ID to its qualified name. A missing icon2, for example, gives "Missing
    // required view with ID: android:id/icon2", while a missing first section gives
    // "com.belvafen:id/line1app".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
