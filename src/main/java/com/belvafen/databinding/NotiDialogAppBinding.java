/*
 * Binds the noti_dialog_app layout, a LinearLayout root holding two buttons and one text view,
 * into typed fields. The inflate overloads inflate the layout, optionally attach it to a parent,
 * and pass the root to bind. bind can also take a root inflated elsewhere. bind looks up the
 * cancel button, the delete button and the text view in that order. It returns a binding only when
 * all three exist; otherwise it throws a NullPointerException naming the first missing ID.
 */
package com.belvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvafen.R;

public final class NotiDialogAppBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button notiBtncancelapp;

  @NonNull
  public final Button notiBtndeleteapp;

  @NonNull
  public final TextView notidialogTvapp;

  private NotiDialogAppBinding(@NonNull LinearLayout rootView,
      @NonNull Button notiBtncancelapp, @NonNull Button notiBtndeleteapp,
      @NonNull TextView notidialogTvapp) {
    this.rootView = rootView;
    this.notiBtncancelapp = notiBtncancelapp;
    this.notiBtndeleteapp = notiBtndeleteapp;
    this.notidialogTvapp = notidialogTvapp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotiDialogAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotiDialogAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; attaching is left to the explicit addView call.
    View root = inflater.inflate(R.layout.noti_dialog_app, parent, false);
    // A true flag requires a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotiDialogAppBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be named in the exception.
    int id;
    // A break leaves id at the ID whose lookup failed. If both buttons are missing,
    // noti_btncancelapp is reported because it is checked first.
    missingId: {
      id = R.id.noti_btncancelapp;
      Button notiBtncancelapp = ViewBindings.findChildViewById(rootView, id);
      if (notiBtncancelapp == null) {
        break missingId;
      }

      id = R.id.noti_btndeleteapp;
      Button notiBtndeleteapp = ViewBindings.findChildViewById(rootView, id);
      if (notiBtndeleteapp == null) {
        break missingId;
      }

      id = R.id.notidialog_tvapp;
      TextView notidialogTvapp = ViewBindings.findChildViewById(rootView, id);
      if (notidialogTvapp == null) {
        break missingId;
      }

      // Reached only when all three views exist. The root cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new NotiDialogAppBinding((LinearLayout) rootView, notiBtncancelapp, notiBtndeleteapp,
          notidialogTvapp);
    }
    // Converts the failed ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
