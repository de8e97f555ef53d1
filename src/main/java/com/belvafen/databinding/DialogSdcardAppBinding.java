/*
 * Holds typed references to the views of the dialog_sdcard_app layout under a RelativeLayout root:
 * two buttons, title and message text, an image, an AppGifView and four container layouts. inflate
 * loads the layout and delegates to bind, and bind can also wrap a view inflated elsewhere. bind
 * resolves all ten children by id one after another and stops at the first one absent, so a
 * returned instance never holds a null field. The four container ids also appear in
 * DialogRateUsAppBinding, but each lookup searches only under the given root.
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
import com.belvafen.cleanup_app.util_app.AppGifView;

public final class DialogSdcardAppBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCancelapp;

  @NonNull
  public final Button btnCountinueapp;

  @NonNull
  public final AppGifView cacheuserLoaderapp;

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

  private DialogSdcardAppBinding(@NonNull RelativeLayout rootView, @NonNull Button btnCancelapp,
      @NonNull Button btnCountinueapp, @NonNull AppGifView cacheuserLoaderapp,
      @NonNull ImageView dialogImgapp, @NonNull TextView dialogMsgapp,
      @NonNull TextView dialogTitleapp, @NonNull LinearLayout linearLayerapp,
      @NonNull LinearLayout linearSpaceapp, @NonNull RelativeLayout linearUpperLayerapp,
      @NonNull RelativeLayout relativeDialogapp) {
    this.rootView = rootView;
    this.btnCancelapp = btnCancelapp;
    this.btnCountinueapp = btnCountinueapp;
    this.cacheuserLoaderapp = cacheuserLoaderapp;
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
  public static DialogSdcardAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSdcardAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached. When attachToParent is true, the root is added via addView, so parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.dialog_sdcard_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSdcardAppBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before searching, so a break leaves the first missing id behind. If
    // btn_cancelapp and btn_countinueapp are found but cacheuser_loaderapp is absent, the
    // exception names cacheuser_loaderapp and the seven remaining lookups are skipped.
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

      id = R.id.cacheuser_loaderapp;
      // The result is typed as the app's AppGifView; if the view under cacheuser_loaderapp is of
      // another type, this assignment throws ClassCastException rather than the missing-id error.
      AppGifView cacheuserLoaderapp = ViewBindings.findChildViewById(rootView, id);
      if (cacheuserLoaderapp == null) {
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

      // All ten children were found. The root cast to RelativeLayout throws ClassCastException if
      // the layout root is another type.
      return new DialogSdcardAppBinding((RelativeLayout) rootView, btnCancelapp, btnCountinueapp,
          cacheuserLoaderapp, dialogImgapp, dialogMsgapp, dialogTitleapp, linearLayerapp,
          linearSpaceapp, linearUpperLayerapp, relativeDialogapp);
    }
    // Only reached by a break; resolves the stored id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
