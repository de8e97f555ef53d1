/*
 * Binds the item_doc_app_list_app layout, a document list row, to eleven typed child references
 * under a FrameLayout root. Some of these use the app's own IDs, while icon, icon1, summary and
 * title use framework IDs from android.R.id. Either inflate overload inflates the row and passes
 * it to bind. bind fetches the views one by one and returns a fully populated binding or throws
 * for the first ID it cannot find.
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

public final class ItemDocAppListAppBinding implements ViewBinding {
  /**
   * Exposed via getRoot. bind casts the row's root to FrameLayout, so the layout must keep that
   * root type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView buttonPopupapp;

  @NonNull
  public final TextView dateapp;

  /**
   * Despite its name, this is a FrameLayout container bound to android.R.id.icon, not an image
   * view.
   */
  @NonNull
  public final FrameLayout icon;

  @NonNull
  public final ImageView icon1;

  /**
   * Declared as AppCircleImage, so the view with this ID must be of that type or a subclass when
   * it is assigned in bind.
   */
  @NonNull
  public final AppCircleImage iconMimeBackgroundapp;

  @NonNull
  public final ImageView iconMimeapp;

  @NonNull
  public final ImageView iconThumbapp;

  /**
   * A LinearLayout container for a row section, bound like the text and image views and required
   * to be present.
   */
  @NonNull
  public final LinearLayout line2app;

  @NonNull
  public final TextView sizeapp;

  @NonNull
  public final TextView summary;

  @NonNull
  public final TextView title;

  private ItemDocAppListAppBinding(@NonNull FrameLayout rootView,
      @NonNull TextView buttonPopupapp, @NonNull TextView dateapp, @NonNull FrameLayout icon,
      @NonNull ImageView icon1, @NonNull AppCircleImage iconMimeBackgroundapp,
      @NonNull ImageView iconMimeapp, @NonNull ImageView iconThumbapp,
      @NonNull LinearLayout line2app, @NonNull TextView sizeapp, @NonNull TextView summary,
      @NonNull TextView title) {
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
  public static ItemDocAppListAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, leaving the caller to add the root wherever it is
    // needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDocAppListAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only to shape the root's layout params; the actual attach is the addView
    // below. That path needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_doc_app_list_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDocAppListAppBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id first, so an early break tells the error path exactly which view was
    // absent. Lookups proceed in declaration order and stop at the first failure.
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

      // A framework ID, so its resource name lives under the android package rather than the
      // app's.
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

      return new ItemDocAppListAppBinding((FrameLayout) rootView, buttonPopupapp, dateapp, icon,
          icon1, iconMimeBackgroundapp, iconMimeapp, iconThumbapp, line2app, sizeapp, summary,
          title);
    }
    // For a framework ID the name has the android prefix. For example, a missing title yields
    // "Missing required view with ID: android:id/title", while a missing date view yields
    // "com.belvafen:id/dateapp".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
