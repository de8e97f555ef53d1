/*
 * Binds the activity_battery_home_screen_app layout: a RelativeLayout root with a nested banner
 * section and a Toolbar carrying a title TextView. inflate creates the tree and passes it to bind,
 * which checks adsMainapp, toolbar_titleapp and toolbarapp in that order. bind throws a
 * NullPointerException naming the first of these not found. getRoot returns the same
 * RelativeLayout that was passed to bind.
 */
package com.belvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvafen.R;

public final class ActivityBatteryHomeScreenAppBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BannerGCommonAppBinding adsMainapp;

  @NonNull
  public final TextView toolbarTitleapp;

  @NonNull
  public final Toolbar toolbarapp;

  private ActivityBatteryHomeScreenAppBinding(@NonNull RelativeLayout rootView,
      @NonNull BannerGCommonAppBinding adsMainapp, @NonNull TextView toolbarTitleapp,
      @NonNull Toolbar toolbarapp) {
    this.rootView = rootView;
    this.adsMainapp = adsMainapp;
    this.toolbarTitleapp = toolbarTitleapp;
    this.toolbarapp = toolbarapp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBatteryHomeScreenAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBatteryHomeScreenAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; the root is attached afterwards by addView, so
    // it is always the view handed to bind. parent may be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.activity_battery_home_screen_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBatteryHomeScreenAppBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.adsMainapp;
      View adsMainapp = ViewBindings.findChildViewById(rootView, id);
      if (adsMainapp == null) {
        break missingId;
      }
      // Built right after the null check, before the toolbar views are looked up.
      BannerGCommonAppBinding binding_adsMainapp = BannerGCommonAppBinding.bind(adsMainapp);

      id = R.id.toolbar_titleapp;
      TextView toolbarTitleapp = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitleapp == null) {
        break missingId;
      }

      id = R.id.toolbarapp;
      Toolbar toolbarapp = ViewBindings.findChildViewById(rootView, id);
      if (toolbarapp == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a RelativeLayout.
      return new ActivityBatteryHomeScreenAppBinding((RelativeLayout) rootView, binding_adsMainapp,
          toolbarTitleapp, toolbarapp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
