/*
 * Gives typed access to the views of the activity_setting_screen_app layout. Either inflate
 * overload builds the view tree and passes its root to bind. bind looks up each required child by
 * ID and returns a holder only when all of them are present; otherwise it throws, naming the
 * missing ID. The holder keeps the RelativeLayout root, a nested banner binding and a Toolbar, all
 * fixed at construction.
 */
package com.belvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvafen.R;

public final class ActivitySettingScreenAppBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BannerGCommonAppBinding adsMainapp;

  @NonNull
  public final Toolbar toolbarapp;

  private ActivitySettingScreenAppBinding(@NonNull RelativeLayout rootView,
      @NonNull BannerGCommonAppBinding adsMainapp, @NonNull Toolbar toolbarapp) {
    this.rootView = rootView;
    this.adsMainapp = adsMainapp;
    this.toolbarapp = toolbarapp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingScreenAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingScreenAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout parameters and the addView
    // below does the attaching. attachToParent true with a null parent fails at that addView.
    View root = inflater.inflate(R.layout.activity_setting_screen_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingScreenAppBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID, so a missing view can be named in the exception.
    int id;
    missingId: {
      View adsMainapp;
      id = R.id.adsMainapp;
      // Lookups run in a fixed order and stop at the first miss, so if both children are absent
      // the exception names only adsMainapp.
      adsMainapp = ViewBindings.findChildViewById(rootView, id);
      if (adsMainapp == null) {
        break missingId;
      }
      BannerGCommonAppBinding binding_adsMainapp = BannerGCommonAppBinding.bind(adsMainapp);

      Toolbar toolbarapp = ViewBindings.findChildViewById(rootView, id = R.id.toolbarapp);
      if (toolbarapp == null) {
        break missingId;
      }

      return new ActivitySettingScreenAppBinding((RelativeLayout) rootView, binding_adsMainapp,
          toolbarapp);
    }
    // getResourceName renders the ID as package:type/entry, e.g. a missing toolbar yields a
    // message ending in id/toolbarapp.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
