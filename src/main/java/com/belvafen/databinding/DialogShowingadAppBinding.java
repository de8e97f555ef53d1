/*
 * Wraps the dialog_showingad_app layout, whose root is a LinearLayout holding a message TextView,
 * a ProgressBar and an inner LinearLayout. inflate loads the layout and passes it to bind. bind
 * looks up the three children by id and returns them with the root, or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.belvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvafen.R;

public final class DialogShowingadAppBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView messageapp;

  @NonNull
  public final ProgressBar pbarapp;

  @NonNull
  public final LinearLayout uperapp;

  private DialogShowingadAppBinding(@NonNull LinearLayout rootView, @NonNull TextView messageapp,
      @NonNull ProgressBar pbarapp, @NonNull LinearLayout uperapp) {
    this.rootView = rootView;
    this.messageapp = messageapp;
    this.pbarapp = pbarapp;
    this.uperapp = uperapp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShowingadAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShowingadAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_showingad_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShowingadAppBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is messageapp, pbarapp, uperapp. id is set before each search, so a break
    // reports the first absent view.
    missingId: {
      id = R.id.messageapp;
      TextView messageapp = ViewBindings.findChildViewById(rootView, id);
      if (messageapp == null) {
        break missingId;
      }

      id = R.id.pbarapp;
      ProgressBar pbarapp = ViewBindings.findChildViewById(rootView, id);
      if (pbarapp == null) {
        break missingId;
      }

      id = R.id.uperapp;
      LinearLayout uperapp = ViewBindings.findChildViewById(rootView, id);
      if (uperapp == null) {
        break missingId;
      }

      // The cast matches the LinearLayout root type; a root of a different type throws
      // ClassCastException.
      return new DialogShowingadAppBinding((LinearLayout) rootView, messageapp, pbarapp, uperapp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
