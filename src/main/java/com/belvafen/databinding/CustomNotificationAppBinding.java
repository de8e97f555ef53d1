/*
 * Binds the custom_notification_app layout: a LinearLayout root holding a Button, an inner
 * LinearLayout and a TextView. inflate builds the view tree and passes its root to bind. bind
 * looks up the three children and either wraps them or throws a NullPointerException naming the
 * missing id.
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

public final class CustomNotificationAppBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNotiapp;

  @NonNull
  public final LinearLayout layoutapp;

  @NonNull
  public final TextView tvtitleapp;

  /**
   * Private, so every instance comes from bind with all three child references non-null.
   */
  private CustomNotificationAppBinding(@NonNull LinearLayout rootView, @NonNull Button btnNotiapp,
      @NonNull LinearLayout layoutapp, @NonNull TextView tvtitleapp) {
    this.rootView = rootView;
    this.btnNotiapp = btnNotiapp;
    this.layoutapp = layoutapp;
    this.tvtitleapp = tvtitleapp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomNotificationAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomNotificationAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout parameters here; it is attached below only when
    // attachToParent is true, and then it must be non-null.
    View root = inflater.inflate(R.layout.custom_notification_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomNotificationAppBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // Lookups run button, inner layout, then title; the first one that returns null breaks out
    // with id set to that view's id.
    missingId: {
      id = R.id.btn_notiapp;
      Button btnNotiapp = ViewBindings.findChildViewById(rootView, id);
      if (btnNotiapp == null) {
        break missingId;
      }

      id = R.id.layoutapp;
      LinearLayout layoutapp = ViewBindings.findChildViewById(rootView, id);
      if (layoutapp == null) {
        break missingId;
      }

      id = R.id.tvtitleapp;
      TextView tvtitleapp = ViewBindings.findChildViewById(rootView, id);
      if (tvtitleapp == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout and throws ClassCastException
      // otherwise.
      return new CustomNotificationAppBinding((LinearLayout) rootView, btnNotiapp, layoutapp,
          tvtitleapp);
    }
    // getResourceName converts the id to its package:type/entry form so the message names the view
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
