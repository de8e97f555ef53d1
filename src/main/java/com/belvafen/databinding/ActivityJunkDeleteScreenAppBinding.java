/*
 * Binds the junk-delete screen layout, giving typed access to its eight child views, including a
 * toolbar and its title text, and to one nested banner binding. inflate loads
 * R.layout.activity_junk_delete_screen_app and passes the result to bind. bind looks up each id in
 * order, returning a fully populated instance or throwing at the first absent view with that
 * view's resource name. getRoot returns the root RelativeLayout unchanged.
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

public final class ActivityJunkDeleteScreenAppBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Nested binding built from an included layout; its inner views are reached through its own
   * fields.
   */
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

  /**
   * Called only from bind once every lookup has returned non-null.
   */
  private ActivityJunkDeleteScreenAppBinding(@NonNull RelativeLayout rootView,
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

  /**
   * Inflates with no parent, so the root carries no parent layout parameters and stays detached.
   */
  @NonNull
  public static ActivityJunkDeleteScreenAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJunkDeleteScreenAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false defers attaching to the addView below; parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_junk_delete_screen_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first missing child id, or ClassCastException when
   * rootView is not a RelativeLayout or a child has an unexpected class.
   */
  @NonNull
  public static ActivityJunkDeleteScreenAppBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.adsMainapp;
      // The included layout is fetched as a plain View and wrapped by its own binding on the next
      // line.
      View adsMainapp = ViewBindings.findChildViewById(rootView, R.id.adsMainapp);
      if (adsMainapp == null) {
        break missingId;
      }
      BannerGCommonAppBinding binding_adsMainapp = BannerGCommonAppBinding.bind(adsMainapp);

      id = R.id.juncscreen_toplayoutapp;
      LinearLayout juncscreenToplayoutapp = ViewBindings.findChildViewById(rootView,
          R.id.juncscreen_toplayoutapp);
      if (juncscreenToplayoutapp == null) {
        break missingId;
      }

      // Size unit and size value are separate TextViews, so both ids must exist for bind to
      // succeed.
      id = R.id.junkdisplay_sizetv_unitapp;
      TextView junkdisplaySizetvUnitapp = ViewBindings.findChildViewById(rootView,
          R.id.junkdisplay_sizetv_unitapp);
      if (junkdisplaySizetvUnitapp == null) {
        break missingId;
      }

      id = R.id.junkdisplay_sizetvapp;
      TextView junkdisplaySizetvapp = ViewBindings.findChildViewById(rootView,
          R.id.junkdisplay_sizetvapp);
      if (junkdisplaySizetvapp == null) {
        break missingId;
      }

      id = R.id.junkdisplay_statusapp;
      TextView junkdisplayStatusapp = ViewBindings.findChildViewById(rootView,
          R.id.junkdisplay_statusapp);
      if (junkdisplayStatusapp == null) {
        break missingId;
      }

      id = R.id.linear_jd_layerapp;
      LinearLayout linearJdLayerapp = ViewBindings.findChildViewById(rootView, R.id.linear_jd_layerapp);
      if (linearJdLayerapp == null) {
        break missingId;
      }

      id = R.id.symbolapp;
      TextView symbolapp = ViewBindings.findChildViewById(rootView, R.id.symbolapp);
      if (symbolapp == null) {
        break missingId;
      }

      id = R.id.toolbar_titleapp;
      TextView toolbarTitleapp = ViewBindings.findChildViewById(rootView, R.id.toolbar_titleapp);
      if (toolbarTitleapp == null) {
        break missingId;
      }

      id = R.id.toolbarapp;
      Toolbar toolbarapp = ViewBindings.findChildViewById(rootView, R.id.toolbarapp);
      if (toolbarapp == null) {
        break missingId;
      }

      // Success path; the root cast comes only after all lookups have passed.
      return new ActivityJunkDeleteScreenAppBinding((RelativeLayout) rootView, binding_adsMainapp,
          juncscreenToplayoutapp, junkdisplaySizetvUnitapp, junkdisplaySizetvapp,
          junkdisplayStatusapp, linearJdLayerapp, symbolapp, toolbarTitleapp, toolbarapp);
    }
    // id is whatever the last assignment before the break set, so the message names the lookup
    // that failed, not a later one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
