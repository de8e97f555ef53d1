/*
 * Wraps the activity_game_boost_message_app layout, whose root is a LinearLayout, and exposes its
 * container, status text and four image views as final fields. inflate builds the view tree and
 * delegates to bind. bind resolves the six children by ID in a fixed order and throws on the first
 * one that is absent, so a returned binding never holds a null field.
 */
package com.belvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvafen.R;

/**
 * A view binding for views in layout file for {@link com.belvafen.R.layout#activity_game_boost_message_app}
 */
public final class ActivityGameBoostMessageAppBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout containerapp;

  @NonNull
  public final TextView gameboostStatusapp;

  @NonNull
  public final ImageView imageView4app;

  @NonNull
  public final ImageView imapp;

  @NonNull
  public final ImageView img1app;

  @NonNull
  public final ImageView img2app;

  /**
   * Reached only from bind, after all six lookups have succeeded.
   */
  private ActivityGameBoostMessageAppBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout containerapp, @NonNull TextView gameboostStatusapp,
      @NonNull ImageView imageView4app, @NonNull ImageView imapp, @NonNull ImageView img1app,
      @NonNull ImageView img2app) {
    this.rootView = rootView;
    this.containerapp = containerapp;
    this.gameboostStatusapp = gameboostStatusapp;
    this.imageView4app = imageView4app;
    this.imapp = imapp;
    this.img1app = img1app;
    this.img2app = img2app;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGameBoostMessageAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root; because no parent is given, the root element's layout_
    // attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGameBoostMessageAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater: parent is used only to build LayoutParams, and
    // the manual addView below keeps the returned value the layout's own root rather than parent.
    View root = inflater.inflate(R.layout.activity_game_boost_message_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGameBoostMessageAppBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block carries id, the last value assigned, to the error path; for
    // example, if img1app is absent, id holds R.id.img1app and img2app is never searched.
    missingId: {
      id = R.id.containerapp;
      RelativeLayout containerapp = ViewBindings.findChildViewById(rootView, id);
      if (containerapp == null) {
        break missingId;
      }

      id = R.id.gameboost_statusapp;
      TextView gameboostStatusapp = ViewBindings.findChildViewById(rootView, id);
      if (gameboostStatusapp == null) {
        break missingId;
      }

      id = R.id.imageView4app;
      ImageView imageView4app = ViewBindings.findChildViewById(rootView, id);
      if (imageView4app == null) {
        break missingId;
      }

      id = R.id.imapp;
      ImageView imapp = ViewBindings.findChildViewById(rootView, id);
      if (imapp == null) {
        break missingId;
      }

      id = R.id.img1app;
      ImageView img1app = ViewBindings.findChildViewById(rootView, id);
      if (img1app == null) {
        break missingId;
      }

      id = R.id.img2app;
      ImageView img2app = ViewBindings.findChildViewById(rootView, id);
      if (img2app == null) {
        break missingId;
      }

      // A ClassCastException here means the layout's root element is not a LinearLayout.
      return new ActivityGameBoostMessageAppBinding((LinearLayout) rootView, containerapp,
          gameboostStatusapp, imageView4app, imapp, img1app, img2app);
    }
    // Builds the message from the resource entry name, so the failure names the view instead of
    // giving a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
