/*
 * Binds the datausage_item_app layout, whose CardView root holds an ImageView, a ProgressBar and
 * four TextViews. Callers get an instance either by inflating through an inflate overload or by
 * passing an already inflated row to bind. bind resolves all six children by id and returns an
 * instance only when every one is present; otherwise it throws a NullPointerException naming the
 * first id it could not find.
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

/**
 * All fields are final, so a binding stays tied to the one CardView it was built from.
 */
public final class DatausageItemAppBinding implements ViewBinding {
  /**
   * The CardView that bind received, returned by getRoot.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgAppnotiDuapp;

  /**
   * A reference to the ProgressBar in the tree; this class never sets its range or progress.
   */
  @NonNull
  public final ProgressBar pbarAppusageDuapp;

  @NonNull
  public final TextView tvappDuapp;

  @NonNull
  public final TextView tvappmsgDuapp;

  @NonNull
  public final TextView tvinstalledDuapp;

  @NonNull
  public final TextView tvlastusedDuapp;

  /**
   * Only bind calls this, after checking each of the six children is non-null.
   */
  private DatausageItemAppBinding(@NonNull CardView rootView, @NonNull ImageView imgAppnotiDuapp,
      @NonNull ProgressBar pbarAppusageDuapp, @NonNull TextView tvappDuapp,
      @NonNull TextView tvappmsgDuapp, @NonNull TextView tvinstalledDuapp,
      @NonNull TextView tvlastusedDuapp) {
    this.rootView = rootView;
    this.imgAppnotiDuapp = imgAppnotiDuapp;
    this.pbarAppusageDuapp = pbarAppusageDuapp;
    this.tvappDuapp = tvappDuapp;
    this.tvappmsgDuapp = tvappmsgDuapp;
    this.tvinstalledDuapp = tvinstalledDuapp;
    this.tvlastusedDuapp = tvlastusedDuapp;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DatausageItemAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DatausageItemAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the card itself for bind; attaching is done
    // separately and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.datausage_item_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DatausageItemAppBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // Lookups run image, progress bar, then the four text views; the first null result breaks out
    // with id holding that view's id, and later lookups are skipped.
    missingId: {
      id = R.id.img_appnoti_duapp;
      ImageView imgAppnotiDuapp = ViewBindings.findChildViewById(rootView, id);
      if (imgAppnotiDuapp == null) {
        break missingId;
      }

      id = R.id.pbar_appusage_duapp;
      ProgressBar pbarAppusageDuapp = ViewBindings.findChildViewById(rootView, id);
      if (pbarAppusageDuapp == null) {
        break missingId;
      }

      id = R.id.tvapp_duapp;
      TextView tvappDuapp = ViewBindings.findChildViewById(rootView, id);
      if (tvappDuapp == null) {
        break missingId;
      }

      id = R.id.tvappmsg_duapp;
      TextView tvappmsgDuapp = ViewBindings.findChildViewById(rootView, id);
      if (tvappmsgDuapp == null) {
        break missingId;
      }

      id = R.id.tvinstalled_duapp;
      TextView tvinstalledDuapp = ViewBindings.findChildViewById(rootView, id);
      if (tvinstalledDuapp == null) {
        break missingId;
      }

      id = R.id.tvlastused_duapp;
      TextView tvlastusedDuapp = ViewBindings.findChildViewById(rootView, id);
      if (tvlastusedDuapp == null) {
        break missingId;
      }

      // The cast assumes the layout root is a CardView; any other root type throws
      // ClassCastException here.
      return new DatausageItemAppBinding((CardView) rootView, imgAppnotiDuapp, pbarAppusageDuapp,
          tvappDuapp, tvappmsgDuapp, tvinstalledDuapp, tvlastusedDuapp);
    }
    // Only reached through a break; getResourceName produces the full resource name used in the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
