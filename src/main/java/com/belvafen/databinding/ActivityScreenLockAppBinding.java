/*
 * Binds the activity_screen_lock_app layout to sixteen typed fields, exposing its progress bar,
 * icon, containers, list, scroll view and text views. inflate builds the tree from that layout and
 * hands it to bind. bind looks up each child by ID in the order the fields are declared. It
 * creates the binding only when all sixteen lookups succeed, and otherwise throws a
 * NullPointerException naming the first missing ID.
 */
package com.belvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvafen.R;

public final class ActivityScreenLockAppBinding implements ViewBinding {
  /**
   * Returned by getRoot and cast to RelativeLayout in bind. Unlike some other layouts, the root is
   * not also exposed as a public field.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar batteryProgressapp;

  @NonNull
  public final ImageView ivChargingIconapp;

  @NonNull
  public final LinearLayout linearTimingapp;

  /**
   * Must be a ListView or a subclass of it, since bind assigns the lookup result to this type.
   */
  @NonNull
  public final ListView listnotificationapp;

  @NonNull
  public final LinearLayout notificationHiddenlayoutapp;

  @NonNull
  public final RelativeLayout relativeBatteryChargingapp;

  @NonNull
  public final RelativeLayout relativeCenterLayerapp;

  @NonNull
  public final ScrollView scrollviewapp;

  @NonNull
  public final TextView tvChargingLevelapp;

  @NonNull
  public final TextView tvDateapp;

  @NonNull
  public final TextView tvEstimateTimeapp;

  @NonNull
  public final TextView tvPowerbyapp;

  @NonNull
  public final TextView tvSlideapp;

  /**
   * Bound from R.id.tv_timeapp, a different ID from the one behind tvtimeapp below. The two fields
   * differ only in letter case.
   */
  @NonNull
  public final TextView tvTimeapp;

  @NonNull
  public final TextView tvapp;

  /**
   * Bound from R.id.tvtimeapp, not from tv_timeapp, so it is a separate view from tvTimeapp.
   */
  @NonNull
  public final TextView tvtimeapp;

