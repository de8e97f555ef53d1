/*
 * Binds the junk scan screen layout, exposing its toolbar, the toolbar's title text and a nested
 * banner binding. inflate loads R.layout.activity_junk_scan_app and hands the root to bind. bind
 * finds three children by id and also keeps the root itself under a second name. Any missing child
 * makes bind throw with that child's resource name.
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

public final class ActivityJunkScanAppBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BannerGCommonAppBinding adsMainapp;

  /**
   * Same object as rootView; bind takes the root directly, since a child search would not include
   * the root.
   */
  @NonNull
  public final RelativeLayout relativeHeadapp;

  @NonNull
  public final TextView toolbarTitleapp;

  @NonNull
  public final Toolbar toolbarapp;

  private ActivityJunkScanAppBinding(@NonNull RelativeLayout rootView,
      @NonNull BannerGCommonAppBinding adsMainapp, @NonNull RelativeLayout relativeHeadapp,
      @NonNull TextView toolbarTitleapp, @NonNull Toolbar toolbarapp) {
    this.rootView = rootView;
    this.adsMainapp = adsMainapp;
    this.relativeHeadapp = relativeHeadapp;
    this.toolbarTitleapp = toolbarTitleapp;
    this.toolbarapp = toolbarapp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJunkScanAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJunkScanAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_junk_scan_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJunkScanAppBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.adsMainapp;
      View adsMainapp = ViewBindings.findChildViewById(rootView, R.id.adsMainapp);
      if (adsMainapp == null) {
        break missingId;
      }
      // Binds the included banner layout before the remaining ids are checked.
      BannerGCommonAppBinding binding_adsMainapp = BannerGCommonAppBinding.bind(adsMainapp);

      // No id is recorded here because the cast root cannot be missing; it fails only with
      // ClassCastException for a non-RelativeLayout root.
      RelativeLayout relativeHeadapp = (RelativeLayout) rootView;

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

      // Both root fields receive the same view; only the three lookups above could have stopped
      // bind earlier.
      return new ActivityJunkScanAppBinding((RelativeLayout) rootView, binding_adsMainapp,
          relativeHeadapp, toolbarTitleapp, toolbarapp);
    }
    // Reached only from a break, so id names the child whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
