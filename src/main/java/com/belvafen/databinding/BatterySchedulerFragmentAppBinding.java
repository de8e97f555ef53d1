/*
 * Binds the battery_scheduler_fragment_app layout to typed fields, so callers reach its two
 * CardViews, Button, SeekBar, two Spinners and four TextViews without repeated id lookups. Either
 * inflate overload builds the view tree and hands it to bind. bind resolves every child by id and
 * fails fast on the first one that is absent. A caller that already holds the inflated view can
 * call bind directly. The resulting object holds only final references set once at bind time and
 * keeps no other state.
 */
package com.belvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvafen.R;

/**
 * Instances come only from bind, since the constructor is private, and every field is non-null
 * whenever bind returns.
 */
public final class BatterySchedulerFragmentAppBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cvBatteryscheduleprofileapp;

  @NonNull
  public final CardView cvBatteryschedulesaverapp;

  @NonNull
  public final Button junkcleanBtnapp;

  @NonNull
  public final SeekBar seekbarbatteryapp;

  @NonNull
  public final Spinner spinnerprofilelowapp;

  @NonNull
  public final Spinner spinnerprofilerecoverapp;

  @NonNull
  public final TextView textviewBatterylowapp;

  @NonNull
  public final TextView textviewBatteryrecoverapp;

  @NonNull
  public final TextView tvbatterychangedonseekapp;

  @NonNull
  public final TextView tvtextapp;

  /**
   * Receives views that bind has already found and null-checked, so it does no validation of its
   * own.
   */
  private BatterySchedulerFragmentAppBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cvBatteryscheduleprofileapp, @NonNull CardView cvBatteryschedulesaverapp,
      @NonNull Button junkcleanBtnapp, @NonNull SeekBar seekbarbatteryapp,
      @NonNull Spinner spinnerprofilelowapp, @NonNull Spinner spinnerprofilerecoverapp,
      @NonNull TextView textviewBatterylowapp, @NonNull TextView textviewBatteryrecoverapp,
      @NonNull TextView tvbatterychangedonseekapp, @NonNull TextView tvtextapp) {
    this.rootView = rootView;
    this.cvBatteryscheduleprofileapp = cvBatteryscheduleprofileapp;
    this.cvBatteryschedulesaverapp = cvBatteryschedulesaverapp;
    this.junkcleanBtnapp = junkcleanBtnapp;
    this.seekbarbatteryapp = seekbarbatteryapp;
    this.spinnerprofilelowapp = spinnerprofilelowapp;
    this.spinnerprofilerecoverapp = spinnerprofilerecoverapp;
    this.textviewBatterylowapp = textviewBatterylowapp;
    this.textviewBatteryrecoverapp = textviewBatteryrecoverapp;
    this.tvbatterychangedonseekapp = tvbatterychangedonseekapp;
    this.tvtextapp = tvtextapp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BatterySchedulerFragmentAppBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params derived from a container; use the
    // three-argument form when the container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BatterySchedulerFragmentAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout's own root and not the
    // parent; passing parent still lets the inflater build layout params that match the parent's
    // type.
    View root = inflater.inflate(R.layout.battery_scheduler_fragment_app, parent, false);
    // Passing true with a null parent makes addView throw a NullPointerException, so true must be
    // paired with a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child is reported only once the root has already
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static BatterySchedulerFragmentAppBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in field order and id is updated before each one, so if both this view and
      // tvtextapp were absent, the message would name cv_batteryscheduleprofileapp.
      id = R.id.cv_batteryscheduleprofileapp;
      CardView cvBatteryscheduleprofileapp = ViewBindings.findChildViewById(rootView, id);
      if (cvBatteryscheduleprofileapp == null) {
        break missingId;
      }

      id = R.id.cv_batteryschedulesaverapp;
      CardView cvBatteryschedulesaverapp = ViewBindings.findChildViewById(rootView, id);
      if (cvBatteryschedulesaverapp == null) {
        break missingId;
      }

      id = R.id.junkclean_btnapp;
      Button junkcleanBtnapp = ViewBindings.findChildViewById(rootView, id);
      if (junkcleanBtnapp == null) {
        break missingId;
      }

      id = R.id.seekbarbatteryapp;
      SeekBar seekbarbatteryapp = ViewBindings.findChildViewById(rootView, id);
      if (seekbarbatteryapp == null) {
        break missingId;
      }

      id = R.id.spinnerprofilelowapp;
      Spinner spinnerprofilelowapp = ViewBindings.findChildViewById(rootView, id);
      if (spinnerprofilelowapp == null) {
        break missingId;
      }

      id = R.id.spinnerprofilerecoverapp;
      Spinner spinnerprofilerecoverapp = ViewBindings.findChildViewById(rootView, id);
      if (spinnerprofilerecoverapp == null) {
        break missingId;
      }

      id = R.id.textview_batterylowapp;
      TextView textviewBatterylowapp = ViewBindings.findChildViewById(rootView, id);
      if (textviewBatterylowapp == null) {
        break missingId;
      }

      id = R.id.textview_batteryrecoverapp;
      TextView textviewBatteryrecoverapp = ViewBindings.findChildViewById(rootView, id);
      if (textviewBatteryrecoverapp == null) {
        break missingId;
      }

      id = R.id.tvbatterychangedonseekapp;
      TextView tvbatterychangedonseekapp = ViewBindings.findChildViewById(rootView, id);
      if (tvbatterychangedonseekapp == null) {
        break missingId;
      }

      id = R.id.tvtextapp;
      TextView tvtextapp = ViewBindings.findChildViewById(rootView, id);
      if (tvtextapp == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout, for example when
      // bind is handed a view from another layout that happens to contain all ten ids.
      return new BatterySchedulerFragmentAppBinding((RelativeLayout) rootView,
          cvBatteryscheduleprofileapp, cvBatteryschedulesaverapp, junkcleanBtnapp,
          seekbarbatteryapp, spinnerprofilelowapp, spinnerprofilerecoverapp, textviewBatterylowapp,
          textviewBatteryrecoverapp, tvbatterychangedonseekapp, tvtextapp);
    }
    // getResourceName returns the full "package:type/entry" form, for example
    // "com.belvafen:id/tvtextapp".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps the @NonNull contract of bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