  /**
   * Eleven of the sixteen view parameters are TextViews or layouts of shared types, so swapping
   * two arguments still compiles. The call in bind must keep this exact order.
   */
  private ActivityScreenLockAppBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar batteryProgressapp, @NonNull ImageView ivChargingIconapp,
      @NonNull LinearLayout linearTimingapp, @NonNull ListView listnotificationapp,
      @NonNull LinearLayout notificationHiddenlayoutapp,
      @NonNull RelativeLayout relativeBatteryChargingapp,
      @NonNull RelativeLayout relativeCenterLayerapp, @NonNull ScrollView scrollviewapp,
      @NonNull TextView tvChargingLevelapp, @NonNull TextView tvDateapp,
      @NonNull TextView tvEstimateTimeapp, @NonNull TextView tvPowerbyapp,
      @NonNull TextView tvSlideapp, @NonNull TextView tvTimeapp, @NonNull TextView tvapp,
      @NonNull TextView tvtimeapp) {
    this.rootView = rootView;
    this.batteryProgressapp = batteryProgressapp;
    this.ivChargingIconapp = ivChargingIconapp;
    this.linearTimingapp = linearTimingapp;
    this.listnotificationapp = listnotificationapp;
    this.notificationHiddenlayoutapp = notificationHiddenlayoutapp;
    this.relativeBatteryChargingapp = relativeBatteryChargingapp;
    this.relativeCenterLayerapp = relativeCenterLayerapp;
    this.scrollviewapp = scrollviewapp;
    this.tvChargingLevelapp = tvChargingLevelapp;
    this.tvDateapp = tvDateapp;
    this.tvEstimateTimeapp = tvEstimateTimeapp;
    this.tvPowerbyapp = tvPowerbyapp;
    this.tvSlideapp = tvSlideapp;
    this.tvTimeapp = tvTimeapp;
    this.tvapp = tvapp;
    this.tvtimeapp = tvtimeapp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScreenLockAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScreenLockAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed. The parent only provides layout params for the root, and the addView
    // below attaches it, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_screen_lock_app, parent, false);
    if (attachToParent) {
      // Attaching happens before bind, so the returned binding's root is already a child of
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScreenLockAppBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // id is reassigned before every lookup so that a break leaves it naming the view just
      // searched for.
      id = R.id.battery_progressapp;
      // The lookup's return type comes from the assignment, so a view with this ID that is not a
      // ProgressBar fails with ClassCastException, not null.
      ProgressBar batteryProgressapp = ViewBindings.findChildViewById(rootView, id);
      if (batteryProgressapp == null) {
        break missingId;
      }

      id = R.id.iv_charging_iconapp;
      ImageView ivChargingIconapp = ViewBindings.findChildViewById(rootView, id);
      if (ivChargingIconapp == null) {
        break missingId;
      }

      id = R.id.linear_timingapp;
      LinearLayout linearTimingapp = ViewBindings.findChildViewById(rootView, id);
      if (linearTimingapp == null) {
        break missingId;
      }

      id = R.id.listnotificationapp;
      ListView listnotificationapp = ViewBindings.findChildViewById(rootView, id);
      if (listnotificationapp == null) {
        break missingId;
      }

      id = R.id.notification_hiddenlayoutapp;
      LinearLayout notificationHiddenlayoutapp = ViewBindings.findChildViewById(rootView, id);
      if (notificationHiddenlayoutapp == null) {
        break missingId;
      }

      id = R.id.relative_battery_chargingapp;
      RelativeLayout relativeBatteryChargingapp = ViewBindings.findChildViewById(rootView, id);
      if (relativeBatteryChargingapp == null) {
        break missingId;
      }

      id = R.id.relative_center_layerapp;
      RelativeLayout relativeCenterLayerapp = ViewBindings.findChildViewById(rootView, id);
      if (relativeCenterLayerapp == null) {
        break missingId;
      }

      id = R.id.scrollviewapp;
      ScrollView scrollviewapp = ViewBindings.findChildViewById(rootView, id);
      if (scrollviewapp == null) {
        break missingId;
      }

      id = R.id.tv_charging_levelapp;
      TextView tvChargingLevelapp = ViewBindings.findChildViewById(rootView, id);
      if (tvChargingLevelapp == null) {
        break missingId;
      }

      id = R.id.tv_dateapp;
      TextView tvDateapp = ViewBindings.findChildViewById(rootView, id);
      if (tvDateapp == null) {
        break missingId;
      }

      id = R.id.tv_estimate_timeapp;
      TextView tvEstimateTimeapp = ViewBindings.findChildViewById(rootView, id);
      if (tvEstimateTimeapp == null) {
        break missingId;
      }

      id = R.id.tv_powerbyapp;
      TextView tvPowerbyapp = ViewBindings.findChildViewById(rootView, id);
      if (tvPowerbyapp == null) {
        break missingId;
      }

      id = R.id.tv_slideapp;
      TextView tvSlideapp = ViewBindings.findChildViewById(rootView, id);
      if (tvSlideapp == null) {
        break missingId;
      }

      id = R.id.tv_timeapp;
      TextView tvTimeapp = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeapp == null) {
        break missingId;
      }

      // Checked after tv_timeapp. If both tv_timeapp and tvapp are missing, the reported ID is
      // tv_timeapp, because checks stop at the first failure.
      id = R.id.tvapp;
      TextView tvapp = ViewBindings.findChildViewById(rootView, id);
      if (tvapp == null) {
        break missingId;
      }

      id = R.id.tvtimeapp;
      TextView tvtimeapp = ViewBindings.findChildViewById(rootView, id);
      if (tvtimeapp == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups pass. The root cast here throws ClassCastException
      // if the layout's root is not a RelativeLayout.
      return new ActivityScreenLockAppBinding((RelativeLayout) rootView, batteryProgressapp,
          ivChargingIconapp, linearTimingapp, listnotificationapp, notificationHiddenlayoutapp,
          relativeBatteryChargingapp, relativeCenterLayerapp, scrollviewapp, tvChargingLevelapp,
          tvDateapp, tvEstimateTimeapp, tvPowerbyapp, tvSlideapp, tvTimeapp, tvapp, tvtimeapp);
    }
    // Reached only by a break. For example, if just tv_dateapp is absent, the nine earlier checks
    // pass and the message names tv_dateapp in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
