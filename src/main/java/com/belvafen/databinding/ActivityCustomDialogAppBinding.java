/*
 * Binds the activity_custom_dialog_app layout together with one required TextView. The layout's
 * root RelativeLayout is reachable both through getRoot and as activityCustomDialogapp. Both
 * inflate overloads end in bind, which casts the root first and then searches under it for
 * textView11app, throwing with that id's resource name if it is absent.
 */
package com.belvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvafen.R;

public final class ActivityCustomDialogAppBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as rootView; bind passes the one root view for both.
   */
  @NonNull
  public final RelativeLayout activityCustomDialogapp;

  @NonNull
  public final TextView textView11app;

  private ActivityCustomDialogAppBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityCustomDialogapp, @NonNull TextView textView11app) {
    this.rootView = rootView;
    this.activityCustomDialogapp = activityCustomDialogapp;
    this.textView11app = textView11app;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomDialogAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomDialogAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; attaching, when asked for, is done by addView and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_custom_dialog_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomDialogAppBinding bind(@NonNull View rootView) {
    // The root view itself is the activityCustomDialogapp layout.
    RelativeLayout activityCustomDialogapp = (RelativeLayout) rootView;

    // The cast above runs before any lookup, so a root that is not a RelativeLayout fails with
    // ClassCastException before textView11app is ever searched for.
    int id;
    // With only one lookup, a break here always reports R.id.textView11app.
    missingId: {
      id = R.id.textView11app;
      TextView textView11app = ViewBindings.findChildViewById(rootView, id);
      if (textView11app == null) {
        break missingId;
      }

      return new ActivityCustomDialogAppBinding((RelativeLayout) rootView, activityCustomDialogapp,
          textView11app);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
