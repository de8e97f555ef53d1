/*
 * Gives typed access to the activity_social_cleaner_list_app layout: a RelativeLayout root, a
 * nested banner binding, five text views, two linear containers and a Toolbar. inflate creates the
 * view tree and passes its root to bind. bind checks nine required children in a fixed order and
 * constructs the holder only if none is missing; otherwise it leaves the labeled block and throws.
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

public final class ActivitySocialCleanerListAppBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BannerGCommonAppBinding adsMainapp;

  @NonNull
  public final LinearLayout juncscreenToplayoutapp;

  @NonNull
  public final TextView junkdisplaySizetvUnitapp;

  @NonNull
  public final TextView junkdisplaySizetvapp;

  @NonNull
  public final TextView junkdisplayStatusapp;

  @NonNull
  public final LinearLayout linearJdLayerapp;

  @NonNull
  public final TextView symbolapp;

  @NonNull
  public final TextView toolbarTitleapp;

  @NonNull
  public final Toolbar toolbarapp;

  private ActivitySocialCleanerListAppBinding(@NonNull RelativeLayout rootView,
      @NonNull BannerGCommonAppBinding adsMainapp,
      @NonNull LinearLayout juncscreenToplayoutapp,
      @NonNull TextView junkdisplaySizetvUnitapp, @NonNull TextView junkdisplaySizetvapp,
      @NonNull TextView junkdisplayStatusapp, @NonNull LinearLayout linearJdLayerapp,
      @NonNull TextView symbolapp, @NonNull TextView toolbarTitleapp, @NonNull Toolbar toolbarapp) {
    this.rootView = rootView;
    this.adsMainapp = adsMainapp;
    this.juncscreenToplayoutapp = juncscreenToplayoutapp;
    this.junkdisplaySizetvUnitapp = junkdisplaySizetvUnitapp;
    this.junkdisplaySizetvapp = junkdisplaySizetvapp;
    this.junkdisplayStatusapp = junkdisplayStatusapp;
    this.linearJdLayerapp = linearJdLayerapp;
    this.symbolapp = symbolapp;
    this.toolbarTitleapp = toolbarTitleapp;
    this.toolbarapp = toolbarapp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySocialCleanerListAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent: the root is neither attached nor given container
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySocialCleanerListAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; attachment happens below, so a true attachToParent needs
    // a non-null parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_social_cleaner_list_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySocialCleanerListAppBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID, so a missing view can be named in the exception.
    int id;
    missingId: {
      View adsMainapp;
      id = R.id.adsMainapp;
      adsMainapp = ViewBindings.findChildViewById(rootView, id);
      if (adsMainapp == null) {
        break missingId;
      }
      // The banner child is bound through its own binding's bind before anything else is checked,
      // so a failure inside it is reported first.
      BannerGCommonAppBinding binding_adsMainapp = BannerGCommonAppBinding.bind(adsMainapp);

      // From here every lookup assigns id inline. For example, if juncscreen_toplayoutapp is found
      // but junkdisplay_sizetv_unitapp is not, id holds the latter at the break.
      LinearLayout juncscreenToplayoutapp = ViewBindings.findChildViewById(rootView, id = R.id.juncscreen_toplayoutapp);
      if (juncscreenToplayoutapp == null) {
        break missingId;
      }

      TextView junkdisplaySizetvUnitapp = ViewBindings.findChildViewById(rootView, id = R.id.junkdisplay_sizetv_unitapp);
      if (junkdisplaySizetvUnitapp == null) {
        break missingId;
      }

      TextView junkdisplaySizetvapp = ViewBindings.findChildViewById(rootView, id = R.id.junkdisplay_sizetvapp);
      if (junkdisplaySizetvapp == null) {
        break missingId;
      }

      TextView junkdisplayStatusapp = ViewBindings.findChildViewById(rootView, id = R.id.junkdisplay_statusapp);
      if (junkdisplayStatusapp == null) {
        break missingId;
      }

      LinearLayout linearJdLayerapp = ViewBindings.findChildViewById(rootView, id = R.id.linear_jd_layerapp);
      if (linearJdLayerapp == null) {
        break missingId;
      }

      TextView symbolapp = ViewBindings.findChildViewById(rootView, id = R.id.symbolapp);
      if (symbolapp == null) {
        break missingId;
      }

      TextView toolbarTitleapp = ViewBindings.findChildViewById(rootView, id = R.id.toolbar_titleapp);
      if (toolbarTitleapp == null) {
        break missingId;
      }

      // Last lookup; reaching the return means all nine children exist.
      Toolbar toolbarapp = ViewBindings.findChildViewById(rootView, id = R.id.toolbarapp);
      if (toolbarapp == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a RelativeLayout, even when
      // all children were found.
      return new ActivitySocialCleanerListAppBinding((RelativeLayout) rootView, binding_adsMainapp,
          juncscreenToplayoutapp, junkdisplaySizetvUnitapp, junkdisplaySizetvapp,
          junkdisplayStatusapp, linearJdLayerapp, symbolapp, toolbarTitleapp, toolbarapp);
    }
    // Resolves the recorded ID to its package:type/entry name, so the message pinpoints which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
