/*
 * Binds the dialog footer layout: two buttons and the LinearLayout that contains them. bind finds
 * cancelapp, then takes the root as linearLayoutapp, then finds selectapp, throwing with the
 * resource name of whichever button is missing first.
 */
package com.belvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvafen.R;

public final class DialogFooterAppBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancelapp;

  /**
   * Refers to the same object as the private rootView, so changes made through it act on the view
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout linearLayoutapp;

  @NonNull
  public final Button selectapp;

  private DialogFooterAppBinding(@NonNull LinearLayout rootView, @NonNull Button cancelapp,
      @NonNull LinearLayout linearLayoutapp, @NonNull Button selectapp) {
    this.rootView = rootView;
    this.cancelapp = cancelapp;
    this.linearLayoutapp = linearLayoutapp;
    this.selectapp = selectapp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFooterAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFooterAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_footer_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFooterAppBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cancelapp;
      Button cancelapp = ViewBindings.findChildViewById(rootView, id);
      if (cancelapp == null) {
        break missingId;
      }

      // The root layout itself serves as linearLayoutapp
      LinearLayout linearLayoutapp = (LinearLayout) rootView;

      // No lookup is done for linearLayoutapp because findChildViewById searches only below the
      // root, so id still holds R.id.cancelapp until this assignment.
      id = R.id.selectapp;
      Button selectapp = ViewBindings.findChildViewById(rootView, id);
      if (selectapp == null) {
        break missingId;
      }

      return new DialogFooterAppBinding((LinearLayout) rootView, cancelapp, linearLayoutapp,
          selectapp);
    }
    // Reached only when cancelapp or selectapp is missing, since the root-derived field cannot be
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
