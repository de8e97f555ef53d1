/*
 * Binds the content_battery_home_screen_common_app layout to typed fields: a LinearLayout root
 * with two TextViews. inflate builds the tree and passes its root to bind. bind finds both views
 * by id, or throws naming the first one absent.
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

public final class ContentBatteryHomeScreenCommonAppBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Uses the id toolbar_battery_levelapp, which ContentBatteryHomeScreenAppBinding also binds.
   * Each bind searches only under the root it is given, so each binding finds the view within its
   * own tree.
   */
  @NonNull
  public final TextView toolbarBatteryLevelapp;

  @NonNull
  public final TextView toolbarBatteryTimeapp;

  /**
   * Both TextView parameters share a type, so swapping them in bind would compile yet put each
   * view in the other's field. Argument order must match this list.
   */
  private ContentBatteryHomeScreenCommonAppBinding(@NonNull LinearLayout rootView,
      @NonNull TextView toolbarBatteryLevelapp, @NonNull TextView toolbarBatteryTimeapp) {
    this.rootView = rootView;
    this.toolbarBatteryLevelapp = toolbarBatteryLevelapp;
    this.toolbarBatteryTimeapp = toolbarBatteryTimeapp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentBatteryHomeScreenCommonAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentBatteryHomeScreenCommonAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false even when attachToParent is true; the view is added below. The returned
    // root is therefore the LinearLayout, and a null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.content_battery_home_screen_common_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentBatteryHomeScreenCommonAppBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Checked before toolbar_battery_timeapp, so with both absent the message names
      // toolbar_battery_levelapp.
      id = R.id.toolbar_battery_levelapp;
      TextView toolbarBatteryLevelapp = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBatteryLevelapp == null) {
        break missingId;
      }

      id = R.id.toolbar_battery_timeapp;
      TextView toolbarBatteryTimeapp = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBatteryTimeapp == null) {
        break missingId;
      }

      return new ContentBatteryHomeScreenCommonAppBinding((LinearLayout) rootView,
          toolbarBatteryLevelapp, toolbarBatteryTimeapp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The cast to LinearLayout above happens only after both lookups succeed, so a missing
    // TextView is reported here before a wrong root type can surface.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
