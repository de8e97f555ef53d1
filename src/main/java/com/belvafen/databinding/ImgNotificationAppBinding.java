/*
 * Binds img_notification_app, a layout that consists of a single ImageView with no children. The
 * root is exposed both as getRoot() and as imgapp, and bind needs no ID lookup, only a non-null
 * view of that type.
 */
package com.belvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belvafen.R;

public final class ImgNotificationAppBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView imgapp;

  private ImgNotificationAppBinding(@NonNull ImageView rootView, @NonNull ImageView imgapp) {
    this.rootView = rootView;
    this.imgapp = imgapp;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ImgNotificationAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImgNotificationAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.img_notification_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImgNotificationAppBinding bind(@NonNull View rootView) {
    // With no child lookups to dereference rootView, this explicit check is what rejects null
    // input.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the image, so a non-ImageView root fails here with ClassCastException.
    ImageView imgapp = (ImageView) rootView;

    return new ImgNotificationAppBinding((ImageView) rootView, imgapp);
  }
}
