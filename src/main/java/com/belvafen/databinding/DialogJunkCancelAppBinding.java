/*
 * Binds the cancel-confirmation dialog layout: a RelativeLayout root with a title, message, image,
 * two buttons, a spacer LinearLayout and a nested RelativeLayout. Either inflate method creates
 * the layout and passes its root to bind, which looks up the seven children one by one in a fixed
 * order. A null result ends the lookup at once and throws with the resource name of that view;
 * only when all seven are found does bind build the binding.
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

public final class DialogJunkCancelAppBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCancelapp;

  /**
   * The field and its ID R.id.btn_countinueapp are spelled as they stand, and the two spellings
   * must stay in step with the layout for the lookup and callers to keep working.
   */
  @NonNull
  public final Button btnCountinueapp;

  @NonNull
  public final ImageView dialogImgapp;

  @NonNull
  public final TextView dialogMsgapp;

  @NonNull
  public final TextView dialogTitleapp;

  @NonNull
  public final LinearLayout linearSpaceapp;

  /**
   * A RelativeLayout found below the root and therefore distinct from rootView, since
   * findChildViewById never matches the root itself.
   */
  @NonNull
  public final RelativeLayout relativeDialogapp;

  private DialogJunkCancelAppBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnCancelapp, @NonNull Button btnCountinueapp,
      @NonNull ImageView dialogImgapp, @NonNull TextView dialogMsgapp,
      @NonNull TextView dialogTitleapp, @NonNull LinearLayout linearSpaceapp,
      @NonNull RelativeLayout relativeDialogapp) {
    this.rootView = rootView;
    this.btnCancelapp = btnCancelapp;
    this.btnCountinueapp = btnCountinueapp;
    this.dialogImgapp = dialogImgapp;
    this.dialogMsgapp = dialogMsgapp;
    this.dialogTitleapp = dialogTitleapp;
    this.linearSpaceapp = linearSpaceapp;
    this.relativeDialogapp = relativeDialogapp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogJunkCancelAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogJunkCancelAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the root is added to parent after inflation, so parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.dialog_junk_cancel_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogJunkCancelAppBinding bind(@NonNull View rootView) {
    // id tracks the current lookup so the failure path after the block can report which view was
    // missing.
    int id;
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

      id = R.id.linear_spaceapp;
      LinearLayout linearSpaceapp = ViewBindings.findChildViewById(rootView, id);
      if (linearSpaceapp == null) {
        break missingId;
      }

      // Last lookup: if only relative_dialogapp is absent, six views are found first and id holds
      // R.id.relative_dialogapp when the block is left.
      id = R.id.relative_dialogapp;
      RelativeLayout relativeDialogapp = ViewBindings.findChildViewById(rootView, id);
      if (relativeDialogapp == null) {
        break missingId;
      }

      // The root cast requires a RelativeLayout, matching the rootView field and getRoot.
      return new DialogJunkCancelAppBinding((RelativeLayout) rootView, btnCancelapp, btnCountinueapp,
          dialogImgapp, dialogMsgapp, dialogTitleapp, linearSpaceapp, relativeDialogapp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
