/*
 * Wraps notification_activity_app, exposing its root RelativeLayout and six descendant views: two
 * images, a button, a ListView, a LinearLayout and a TextView. inflate creates the view tree and
 * hands the root to bind. bind looks up each view by id and either builds the holder or throws,
 * naming the first absent id. Callers use getRoot for the content view and the public fields for
 * wiring.
 */
package com.belvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvafen.R;

public final class NotificationActivityAppBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView adLayoutboostapp;

  @NonNull
  public final ImageView adLayoutjunkapp;

  @NonNull
  public final Button btnClearNotifyapp;

  @NonNull
  public final ListView listnotificationapp;

  @NonNull
  public final LinearLayout moduleslayoutapp;

  @NonNull
  public final TextView textsuggestionapp;

  /**
   * Private, so instances come only from bind after all six views were found.
   */
  private NotificationActivityAppBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView adLayoutboostapp, @NonNull ImageView adLayoutjunkapp,
      @NonNull Button btnClearNotifyapp, @NonNull ListView listnotificationapp,
      @NonNull LinearLayout moduleslayoutapp, @NonNull TextView textsuggestionapp) {
    this.rootView = rootView;
    this.adLayoutboostapp = adLayoutboostapp;
    this.adLayoutjunkapp = adLayoutjunkapp;
    this.btnClearNotifyapp = btnClearNotifyapp;
    this.listnotificationapp = listnotificationapp;
    this.moduleslayoutapp = moduleslayoutapp;
    this.textsuggestionapp = textsuggestionapp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationActivityAppBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated detached and without container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationActivityAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so the returned View is the layout's own root, which bind
    // can cast. Attaching happens separately below, and only when asked.
    View root = inflater.inflate(R.layout.notification_activity_app, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationActivityAppBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A miss at any step breaks to the throw with id still holding the failing lookup's id. If
    // listnotificationapp is absent, the three views before it were found and the message names
    // listnotificationapp.
    missingId: {
      id = R.id.ad_layoutboostapp;
      ImageView adLayoutboostapp = ViewBindings.findChildViewById(rootView, id);
      if (adLayoutboostapp == null) {
        break missingId;
      }

      id = R.id.ad_layoutjunkapp;
      ImageView adLayoutjunkapp = ViewBindings.findChildViewById(rootView, id);
      if (adLayoutjunkapp == null) {
        break missingId;
      }

      id = R.id.btnClearNotifyapp;
      Button btnClearNotifyapp = ViewBindings.findChildViewById(rootView, id);
      if (btnClearNotifyapp == null) {
        break missingId;
      }

      id = R.id.listnotificationapp;
      ListView listnotificationapp = ViewBindings.findChildViewById(rootView, id);
      if (listnotificationapp == null) {
        break missingId;
      }

      id = R.id.moduleslayoutapp;
      LinearLayout moduleslayoutapp = ViewBindings.findChildViewById(rootView, id);
      if (moduleslayoutapp == null) {
        break missingId;
      }

      id = R.id.textsuggestionapp;
      TextView textsuggestionapp = ViewBindings.findChildViewById(rootView, id);
      if (textsuggestionapp == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top element is not a
      // RelativeLayout.
      return new NotificationActivityAppBinding((RelativeLayout) rootView, adLayoutboostapp,
          adLayoutjunkapp, btnClearNotifyapp, listnotificationapp, moduleslayoutapp,
          textsuggestionapp);
    }
    // The resource name is looked up only on this failure path, so a successful bind costs just
    // the six searches.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
