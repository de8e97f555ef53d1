/*
 * Binds a layout whose root RelativeLayout holds a list view, a switch and a text view, resolving
 * them once through bind so callers can use the fields directly. Both inflate overloads end in
 * bind, which checks the three child ids in order and throws a NullPointerException naming the
 * first one not found.
 */
package com.belvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvafen.R;

public final class ContentNotificationIgnoreListAppBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout contentNotificationIgnoreListapp;

  @NonNull
  public final ListView listviewIgnoreapp;

  @NonNull
  public final SwitchCompat onOffNotificationapp;

  @NonNull
  public final TextView tvignoreapp;

  private ContentNotificationIgnoreListAppBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout contentNotificationIgnoreListapp,
      @NonNull ListView listviewIgnoreapp, @NonNull SwitchCompat onOffNotificationapp,
      @NonNull TextView tvignoreapp) {
    this.rootView = rootView;
    this.contentNotificationIgnoreListapp = contentNotificationIgnoreListapp;
    this.listviewIgnoreapp = listviewIgnoreapp;
    this.onOffNotificationapp = onOffNotificationapp;
    this.tvignoreapp = tvignoreapp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentNotificationIgnoreListAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentNotificationIgnoreListAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the layout parameters here; attaching is done separately so the
    // returned root is the inflated layout. Passing attachToParent as true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.content_notification_ignore_list_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentNotificationIgnoreListAppBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; on the first one missing,
    // leaves the block with its id so it can be reported.
    int id;
    missingId: {
      // The root is cast instead of looked up, because findChildViewById searches only below it; a
      // root that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout contentNotificationIgnoreListapp = (RelativeLayout) rootView;

      // If both listview_ignoreapp and tvignoreapp were absent, the message names
      // listview_ignoreapp, since it is tested first.
      id = R.id.listview_ignoreapp;
      ListView listviewIgnoreapp = ViewBindings.findChildViewById(rootView, id);
      if (listviewIgnoreapp == null) {
        break missingId;
      }

      id = R.id.on_off_notificationapp;
      SwitchCompat onOffNotificationapp = ViewBindings.findChildViewById(rootView, id);
      if (onOffNotificationapp == null) {
        break missingId;
      }

      id = R.id.tvignoreapp;
      TextView tvignoreapp = ViewBindings.findChildViewById(rootView, id);
      if (tvignoreapp == null) {
        break missingId;
      }

      return new ContentNotificationIgnoreListAppBinding((RelativeLayout) rootView,
          contentNotificationIgnoreListapp, listviewIgnoreapp, onOffNotificationapp, tvignoreapp);
    }
    // id still holds the id whose lookup failed, so the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
