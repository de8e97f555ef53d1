/*
 * Provides typed access to the dialog_success_app layout: a CardView root with four TextViews for
 * a title, a description and two actions. Both inflate overloads load the layout and end in bind,
 * which can also wrap an existing view. bind looks up the four text views by id in order. It
 * either returns a fully populated holder or throws a NullPointerException carrying the resource
 * name of the first id it could not find.
 */
package com.belvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvafen.R;

public final class DialogSuccessAppBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView dialogCancelapp;

  @NonNull
  public final TextView dialogDescriptionapp;

  @NonNull
  public final TextView dialogOkapp;

  @NonNull
  public final TextView dialogTitleapp;

  private DialogSuccessAppBinding(@NonNull CardView rootView, @NonNull TextView dialogCancelapp,
      @NonNull TextView dialogDescriptionapp, @NonNull TextView dialogOkapp,
      @NonNull TextView dialogTitleapp) {
    this.rootView = rootView;
    this.dialogCancelapp = dialogCancelapp;
    this.dialogDescriptionapp = dialogDescriptionapp;
    this.dialogOkapp = dialogOkapp;
    this.dialogTitleapp = dialogTitleapp;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSuccessAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, so no container sets the root's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSuccessAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. Attaching happens by hand below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_success_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSuccessAppBinding bind(@NonNull View rootView) {
    int id;
    // With dialog_cancelapp and dialog_descriptionapp found but dialog_okapp absent, the break
    // leaves id at dialog_okapp and dialog_titleapp is never searched.
    missingId: {
      id = R.id.dialog_cancelapp;
      TextView dialogCancelapp = ViewBindings.findChildViewById(rootView, id);
      if (dialogCancelapp == null) {
        break missingId;
      }

      id = R.id.dialog_descriptionapp;
      TextView dialogDescriptionapp = ViewBindings.findChildViewById(rootView, id);
      if (dialogDescriptionapp == null) {
        break missingId;
      }

      id = R.id.dialog_okapp;
      TextView dialogOkapp = ViewBindings.findChildViewById(rootView, id);
      if (dialogOkapp == null) {
        break missingId;
      }

      id = R.id.dialog_titleapp;
      TextView dialogTitleapp = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitleapp == null) {
        break missingId;
      }

      // rootView is cast to CardView to match the field type; any other root type throws
      // ClassCastException.
      return new DialogSuccessAppBinding((CardView) rootView, dialogCancelapp, dialogDescriptionapp,
          dialogOkapp, dialogTitleapp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
