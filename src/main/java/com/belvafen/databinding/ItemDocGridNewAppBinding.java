/*
 * Wraps one inflated item_doc_grid_new_app view tree in an object that holds the root and fifteen
 * public view references, so callers can reach those views without repeated lookups. Callers
 * either call inflate, which builds the tree from the layout and passes its root to bind, or call
 * bind directly on a tree that already exists. bind looks up each child by id in a fixed order. It
 * either returns a fully populated instance or throws at the first id it cannot find. Every
 * reference is set once in the private constructor and never changes afterwards.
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

public final class ItemDocGridNewAppBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts the passed view to FrameLayout, so a root of any other
   * type fails with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView buttonPopupapp;

  @NonNull
  public final TextView dateapp;

  /**
   * Same object as rootView. bind assigns it by casting the root, not by looking up a child id.
   */
  @NonNull
  public final FrameLayout frmMainapp;

  @NonNull
  public final ImageView icon1app;

  @NonNull
  public final ImageView icon2app;

  @NonNull
  public final AppCircleImage iconMimeBackgroundapp;

  @NonNull
  public final ImageView iconMimeapp;

  @NonNull
  public final ImageView iconThumbapp;

  @NonNull
  public final ImageView ivOverlayIconapp;

  @NonNull
  public final ImageView ivOverlayapp;

  @NonNull
  public final LinearLayout line1app;

  @NonNull
  public final LinearLayout line2app;

  @NonNull
  public final LinearLayout llMainapp;

  @NonNull
  public final TextView sizeapp;

  @NonNull
  public final TextView titleapp;

  /**
   * Private, so instances come only from bind, which has already checked each child argument for
   * null.
   */
  private ItemDocGridNewAppBinding(@NonNull FrameLayout rootView, @NonNull TextView buttonPopupapp,
      @NonNull TextView dateapp, @NonNull FrameLayout frmMainapp, @NonNull ImageView icon1app,
      @NonNull ImageView icon2app, @NonNull AppCircleImage iconMimeBackgroundapp,
      @NonNull ImageView iconMimeapp, @NonNull ImageView iconThumbapp,
      @NonNull ImageView ivOverlayIconapp, @NonNull ImageView ivOverlayapp,
      @NonNull LinearLayout line1app, @NonNull LinearLayout line2app,
      @NonNull LinearLayout llMainapp, @NonNull TextView sizeapp, @NonNull TextView titleapp) {
    this.rootView = rootView;
    this.buttonPopupapp = buttonPopupapp;
    this.dateapp = dateapp;
    this.frmMainapp = frmMainapp;
    this.icon1app = icon1app;
    this.icon2app = icon2app;
    this.iconMimeBackgroundapp = iconMimeBackgroundapp;
    this.iconMimeapp = iconMimeapp;
    this.iconThumbapp = iconThumbapp;
    this.ivOverlayIconapp = ivOverlayIconapp;
    this.ivOverlayapp = ivOverlayapp;
    this.line1app = line1app;
    this.line2app = line2app;
    this.llMainapp = llMainapp;
    this.sizeapp = sizeapp;
    this.titleapp = titleapp;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a detached tree. With no parent, the root gets no layout params from a container, and
   * the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static ItemDocGridNewAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDocGridNewAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets LayoutInflater build the root's layout params
    // from the parent without adding it yet. That leaves attachToParent as the only thing that
    // decides whether addView runs.
    View root = inflater.inflate(R.layout.item_doc_grid_new_app, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDocGridNewAppBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the id that was
    // not found. Only a full pass reaches the return inside.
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

      // The root is taken as frmMainapp directly. A root that is not a FrameLayout throws
      // ClassCastException here, after the two lookups above have already run.
      FrameLayout frmMainapp = (FrameLayout) rootView;

      id = R.id.icon1app;
      ImageView icon1app = ViewBindings.findChildViewById(rootView, id);
      if (icon1app == null) {
        break missingId;
      }

      id = R.id.icon2app;
      ImageView icon2app = ViewBindings.findChildViewById(rootView, id);
      if (icon2app == null) {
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

      id = R.id.ivOverlayIconapp;
      ImageView ivOverlayIconapp = ViewBindings.findChildViewById(rootView, id);
      if (ivOverlayIconapp == null) {
        break missingId;
      }

      id = R.id.ivOverlayapp;
      ImageView ivOverlayapp = ViewBindings.findChildViewById(rootView, id);
      if (ivOverlayapp == null) {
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

      id = R.id.llMainapp;
      LinearLayout llMainapp = ViewBindings.findChildViewById(rootView, id);
      if (llMainapp == null) {
        break missingId;
      }

      id = R.id.sizeapp;
      TextView sizeapp = ViewBindings.findChildViewById(rootView, id);
      if (sizeapp == null) {
        break missingId;
      }

      id = R.id.titleapp;
      TextView titleapp = ViewBindings.findChildViewById(rootView, id);
      if (titleapp == null) {
        break missingId;
      }

      return new ItemDocGridNewAppBinding((FrameLayout) rootView, buttonPopupapp, dateapp,
          frmMainapp, icon1app, icon2app, iconMimeBackgroundapp, iconMimeapp, iconThumbapp,
          ivOverlayIconapp, ivOverlayapp, line1app, line2app, llMainapp, sizeapp, titleapp);
    }
    // This yields e.g. "Missing required view with ID: com.belvafen:id/dateapp" when
    // dateapp is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Trace: if icon1app and icon2app exist but iconMimeBackgroundapp does not, id holds
    // R.id.icon_mime_backgroundapp at the break. The later lookups never run, and the exception
    // names that entry.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
