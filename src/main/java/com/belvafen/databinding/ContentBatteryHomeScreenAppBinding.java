/*
 * Binds the content_battery_home_screen_app layout to typed fields for a LinearLayout root and ten
 * descendant views. inflate turns the layout into a view tree and hands its root to bind. bind
 * looks up each id in a fixed order, stops at the first absent view and throws with its resource
 * name; otherwise it passes every view to the private constructor. The root is exposed twice,
 * through getRoot and as contentBatteryHomeScreenapp.
 */
package com.belvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvafen.R;

public final class ContentBatteryHomeScreenAppBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up under R.id._batteryvoltageapp, the first id bind checks, so its absence is reported
   * ahead of any other.
   */
  @NonNull
  public final TextView Batteryvoltageapp;

  @NonNull
  public final TextView Tempratureapp;

  @NonNull
  public final RelativeLayout batteyTopLayerapp;

  /**
   * Same object as rootView: the root carries this id, and bind casts it instead of searching for
   * it.
   */
  @NonNull
  public final LinearLayout contentBatteryHomeScreenapp;

  @NonNull
  public final FrameLayout contentMainLayoutBatteryapp;

  @NonNull
  public final LinearLayout linearBatteryBottomLayerapp;

  @NonNull
  public final LinearLayout linearUsageTimeapp;

  @NonNull
  public final TextView textBattapp;

  @NonNull
  public final TextView toolbarBatteryLevelUnitapp;

  @NonNull
  public final TextView toolbarBatteryLevelapp;

  @NonNull
  public final TextView tvbatteryUsagetimeapp;

  /**
   * Six parameters are TextViews and three besides rootView are LinearLayouts. A reordered
   * argument in bind would compile yet place a view in the wrong field, so the argument order must
   * match this list.
   */
  private ContentBatteryHomeScreenAppBinding(@NonNull LinearLayout rootView,
      @NonNull TextView Batteryvoltageapp, @NonNull TextView Tempratureapp,
      @NonNull RelativeLayout batteyTopLayerapp, @NonNull LinearLayout contentBatteryHomeScreenapp,
      @NonNull FrameLayout contentMainLayoutBatteryapp,
      @NonNull LinearLayout linearBatteryBottomLayerapp, @NonNull LinearLayout linearUsageTimeapp,
      @NonNull TextView textBattapp, @NonNull TextView toolbarBatteryLevelUnitapp,
      @NonNull TextView toolbarBatteryLevelapp, @NonNull TextView tvbatteryUsagetimeapp) {
    this.rootView = rootView;
    this.Batteryvoltageapp = Batteryvoltageapp;
    this.Tempratureapp = Tempratureapp;
    this.batteyTopLayerapp = batteyTopLayerapp;
    this.contentBatteryHomeScreenapp = contentBatteryHomeScreenapp;
    this.contentMainLayoutBatteryapp = contentMainLayoutBatteryapp;
    this.linearBatteryBottomLayerapp = linearBatteryBottomLayerapp;
    this.linearUsageTimeapp = linearUsageTimeapp;
    this.textBattapp = textBattapp;
    this.toolbarBatteryLevelUnitapp = toolbarBatteryLevelUnitapp;
    this.toolbarBatteryLevelapp = toolbarBatteryLevelapp;
    this.tvbatteryUsagetimeapp = tvbatteryUsagetimeapp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentBatteryHomeScreenAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentBatteryHomeScreenAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the root afterwards when asked, so the returned root is
    // always the LinearLayout rather than parent. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.content_battery_home_screen_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentBatteryHomeScreenAppBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is reassigned before each lookup so that a break leaves it naming the view that was not
      // found. For example, with only _tempratureapp absent, the message carries that id's
      // resource name.
      id = R.id._batteryvoltageapp;
      TextView Batteryvoltageapp = ViewBindings.findChildViewById(rootView, id);
      if (Batteryvoltageapp == null) {
        break missingId;
      }

      id = R.id._tempratureapp;
      TextView Tempratureapp = ViewBindings.findChildViewById(rootView, id);
      if (Tempratureapp == null) {
        break missingId;
      }

      id = R.id.battey_top_layerapp;
      RelativeLayout batteyTopLayerapp = ViewBindings.findChildViewById(rootView, id);
      if (batteyTopLayerapp == null) {
        break missingId;
      }

      // The root is cast here rather than looked up, and this step sits among the lookups. A root
      // that is not a LinearLayout throws ClassCastException here, before the remaining seven ids
      // are checked.
      LinearLayout contentBatteryHomeScreenapp = (LinearLayout) rootView;

      id = R.id.content_main_layout_batteryapp;
      FrameLayout contentMainLayoutBatteryapp = ViewBindings.findChildViewById(rootView, id);
      if (contentMainLayoutBatteryapp == null) {
        break missingId;
      }

      id = R.id.linear_battery_bottom_layerapp;
      LinearLayout linearBatteryBottomLayerapp = ViewBindings.findChildViewById(rootView, id);
      if (linearBatteryBottomLayerapp == null) {
        break missingId;
      }

      id = R.id.linear_usage_timeapp;
      LinearLayout linearUsageTimeapp = ViewBindings.findChildViewById(rootView, id);
      if (linearUsageTimeapp == null) {
        break missingId;
      }

      id = R.id.text_battapp;
      TextView textBattapp = ViewBindings.findChildViewById(rootView, id);
      if (textBattapp == null) {
        break missingId;
      }

      id = R.id.toolbar_battery_level_unitapp;
      TextView toolbarBatteryLevelUnitapp = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBatteryLevelUnitapp == null) {
        break missingId;
      }

      id = R.id.toolbar_battery_levelapp;
      TextView toolbarBatteryLevelapp = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBatteryLevelapp == null) {
        break missingId;
      }

      id = R.id.tvbattery_usagetimeapp;
      TextView tvbatteryUsagetimeapp = ViewBindings.findChildViewById(rootView, id);
      if (tvbatteryUsagetimeapp == null) {
        break missingId;
      }

      // rootView and contentBatteryHomeScreenapp are the same object, so getRoot and that public
      // field always return the same view.
      return new ContentBatteryHomeScreenAppBinding((LinearLayout) rootView, Batteryvoltageapp,
          Tempratureapp, batteyTopLayerapp, contentBatteryHomeScreenapp, contentMainLayoutBatteryapp,
          linearBatteryBottomLayerapp, linearUsageTimeapp, textBattapp, toolbarBatteryLevelUnitapp,
          toolbarBatteryLevelapp, tvbatteryUsagetimeapp);
    }
    // Reached only through a break, so id is the last id assigned and names the first absent view
    // in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
