/*
 * Wraps the activity_app_usage layout, a RelativeLayout root holding a toolbar with a title,
 * several text views and a nested banner section, so callers reach each view through a field
 * instead of findViewById. inflate creates the tree and passes it to bind, which looks up eight
 * children in declaration order, stops at the first missing one, and otherwise builds the holder.
 * The banner child is stored as its own BannerGCommonAppBinding rather than as a raw View, so its
 * inner views are reached through that object.
 */
package com.belvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvafen.R;

public final class ActivityAppUsageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BannerGCommonAppBinding adsMainapp;

  @NonNull
  public final LinearLayout appusageToplayoapp;

  @NonNull
  public final TextView junkdisplayStatusapp;

  @NonNull
  public final TextView symboltextyapp;

  @NonNull
  public final TextView toolbarTitleapp;

  @NonNull
  public final Toolbar toolbarapp;

  @NonNull
  public final TextView tvAppusagesumapp;

  @NonNull
  public final TextView tvapp;

  private ActivityAppUsageBinding(@NonNull RelativeLayout rootView,
      @NonNull BannerGCommonAppBinding adsMainapp, @NonNull LinearLayout appusageToplayoapp,
      @NonNull TextView junkdisplayStatusapp, @NonNull TextView symboltextyapp,
      @NonNull TextView toolbarTitleapp, @NonNull Toolbar toolbarapp,
      @NonNull TextView tvAppusagesumapp, @NonNull TextView tvapp) {
    this.rootView = rootView;
    this.adsMainapp = adsMainapp;
    this.appusageToplayoapp = appusageToplayoapp;
    this.junkdisplayStatusapp = junkdisplayStatusapp;
    this.symboltextyapp = symboltextyapp;
    this.toolbarTitleapp = toolbarTitleapp;
    this.toolbarapp = toolbarapp;
    this.tvAppusagesumapp = tvAppusagesumapp;
    this.tvapp = tvapp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppUsageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppUsageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout parameters come from parent when one is given. Attaching happens afterwards and needs
    // a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_app_usage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppUsageBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.adsMainapp;
      // Fetched as a plain View because it is only passed on to BannerGCommonAppBinding.bind. That
      // call runs right after the null check, before any later id is looked up.
      View adsMainapp = ViewBindings.findChildViewById(rootView, id);
      if (adsMainapp == null) {
        break missingId;
      }
      BannerGCommonAppBinding binding_adsMainapp = BannerGCommonAppBinding.bind(adsMainapp);

      // Each later lookup follows the same steps: set id, look up, break on null. If both
      // junkdisplay_statusapp and tvapp are absent, the error names junkdisplay_statusapp, because
      // it is checked first.
      id = R.id.appusage_toplayoapp;
      LinearLayout appusageToplayoapp = ViewBindings.findChildViewById(rootView, id);
      if (appusageToplayoapp == null) {
        break missingId;
      }

      id = R.id.junkdisplay_statusapp;
      TextView junkdisplayStatusapp = ViewBindings.findChildViewById(rootView, id);
      if (junkdisplayStatusapp == null) {
        break missingId;
      }

      id = R.id.symboltextyapp;
      TextView symboltextyapp = ViewBindings.findChildViewById(rootView, id);
      if (symboltextyapp == null) {
        break missingId;
      }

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

      id = R.id.tv_appusagesumapp;
      TextView tvAppusagesumapp = ViewBindings.findChildViewById(rootView, id);
      if (tvAppusagesumapp == null) {
        break missingId;
      }

      id = R.id.tvapp;
      TextView tvapp = ViewBindings.findChildViewById(rootView, id);
      if (tvapp == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the cast requires the root to be a
      // RelativeLayout.
      return new ActivityAppUsageBinding((RelativeLayout) rootView, binding_adsMainapp,
          appusageToplayoapp, junkdisplayStatusapp, symboltextyapp, toolbarTitleapp, toolbarapp,
          tvAppusagesumapp, tvapp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
