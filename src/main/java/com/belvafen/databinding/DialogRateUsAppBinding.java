/*
 * Gives typed access to the views of the dialog_rate_us_app layout: two buttons, an image, a text
 * view and four container layouts under a RelativeLayout root. Both inflate overloads load the
 * layout and finish in bind, which can also be called directly on a view inflated elsewhere. bind
 * looks up all eight children by id in a fixed order. It either returns a holder with every field
 * set or throws a NullPointerException naming the first id not found.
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

public final class DialogRateUsAppBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnNoThanksapp;

  @NonNull
  public final Button btnRateUsapp;

  @NonNull
  public final ImageView imageView1app;

  @NonNull
  public final LinearLayout linearLayerapp;

  @NonNull
  public final LinearLayout linearSpaceapp;

  @NonNull
  public final RelativeLayout linearUpperLayerapp;

  @NonNull
  public final RelativeLayout relativeDialogapp;

  @NonNull
  public final TextView textView10app;

  private DialogRateUsAppBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnNoThanksapp, @NonNull Button btnRateUsapp,
      @NonNull ImageView imageView1app, @NonNull LinearLayout linearLayerapp,
      @NonNull LinearLayout linearSpaceapp, @NonNull RelativeLayout linearUpperLayerapp,
      @NonNull RelativeLayout relativeDialogapp, @NonNull TextView textView10app) {
    this.rootView = rootView;
    this.btnNoThanksapp = btnNoThanksapp;
    this.btnRateUsapp = btnRateUsapp;
    this.imageView1app = imageView1app;
    this.linearLayerapp = linearLayerapp;
    this.linearSpaceapp = linearSpaceapp;
    this.linearUpperLayerapp = linearUpperLayerapp;
    this.relativeDialogapp = relativeDialogapp;
    this.textView10app = textView10app;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRateUsAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the returned root gets no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRateUsAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false. parent, when given, only supplies layout params, and the
    // root is added to it by hand just below when attachToParent is true, which therefore needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_rate_us_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRateUsAppBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so a break leaves it naming the missing view. Order
    // matters: with btn_no_thanksapp present and btn_rate_usapp absent, the error names
    // btn_rate_usapp and the six later ids are never searched.
    missingId: {
      id = R.id.btn_no_thanksapp;
      Button btnNoThanksapp = ViewBindings.findChildViewById(rootView, id);
      if (btnNoThanksapp == null) {
        break missingId;
      }

      id = R.id.btn_rate_usapp;
      Button btnRateUsapp = ViewBindings.findChildViewById(rootView, id);
      if (btnRateUsapp == null) {
        break missingId;
      }

      id = R.id.imageView1app;
      ImageView imageView1app = ViewBindings.findChildViewById(rootView, id);
      if (imageView1app == null) {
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

      id = R.id.textView10app;
      TextView textView10app = ViewBindings.findChildViewById(rootView, id);
      if (textView10app == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. The root is cast to RelativeLayout, so a
      // root of any other type throws ClassCastException here.
      return new DialogRateUsAppBinding((RelativeLayout) rootView, btnNoThanksapp, btnRateUsapp,
          imageView1app, linearLayerapp, linearSpaceapp, linearUpperLayerapp, relativeDialogapp,
          textView10app);
    }
    // Builds the error text from the resource name of the id left by the break, not from the raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
