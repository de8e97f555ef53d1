/*
 * Wraps the inflated content_cpu_cooler_animation_new_app layout in a holder whose final fields
 * give typed access to its RelativeLayout root and five descendant views. Either inflate overload
 * inflates the resource detached, adds it to the parent only on request, and passes the root to
 * bind. bind resolves each child by id and builds the holder only when all are found; otherwise it
 * throws NullPointerException naming the first id not found.
 */
package com.belvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvafen.R;

public final class ContentCpuCoolerAnimationNewAppBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView: bind casts the root itself into this field instead of looking it up
   * by id.
   */
  @NonNull
  public final RelativeLayout contentCpuCoolerAnimationapp;

  @NonNull
  public final ImageView fanCooloerapp;

  @NonNull
  public final ImageView imageView4app;

  @NonNull
  public final ImageView standCooloerapp;

  @NonNull
  public final TextView textScanningsapp;

  @NonNull
  public final RelativeLayout topLayoTwoapp;

  private ContentCpuCoolerAnimationNewAppBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout contentCpuCoolerAnimationapp, @NonNull ImageView fanCooloerapp,
      @NonNull ImageView imageView4app, @NonNull ImageView standCooloerapp,
      @NonNull TextView textScanningsapp, @NonNull RelativeLayout topLayoTwoapp) {
    this.rootView = rootView;
    this.contentCpuCoolerAnimationapp = contentCpuCoolerAnimationapp;
    this.fanCooloerapp = fanCooloerapp;
    this.imageView4app = imageView4app;
    this.standCooloerapp = standCooloerapp;
    this.textScanningsapp = textScanningsapp;
    this.topLayoTwoapp = topLayoTwoapp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentCpuCoolerAnimationNewAppBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false keeps the three-argument form from calling addView
    // on null.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentCpuCoolerAnimationNewAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root rather than the parent, so bind
    // sees the right view, while a given parent still supplies layout params. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.content_cpu_cooler_animation_new_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentCpuCoolerAnimationNewAppBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // Any break leaves this block with id holding the id just tried, which the code after the
    // block turns into the error message.
    missingId: {
      // A root that is not a RelativeLayout throws ClassCastException here, before any child
      // lookup.
      RelativeLayout contentCpuCoolerAnimationapp = (RelativeLayout) rootView;

      id = R.id.fan_cooloerapp;
      ImageView fanCooloerapp = ViewBindings.findChildViewById(rootView, id);
      if (fanCooloerapp == null) {
        break missingId;
      }

      id = R.id.imageView4app;
      ImageView imageView4app = ViewBindings.findChildViewById(rootView, id);
      if (imageView4app == null) {
        break missingId;
      }

      id = R.id.stand_cooloerapp;
      ImageView standCooloerapp = ViewBindings.findChildViewById(rootView, id);
      if (standCooloerapp == null) {
        break missingId;
      }

      id = R.id.text_scanningsapp;
      TextView textScanningsapp = ViewBindings.findChildViewById(rootView, id);
      if (textScanningsapp == null) {
        break missingId;
      }

      id = R.id.top_layo_twoapp;
      RelativeLayout topLayoTwoapp = ViewBindings.findChildViewById(rootView, id);
      if (topLayoTwoapp == null) {
        break missingId;
      }

      return new ContentCpuCoolerAnimationNewAppBinding((RelativeLayout) rootView,
          contentCpuCoolerAnimationapp, fanCooloerapp, imageView4app, standCooloerapp,
          textScanningsapp, topLayoTwoapp);
    }
    // getResourceName gives the full package:type/entry name, so the message points at the exact
    // layout id that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
