/*
 * Binds the dialog header layout, a LinearLayout holding an image and three text views. inflate
 * creates the layout and hands its root to bind, which looks up the four children in order, stops
 * at the first absent one and throws an exception carrying that view's resource name. Otherwise
 * bind builds the binding from the root and the found views.
 */
package com.belvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvafen.R;

public final class DialogHeaderAppBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dirPathapp;

  @NonNull
  public final TextView dnameapp;

  @NonNull
  public final ImageView imageViewapp;

  @NonNull
  public final TextView titleapp;

  private DialogHeaderAppBinding(@NonNull LinearLayout rootView, @NonNull TextView dirPathapp,
      @NonNull TextView dnameapp, @NonNull ImageView imageViewapp, @NonNull TextView titleapp) {
    this.rootView = rootView;
    this.dirPathapp = dirPathapp;
    this.dnameapp = dnameapp;
    this.imageViewapp = imageViewapp;
    this.titleapp = titleapp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHeaderAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHeaderAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false gives the root layout params for that parent without attaching
    // it; addView below attaches it only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_header_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHeaderAppBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run dir_pathapp, dnameapp, imageViewapp, titleapp; with both dnameapp and titleapp
      // absent, the exception names only dnameapp because the block is left at the first null.
      id = R.id.dir_pathapp;
      TextView dirPathapp = ViewBindings.findChildViewById(rootView, id);
      if (dirPathapp == null) {
        break missingId;
      }

      id = R.id.dnameapp;
      TextView dnameapp = ViewBindings.findChildViewById(rootView, id);
      if (dnameapp == null) {
        break missingId;
      }

      id = R.id.imageViewapp;
      ImageView imageViewapp = ViewBindings.findChildViewById(rootView, id);
      if (imageViewapp == null) {
        break missingId;
      }

      id = R.id.titleapp;
      TextView titleapp = ViewBindings.findChildViewById(rootView, id);
      if (titleapp == null) {
        break missingId;
      }

      // The cast requires the header root to be a LinearLayout; a different root class throws
      // ClassCastException rather than the missing-view exception.
      return new DialogHeaderAppBinding((LinearLayout) rootView, dirPathapp, dnameapp, imageViewapp,
          titleapp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
