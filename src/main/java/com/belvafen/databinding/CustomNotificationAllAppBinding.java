/*
 * Binds the custom_notification_all_app layout, whose LinearLayout root holds two TextViews, a
 * nested LinearLayout, a Button and an ImageView. Both inflate overloads delegate to bind. bind
 * resolves each child by id and returns an instance only when all five exist, otherwise it throws
 * a NullPointerException that names the first missing id.
 */
package com.belvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvafen.R;

/**
 * Immutable once built: each field is final and assigned only in the private constructor.
 */
public final class CustomNotificationAllAppBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bottomTextapp;

  /**
   * Typed as LinearLayout, so the view with this id must be a LinearLayout or a subclass of it for
   * callers to use it as one.
   */
  @NonNull
  public final LinearLayout notiLogoBgapp;

  @NonNull
  public final Button notifyCleaneBtnapp;

  @NonNull
  public final ImageView notifyImageapp;

  @NonNull
  public final TextView upperTextapp;

  /**
   * Called only from bind, after every lookup has returned a non-null view.
   */
  private CustomNotificationAllAppBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bottomTextapp, @NonNull LinearLayout notiLogoBgapp,
      @NonNull Button notifyCleaneBtnapp, @NonNull ImageView notifyImageapp,
      @NonNull TextView upperTextapp) {
    this.rootView = rootView;
    this.bottomTextapp = bottomTextapp;
    this.notiLogoBgapp = notiLogoBgapp;
    this.notifyCleaneBtnapp = notifyCleaneBtnapp;
    this.notifyImageapp = notifyImageapp;
    this.upperTextapp = upperTextapp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomNotificationAllAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomNotificationAllAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the inflater returns the layout root, not the parent;
    // attaching, when asked for, is done by hand below and requires a non-null parent.
    View root = inflater.inflate(R.layout.custom_notification_all_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomNotificationAllAppBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out to the throw; the five lookups run in the order shown, so the
    // earliest missing id in that order is the one reported.
    missingId: {
      id = R.id.bottom_textapp;
      TextView bottomTextapp = ViewBindings.findChildViewById(rootView, id);
      if (bottomTextapp == null) {
        break missingId;
      }

      id = R.id.noti_logo_bgapp;
      LinearLayout notiLogoBgapp = ViewBindings.findChildViewById(rootView, id);
      if (notiLogoBgapp == null) {
        break missingId;
      }

      id = R.id.notify_cleane_btnapp;
      Button notifyCleaneBtnapp = ViewBindings.findChildViewById(rootView, id);
      if (notifyCleaneBtnapp == null) {
        break missingId;
      }

      id = R.id.notify_imageapp;
      ImageView notifyImageapp = ViewBindings.findChildViewById(rootView, id);
      if (notifyImageapp == null) {
        break missingId;
      }

      id = R.id.upper_textapp;
      TextView upperTextapp = ViewBindings.findChildViewById(rootView, id);
      if (upperTextapp == null) {
        break missingId;
      }

      // Casting assumes the layout root is a LinearLayout; a different root type fails here with a
      // ClassCastException.
      return new CustomNotificationAllAppBinding((LinearLayout) rootView, bottomTextapp,
          notiLogoBgapp, notifyCleaneBtnapp, notifyImageapp, upperTextapp);
    }
    // Reached only via a break, with id naming the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
