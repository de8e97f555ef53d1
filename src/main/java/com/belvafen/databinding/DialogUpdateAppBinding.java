/*
 * Wraps the views of the R.layout.dialog_update_app layout so callers can reach its two buttons,
 * image, two text views and four layout containers as typed final fields. The inflate overloads
 * build the view tree and pass its root to bind. bind looks up each child by ID and only then
 * calls the private constructor, so every field is set once and is non-null whenever an instance
 * exists. A root that is not a RelativeLayout fails with a ClassCastException inside bind.
 */
package com.belvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvafen.R;

public final class DialogUpdateAppBinding implements ViewBinding {
  /**
   * Top of the inflated tree and the value getRoot returns; each public field below is a view
   * found inside it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCancelapp;

  @NonNull
  public final Button btnCountinueapp;

  @NonNull
  public final ImageView dialogImgapp;

  @NonNull
  public final TextView dialogMsgapp;

  @NonNull
  public final TextView dialogTitleapp;

  @NonNull
  public final LinearLayout linearLayerapp;

  @NonNull
  public final LinearLayout linearSpaceapp;

  @NonNull
  public final RelativeLayout linearUpperLayerapp;

  @NonNull
  public final RelativeLayout relativeDialogapp;

  private DialogUpdateAppBinding(@NonNull RelativeLayout rootView, @NonNull Button btnCancelapp,
      @NonNull Button btnCountinueapp, @NonNull ImageView dialogImgapp,
      @NonNull TextView dialogMsgapp, @NonNull TextView dialogTitleapp,
      @NonNull LinearLayout linearLayerapp, @NonNull LinearLayout linearSpaceapp,
      @NonNull RelativeLayout linearUpperLayerapp, @NonNull RelativeLayout relativeDialogapp) {
    this.rootView = rootView;
    this.btnCancelapp = btnCancelapp;
    this.btnCountinueapp = btnCountinueapp;
    this.dialogImgapp = dialogImgapp;
    this.dialogMsgapp = dialogMsgapp;
    this.dialogTitleapp = dialogTitleapp;
    this.linearLayerapp = linearLayerapp;
    this.linearSpaceapp = linearSpaceapp;
    this.linearUpperLayerapp = linearUpperLayerapp;
    this.relativeDialogapp = relativeDialogapp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent, so the inflated root gets no parent layout params and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only so the root's layout params fit it, always with attach false. Attaching
    // happens through the addView below and only when asked, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_update_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateAppBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // Each step stores the ID before its lookup, so a null result breaks out with id still holding
    // that view's ID for the message after the block. The order of steps decides which ID is named
    // when several are missing: with both buttons absent, the message names btn_cancelapp.
    missingId: {
      id = R.id.btn_cancelapp;
      Button btnCancelapp = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelapp == null) {
        break missingId;
      }

      id = R.id.btn_countinueapp;
      Button btnCountinueapp = ViewBindings.findChildViewById(rootView, id);
      if (btnCountinueapp == null) {
        break missingId;
      }

      id = R.id.dialog_imgapp;
      ImageView dialogImgapp = ViewBindings.findChildViewById(rootView, id);
      if (dialogImgapp == null) {
        break missingId;
      }

      id = R.id.dialog_msgapp;
      TextView dialogMsgapp = ViewBindings.findChildViewById(rootView, id);
      if (dialogMsgapp == null) {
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

      id = R.id.relative_dialogapp;
      RelativeLayout relativeDialogapp = ViewBindings.findChildViewById(rootView, id);
      if (relativeDialogapp == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed. The cast requires the root itself to be a
      // RelativeLayout.
      return new DialogUpdateAppBinding((RelativeLayout) rootView, btnCancelapp, btnCountinueapp,
          dialogImgapp, dialogMsgapp, dialogTitleapp, linearLayerapp, linearSpaceapp,
          linearUpperLayerapp, relativeDialogapp);
    }
    // Runs only after a break. getResourceName turns the numeric ID into its package:type/entry
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
