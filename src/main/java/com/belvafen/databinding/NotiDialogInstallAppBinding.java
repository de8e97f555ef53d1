/*
 * Wraps the dialog layout noti_dialog_install_app in a holder that exposes its root RelativeLayout
 * and twelve descendant views as final fields, so callers reach them without repeated id lookups.
 * Both inflate overloads end in bind, which is the one place where views are located and checked.
 * bind can also be called directly on a root that was inflated elsewhere. An instance is fixed at
 * construction and keeps nothing but these references, which belong to the view tree they came
 * from.
 */
package com.belvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvafen.R;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot, while the child views
 * are public fields.
 */
public final class NotiDialogInstallAppBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts the passed view to RelativeLayout, so a layout whose
   * top element is another type fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout alertlayoutapp;

  @NonNull
  public final ImageView appLogapp;

  @NonNull
  public final Button btnCancleInstallapp;

  @NonNull
  public final Button btnScanInstallapp;

  @NonNull
  public final CheckBox checkMediaapp;

  @NonNull
  public final TextView dialogTitleapp;

  @NonNull
  public final LinearLayout linearLayerapp;

  @NonNull
  public final LinearLayout linearSpaceapp;

  @NonNull
  public final RelativeLayout linearUpperLayerapp;

  @NonNull
  public final TextView notidialogTvInstallapp;

  @NonNull
  public final RelativeLayout relativeDialogapp;

  @NonNull
  public final TextView textAlertapp;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked that no
   * argument is null.
   */
  private NotiDialogInstallAppBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout alertlayoutapp, @NonNull ImageView appLogapp,
      @NonNull Button btnCancleInstallapp, @NonNull Button btnScanInstallapp,
      @NonNull CheckBox checkMediaapp, @NonNull TextView dialogTitleapp,
      @NonNull LinearLayout linearLayerapp, @NonNull LinearLayout linearSpaceapp,
      @NonNull RelativeLayout linearUpperLayerapp, @NonNull TextView notidialogTvInstallapp,
      @NonNull RelativeLayout relativeDialogapp, @NonNull TextView textAlertapp) {
    this.rootView = rootView;
    this.alertlayoutapp = alertlayoutapp;
    this.appLogapp = appLogapp;
    this.btnCancleInstallapp = btnCancleInstallapp;
    this.btnScanInstallapp = btnScanInstallapp;
    this.checkMediaapp = checkMediaapp;
    this.dialogTitleapp = dialogTitleapp;
    this.linearLayerapp = linearLayerapp;
    this.linearSpaceapp = linearSpaceapp;
    this.linearUpperLayerapp = linearUpperLayerapp;
    this.notidialogTvInstallapp = notidialogTvInstallapp;
    this.relativeDialogapp = relativeDialogapp;
    this.textAlertapp = textAlertapp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotiDialogInstallAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no LayoutParams from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotiDialogInstallAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching and adds the view by hand below. Inflating with attach set
    // to true would return the parent rather than the layout root, and bind needs the root.
    // Passing parent still lets the inflater build LayoutParams that fit it.
    View root = inflater.inflate(R.layout.noti_dialog_install_app, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotiDialogInstallAppBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id in id before searching, so on the first null the break leaves the
    // block with id naming exactly that view. For example, if app_logapp is absent, alertlayoutapp
    // was found and id holds R.id.app_logapp when control reaches the throw. Lookups run in the
    // order shown and stop at the first miss.
    missingId: {
      id = R.id.alertlayoutapp;
      // findChildViewById searches the root's descendants rather than the root itself, and its
      // generic return is cast to the declared type.
      LinearLayout alertlayoutapp = ViewBindings.findChildViewById(rootView, id);
      if (alertlayoutapp == null) {
        break missingId;
      }

      id = R.id.app_logapp;
      ImageView appLogapp = ViewBindings.findChildViewById(rootView, id);
      if (appLogapp == null) {
        break missingId;
      }

      id = R.id.btn_cancle_installapp;
      Button btnCancleInstallapp = ViewBindings.findChildViewById(rootView, id);
      if (btnCancleInstallapp == null) {
        break missingId;
      }

      id = R.id.btn_scan_installapp;
      Button btnScanInstallapp = ViewBindings.findChildViewById(rootView, id);
      if (btnScanInstallapp == null) {
        break missingId;
      }

      id = R.id.check_mediaapp;
      CheckBox checkMediaapp = ViewBindings.findChildViewById(rootView, id);
      if (checkMediaapp == null) {
        break missingId;
      }

      id = R.id.dialog_titleapp;
      TextView dialogTitleapp = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitleapp == null) {
        break missingId;
      }

      id = R.id.linear_layerapp;
      LinearLayout linearLayerapp = ViewBindings.findChildViewById(rootView, id);
      if (linearLayerapp == null) {
        break missingId;
      }

      id = R.id.linear_spaceapp;
      LinearLayout linearSpaceapp = ViewBindings.findChildViewById(rootView, id);
      if (linearSpaceapp == null) {
        break missingId;
      }

      id = R.id.linear_upper_layerapp;
      RelativeLayout linearUpperLayerapp = ViewBindings.findChildViewById(rootView, id);
      if (linearUpperLayerapp == null) {
        break missingId;
      }

      id = R.id.notidialog_tv_installapp;
      TextView notidialogTvInstallapp = ViewBindings.findChildViewById(rootView, id);
      if (notidialogTvInstallapp == null) {
        break missingId;
      }

      id = R.id.relative_dialogapp;
      RelativeLayout relativeDialogapp = ViewBindings.findChildViewById(rootView, id);
      if (relativeDialogapp == null) {
        break missingId;
      }

      id = R.id.text_alertapp;
      TextView textAlertapp = ViewBindings.findChildViewById(rootView, id);
      if (textAlertapp == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded, so every field of the new binding is
      // non-null.
      return new NotiDialogInstallAppBinding((RelativeLayout) rootView, alertlayoutapp, appLogapp,
          btnCancleInstallapp, btnScanInstallapp, checkMediaapp, dialogTitleapp, linearLayerapp,
          linearSpaceapp, linearUpperLayerapp, notidialogTvInstallapp, relativeDialogapp,
          textAlertapp);
    }
    // getResourceName gives the full name, such as "com.belvafen:id/alertlayoutapp", so
    // the message points at the exact view. An id unknown to the resources throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported, because later views are never checked once one lookup
    // fails.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
