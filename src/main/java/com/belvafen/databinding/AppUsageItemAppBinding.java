/*
 * Binds app_usage_item_app, a CardView row with an ImageView, a ProgressBar and four TextViews,
 * each located by id under the root. Both inflate overloads create the view detached and route
 * through bind, so whichever entry point is used, callers get either a binding whose six child
 * fields are all non-null or a NullPointerException naming the first absent view.
 */
package com.belvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvafen.R;

public final class AppUsageItemAppBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgAppnotiapp;

  @NonNull
  public final ProgressBar pbarAppusageapp;

  @NonNull
  public final TextView tvapp;

  @NonNull
  public final TextView tvappmsgapp;

  @NonNull
  public final TextView tvinstalledapp;

  @NonNull
  public final TextView tvlastusedapp;

  private AppUsageItemAppBinding(@NonNull CardView rootView, @NonNull ImageView imgAppnotiapp,
      @NonNull ProgressBar pbarAppusageapp, @NonNull TextView tvapp, @NonNull TextView tvappmsgapp,
      @NonNull TextView tvinstalledapp, @NonNull TextView tvlastusedapp) {
    this.rootView = rootView;
    this.imgAppnotiapp = imgAppnotiapp;
    this.pbarAppusageapp = pbarAppusageapp;
    this.tvapp = tvapp;
    this.tvappmsgapp = tvappmsgapp;
    this.tvinstalledapp = tvinstalledapp;
    this.tvlastusedapp = tvlastusedapp;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AppUsageItemAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means the root gets no parent-derived layout params and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppUsageItemAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params here; adding to it is done by hand below, so a null
    // parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.app_usage_item_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppUsageItemAppBinding bind(@NonNull View rootView) {
    int id;
    // The six lookups run in a fixed order and stop at the first miss; id is set before each
    // search so the message reports the failing one, e.g. tvinstalledapp when the first four were
    // found.
    missingId: {
      id = R.id.img_appnotiapp;
      ImageView imgAppnotiapp = ViewBindings.findChildViewById(rootView, id);
      if (imgAppnotiapp == null) {
        break missingId;
      }

      id = R.id.pbar_appusageapp;
      ProgressBar pbarAppusageapp = ViewBindings.findChildViewById(rootView, id);
      if (pbarAppusageapp == null) {
        break missingId;
      }

      id = R.id.tvapp;
      TextView tvapp = ViewBindings.findChildViewById(rootView, id);
      if (tvapp == null) {
        break missingId;
      }

      id = R.id.tvappmsgapp;
      TextView tvappmsgapp = ViewBindings.findChildViewById(rootView, id);
      if (tvappmsgapp == null) {
        break missingId;
      }

      id = R.id.tvinstalledapp;
      TextView tvinstalledapp = ViewBindings.findChildViewById(rootView, id);
      if (tvinstalledapp == null) {
        break missingId;
      }

      id = R.id.tvlastusedapp;
      TextView tvlastusedapp = ViewBindings.findChildViewById(rootView, id);
      if (tvlastusedapp == null) {
        break missingId;
      }

      // Casting the root to CardView comes last, so a wrong root type surfaces as
      // ClassCastException only after every child was found.
      return new AppUsageItemAppBinding((CardView) rootView, imgAppnotiapp, pbarAppusageapp, tvapp,
          tvappmsgapp, tvinstalledapp, tvlastusedapp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
