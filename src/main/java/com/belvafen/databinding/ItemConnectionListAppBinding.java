/*
 * Binds item_connection_list_app, a FrameLayout row with nine required children: several images, a
 * nested FrameLayout, a LinearLayout, a custom AppCircleImage and two TextViews. Four of them use
 * platform IDs from android.R.id rather than app IDs, but both kinds go through the same lookup
 * and the same failure path. inflate produces the detached tree and delegates to bind, which
 * resolves the children in declaration order and builds a holder of final references or throws for
 * the first absent one.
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

public final class ItemConnectionListAppBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView buttonPopupapp;

  /**
   * A container carrying the platform icon ID, typed as FrameLayout rather than an image.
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
  public final TextView summary;

  @NonNull
  public final TextView title;

  private ItemConnectionListAppBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView buttonPopupapp, @NonNull FrameLayout icon, @NonNull ImageView icon1,
      @NonNull AppCircleImage iconMimeBackgroundapp, @NonNull ImageView iconMimeapp,
      @NonNull ImageView iconThumbapp, @NonNull LinearLayout line2app, @NonNull TextView summary,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.buttonPopupapp = buttonPopupapp;
    this.icon = icon;
    this.icon1 = icon1;
    this.iconMimeBackgroundapp = iconMimeBackgroundapp;
    this.iconMimeapp = iconMimeapp;
    this.iconThumbapp = iconThumbapp;
    this.line2app = line2app;
    this.summary = summary;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConnectionListAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConnectionListAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached in every case; parent, when given, must be non-null for the optional
    // addView below.
    View root = inflater.inflate(R.layout.item_connection_list_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConnectionListAppBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one breaks out and is reported by ID.
    int id;
    missingId: {
      id = R.id.button_popupapp;
      ImageView buttonPopupapp = ViewBindings.findChildViewById(rootView, id);
      if (buttonPopupapp == null) {
        break missingId;
      }

      // Platform IDs resolve from android.R, so the layout must declare this child with the
      // framework's icon ID, not an app-defined one.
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
      // A custom view type; a child under this ID of any other class throws ClassCastException
      // rather than taking the missing-view path.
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

      // If summary is the only absent child, the seven checks above pass and the message below
      // names android:id/summary.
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

      // Root and children are passed in the same order as the fields, and the root cast requires a
      // FrameLayout.
      return new ItemConnectionListAppBinding((FrameLayout) rootView, buttonPopupapp, icon, icon1,
          iconMimeBackgroundapp, iconMimeapp, iconThumbapp, line2app, summary, title);
    }
    // getResourceName also resolves the framework IDs used above, so missing platform children are
    // reported by name just like app ones.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
