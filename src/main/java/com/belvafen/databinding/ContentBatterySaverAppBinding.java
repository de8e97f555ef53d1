/*
 * Wraps the layout resource content_battery_saver_app in an object with one typed field per
 * required view. Callers get an instance in two ways: inflate builds the view tree and passes its
 * root to bind, or they call bind on a tree they already have. bind looks up nineteen child ids in
 * turn, then passes the found views to the private constructor, so every instance holds a non-null
 * reference in each public field. If any id is not found, no object is built, and a
 * NullPointerException names the first missing id in lookup order.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvafen.R;

public final class ContentBatterySaverAppBinding implements ViewBinding {
  /**
   * Top of the bound tree. bind casts the view it is given to RelativeLayout, so a root of any
   * other type fails with a ClassCastException once bind reaches that cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arrow1app;

  @NonNull
  public final ImageView arrow2app;

  @NonNull
  public final ImageView arrowapp;

  @NonNull
  public final TextView batteryLevelapp;

  @NonNull
  public final CardView cardBatteryProfileapp;

  @NonNull
  public final CardView cardBatterySaverapp;

  @NonNull
  public final CardView cardCustomBatterySaverapp;

  /**
   * Holds the same object as rootView, because bind fills it from the cast root rather than from
   * an id lookup; this field and getRoot() return one and the same view.
   */
  @NonNull
  public final RelativeLayout contentBatterySaverapp;

  @NonNull
  public final LinearLayout layoutBatteryValueapp;

  @NonNull
  public final LinearLayout linearUsageTimeapp;

  @NonNull
  public final SwitchCompat switchWifiapp;

  @NonNull
  public final TextView symbolapp;

  @NonNull
  public final TextView symboltextapp;

  @NonNull
  public final TextView tvbatteryBatteryvoltageapp;

  @NonNull
  public final TextView tvbatteryTempratureapp;

  @NonNull
  public final TextView tvbatteryUsagetimeapp;

  @NonNull
  public final TextView tvbatterycustomsaverapp;

  @NonNull
  public final TextView tvbatteryprofileapp;

  @NonNull
  public final TextView tvbatterysaverapp;

  @NonNull
  public final LinearLayout upperLayoutapp;

  /**
   * Private, so bind is the only way to create an instance. Each argument is stored once in a
   * final field and never reassigned.
   */
  private ContentBatterySaverAppBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView arrow1app, @NonNull ImageView arrow2app, @NonNull ImageView arrowapp,
      @NonNull TextView batteryLevelapp, @NonNull CardView cardBatteryProfileapp,
      @NonNull CardView cardBatterySaverapp, @NonNull CardView cardCustomBatterySaverapp,
      @NonNull RelativeLayout contentBatterySaverapp, @NonNull LinearLayout layoutBatteryValueapp,
      @NonNull LinearLayout linearUsageTimeapp, @NonNull SwitchCompat switchWifiapp,
      @NonNull TextView symbolapp, @NonNull TextView symboltextapp,
      @NonNull TextView tvbatteryBatteryvoltageapp, @NonNull TextView tvbatteryTempratureapp,
      @NonNull TextView tvbatteryUsagetimeapp, @NonNull TextView tvbatterycustomsaverapp,
      @NonNull TextView tvbatteryprofileapp, @NonNull TextView tvbatterysaverapp,
      @NonNull LinearLayout upperLayoutapp) {
    this.rootView = rootView;
    this.arrow1app = arrow1app;
    this.arrow2app = arrow2app;
    this.arrowapp = arrowapp;
    this.batteryLevelapp = batteryLevelapp;
    this.cardBatteryProfileapp = cardBatteryProfileapp;
    this.cardBatterySaverapp = cardBatterySaverapp;
    this.cardCustomBatterySaverapp = cardCustomBatterySaverapp;
    this.contentBatterySaverapp = contentBatterySaverapp;
    this.layoutBatteryValueapp = layoutBatteryValueapp;
    this.linearUsageTimeapp = linearUsageTimeapp;
    this.switchWifiapp = switchWifiapp;
    this.symbolapp = symbolapp;
    this.symboltextapp = symboltextapp;
    this.tvbatteryBatteryvoltageapp = tvbatteryBatteryvoltageapp;
    this.tvbatteryTempratureapp = tvbatteryTempratureapp;
    this.tvbatteryUsagetimeapp = tvbatteryUsagetimeapp;
    this.tvbatterycustomsaverapp = tvbatterycustomsaverapp;
    this.tvbatteryprofileapp = tvbatteryprofileapp;
    this.tvbatterysaverapp = tvbatterysaverapp;
    this.upperLayoutapp = upperLayoutapp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Calls the three-argument inflate with no parent and no attaching. The root's own layout
   * parameters are then dropped by the inflater, and the root stays detached until the caller adds
   * it somewhere.
   */
  @NonNull
  public static ContentBatterySaverAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Both inflate overloads end in bind, so they throw the same exceptions bind does when the
   * layout lacks a required view.
   */
  @NonNull
  public static ContentBatterySaverAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false even when attaching is requested. The inflater uses parent
    // only to build layout parameters for the root and does not add the root itself.
    View root = inflater.inflate(R.layout.content_battery_saver_app, parent, false);
    // The root is added here instead, before bind runs. With attachToParent true, parent must not
    // be null, or addView throws a NullPointerException; if bind then throws, the root remains in
    // the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Walks the ids in a fixed order and stops at the first one not found, so only that id is
   * reported. For example, if both arrow2app and symbolapp are absent, the message names arrow2app
   * and symbolapp is never looked up. Each view found is assigned to a local of its exact type, so
   * a view of the wrong class under a matching id fails with a ClassCastException instead.
   */
  @NonNull
  public static ContentBatterySaverAppBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Every failed lookup breaks out of this labeled block to the throw below. The only normal
    // exit is the return after the last lookup succeeds.
    missingId: {
      id = R.id.arrow1app;
      ImageView arrow1app = ViewBindings.findChildViewById(rootView, id);
      if (arrow1app == null) {
        break missingId;
      }

      id = R.id.arrow2app;
      ImageView arrow2app = ViewBindings.findChildViewById(rootView, id);
      if (arrow2app == null) {
        break missingId;
      }

      id = R.id.arrowapp;
      ImageView arrowapp = ViewBindings.findChildViewById(rootView, id);
      if (arrowapp == null) {
        break missingId;
      }

      id = R.id.battery_levelapp;
      TextView batteryLevelapp = ViewBindings.findChildViewById(rootView, id);
      if (batteryLevelapp == null) {
        break missingId;
      }

      id = R.id.card_battery_profileapp;
      CardView cardBatteryProfileapp = ViewBindings.findChildViewById(rootView, id);
      if (cardBatteryProfileapp == null) {
        break missingId;
      }

      id = R.id.card_battery_saverapp;
      CardView cardBatterySaverapp = ViewBindings.findChildViewById(rootView, id);
      if (cardBatterySaverapp == null) {
        break missingId;
      }

      id = R.id.card_custom_battery_saverapp;
      CardView cardCustomBatterySaverapp = ViewBindings.findChildViewById(rootView, id);
      if (cardCustomBatterySaverapp == null) {
        break missingId;
      }

      // No lookup is done here; the root itself fills this slot. A root that is not a
      // RelativeLayout throws a ClassCastException at this point, after the seven earlier lookups
      // have passed.
      RelativeLayout contentBatterySaverapp = (RelativeLayout) rootView;

      id = R.id.layout_battery_valueapp;
      LinearLayout layoutBatteryValueapp = ViewBindings.findChildViewById(rootView, id);
      if (layoutBatteryValueapp == null) {
        break missingId;
      }

      id = R.id.linear_usage_timeapp;
      LinearLayout linearUsageTimeapp = ViewBindings.findChildViewById(rootView, id);
      if (linearUsageTimeapp == null) {
        break missingId;
      }

      id = R.id.switch_wifiapp;
      SwitchCompat switchWifiapp = ViewBindings.findChildViewById(rootView, id);
      if (switchWifiapp == null) {
        break missingId;
      }

      id = R.id.symbolapp;
      TextView symbolapp = ViewBindings.findChildViewById(rootView, id);
      if (symbolapp == null) {
        break missingId;
      }

      id = R.id.symboltextapp;
      TextView symboltextapp = ViewBindings.findChildViewById(rootView, id);
      if (symboltextapp == null) {
        break missingId;
      }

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

      id = R.id.tvbatterycustomsaverapp;
      TextView tvbatterycustomsaverapp = ViewBindings.findChildViewById(rootView, id);
      if (tvbatterycustomsaverapp == null) {
        break missingId;
      }

      id = R.id.tvbatteryprofileapp;
      TextView tvbatteryprofileapp = ViewBindings.findChildViewById(rootView, id);
      if (tvbatteryprofileapp == null) {
        break missingId;
      }

      id = R.id.tvbatterysaverapp;
      TextView tvbatterysaverapp = ViewBindings.findChildViewById(rootView, id);
      if (tvbatterysaverapp == null) {
        break missingId;
      }

      id = R.id.upper_layoutapp;
      LinearLayout upperLayoutapp = ViewBindings.findChildViewById(rootView, id);
      if (upperLayoutapp == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups found a view. The root is cast again for the
      // rootView argument, so the first argument and contentBatterySaverapp are the same object.
      return new ContentBatterySaverAppBinding((RelativeLayout) rootView, arrow1app, arrow2app,
          arrowapp, batteryLevelapp, cardBatteryProfileapp, cardBatterySaverapp,
          cardCustomBatterySaverapp, contentBatterySaverapp, layoutBatteryValueapp,
          linearUsageTimeapp, switchWifiapp, symbolapp, symboltextapp, tvbatteryBatteryvoltageapp,
          tvbatteryTempratureapp, tvbatteryUsagetimeapp, tvbatterycustomsaverapp,
          tvbatteryprofileapp, tvbatterysaverapp, upperLayoutapp);
    }
    // id still holds the value from the lookup that broke out of the block. getResourceName turns
    // it into the full package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
