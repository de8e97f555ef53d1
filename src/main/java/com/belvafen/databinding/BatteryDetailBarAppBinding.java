/*
 * Binds battery_detail_bar_app, a LinearLayout root holding three TextViews found by id. The
 * layoutBatteryValueapp field is the root itself, cast rather than searched, so it and getRoot are
 * the same object. Inflation creates the view detached, attaches only on request, and always
 * finishes in bind.
 */
package com.belvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvafen.R;

public final class BatteryDetailBarAppBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutBatteryValueapp;

  @NonNull
  public final TextView tvbatteryBatteryvoltageapp;

  @NonNull
  public final TextView tvbatteryTempratureapp;

  @NonNull
  public final TextView tvbatteryUsagetimeapp;

  private BatteryDetailBarAppBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutBatteryValueapp, @NonNull TextView tvbatteryBatteryvoltageapp,
      @NonNull TextView tvbatteryTempratureapp, @NonNull TextView tvbatteryUsagetimeapp) {
    this.rootView = rootView;
    this.layoutBatteryValueapp = layoutBatteryValueapp;
    this.tvbatteryBatteryvoltageapp = tvbatteryBatteryvoltageapp;
    this.tvbatteryTempratureapp = tvbatteryTempratureapp;
    this.tvbatteryUsagetimeapp = tvbatteryUsagetimeapp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BatteryDetailBarAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BatteryDetailBarAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false makes inflate return the layout root itself; the addView that
    // follows needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.battery_detail_bar_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BatteryDetailBarAppBinding bind(@NonNull View rootView) {
    int id;
    // Each break exits this block to the exception with id set to the lookup that failed, e.g.
    // tvbattery_usagetimeapp when the voltage and temperature views exist but that one does not.
    missingId: {
      // Done first and without a null check because it is the root itself; a root that is not a
      // LinearLayout throws ClassCastException before any child lookup.
      LinearLayout layoutBatteryValueapp = (LinearLayout) rootView;

      id = R.id.tvbattery_batteryvoltageapp;
      TextView tvbatteryBatteryvoltageapp = ViewBindings.findChildViewById(rootView, id);
      if (tvbatteryBatteryvoltageapp == null) {
        break missingId;
      }

      id = R.id.tvbattery_tempratureapp;
      TextView tvbatteryTempratureapp = ViewBindings.findChildViewById(rootView, id);
      if (tvbatteryTempratureapp == null) {
        break missingId;
      }

      id = R.id.tvbattery_usagetimeapp;
      TextView tvbatteryUsagetimeapp = ViewBindings.findChildViewById(rootView, id);
      if (tvbatteryUsagetimeapp == null) {
        break missingId;
      }

      return new BatteryDetailBarAppBinding((LinearLayout) rootView, layoutBatteryValueapp,
          tvbatteryBatteryvoltageapp, tvbatteryTempratureapp, tvbatteryUsagetimeapp);
    }
    // getResourceName expands the numeric id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
