/*
 * Binds the activity_data_usage_app layout to typed final fields. These are the included banner's
 * nested binding, four TextViews for the download and upload values and their units, plus
 * containers, symbol texts and the toolbar. Both inflate overloads end in bind, which looks up
 * twelve ids under the root in a fixed order. It stops at the first absent one and throws with its
 * resource name; otherwise it hands every view to the private constructor. Nothing else is stored,
 * and getRoot returns the RelativeLayout root.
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

public final class ActivityDataUsageAppBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BannerGCommonAppBinding adsMainapp;

  /**
   * Found through R.id.cpucollerfirst_toplayoutapp, the same id constant that
   * ActivityCpuCoolerAppBinding uses; ids in R are shared across layouts, so one constant serves
   * both.
   */
  @NonNull
  public final LinearLayout cpucollerfirstToplayoutapp;

  /**
   * Download and upload each come as a value view plus a separate unit view, each looked up under
   * its own id.
   */
  @NonNull
  public final TextView datausageDownloadUnitapp;

  @NonNull
  public final TextView datausageDownloadapp;

  @NonNull
  public final TextView datausageUploadUnitapp;

  @NonNull
  public final TextView datausageUploadapp;

  @NonNull
  public final LinearLayout linearJdLayerapp;

  @NonNull
  public final TextView mbolapp;

  @NonNull
  public final LinearLayout secoundLayoutapp;

  @NonNull
  public final TextView symbolapp;

  @NonNull
  public final TextView toolbarTitleapp;

  @NonNull
  public final Toolbar toolbarapp;

  /**
   * Private, so an instance only comes from bind once all twelve views exist; the fields are final
   * and none is null.
   */
  private ActivityDataUsageAppBinding(@NonNull RelativeLayout rootView,
      @NonNull BannerGCommonAppBinding adsMainapp,
      @NonNull LinearLayout cpucollerfirstToplayoutapp,
      @NonNull TextView datausageDownloadUnitapp, @NonNull TextView datausageDownloadapp,
      @NonNull TextView datausageUploadUnitapp, @NonNull TextView datausageUploadapp,
      @NonNull LinearLayout linearJdLayerapp, @NonNull TextView mbolapp,
      @NonNull LinearLayout secoundLayoutapp, @NonNull TextView symbolapp,
      @NonNull TextView toolbarTitleapp, @NonNull Toolbar toolbarapp) {
    this.rootView = rootView;
    this.adsMainapp = adsMainapp;
    this.cpucollerfirstToplayoutapp = cpucollerfirstToplayoutapp;
    this.datausageDownloadUnitapp = datausageDownloadUnitapp;
    this.datausageDownloadapp = datausageDownloadapp;
    this.datausageUploadUnitapp = datausageUploadUnitapp;
    this.datausageUploadapp = datausageUploadapp;
    this.linearJdLayerapp = linearJdLayerapp;
    this.mbolapp = mbolapp;
    this.secoundLayoutapp = secoundLayoutapp;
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
  public static ActivityDataUsageAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDataUsageAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so a given parent only supplies layout params; addView below does the
    // attaching, and a true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_data_usage_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDataUsageAppBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the exception below with its id.
    int id;
    // Every lookup writes its id first, so a break leaves the absent view's id in id. For example,
    // with datausage_upload_unitapp missing, the message names it and the later ids are never
    // tried.
    missingId: {
      id = R.id.adsMainapp;
      View adsMainapp = ViewBindings.findChildViewById(rootView, id);
      if (adsMainapp == null) {
        break missingId;
      }
      // The nested banner binding is built as soon as its root view is found, ahead of the
      // remaining lookups.
      BannerGCommonAppBinding binding_adsMainapp = BannerGCommonAppBinding.bind(adsMainapp);

      id = R.id.cpucollerfirst_toplayoutapp;
      LinearLayout cpucollerfirstToplayoutapp = ViewBindings.findChildViewById(rootView, id);
      if (cpucollerfirstToplayoutapp == null) {
        break missingId;
      }

      id = R.id.datausage_download_unitapp;
      TextView datausageDownloadUnitapp = ViewBindings.findChildViewById(rootView, id);
      if (datausageDownloadUnitapp == null) {
        break missingId;
      }

      id = R.id.datausage_downloadapp;
      TextView datausageDownloadapp = ViewBindings.findChildViewById(rootView, id);
      if (datausageDownloadapp == null) {
        break missingId;
      }

      id = R.id.datausage_upload_unitapp;
      TextView datausageUploadUnitapp = ViewBindings.findChildViewById(rootView, id);
      if (datausageUploadUnitapp == null) {
        break missingId;
      }

      id = R.id.datausage_uploadapp;
      TextView datausageUploadapp = ViewBindings.findChildViewById(rootView, id);
      if (datausageUploadapp == null) {
        break missingId;
      }

      id = R.id.linear_jd_layerapp;
      LinearLayout linearJdLayerapp = ViewBindings.findChildViewById(rootView, id);
      if (linearJdLayerapp == null) {
        break missingId;
      }

      id = R.id.mbolapp;
      TextView mbolapp = ViewBindings.findChildViewById(rootView, id);
      if (mbolapp == null) {
        break missingId;
      }

      id = R.id.secound_layoutapp;
      LinearLayout secoundLayoutapp = ViewBindings.findChildViewById(rootView, id);
      if (secoundLayoutapp == null) {
        break missingId;
      }

      id = R.id.symbolapp;
      TextView symbolapp = ViewBindings.findChildViewById(rootView, id);
      if (symbolapp == null) {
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

      // Reached only when all twelve lookups succeeded; the cast requires the layout's root to be
      // a RelativeLayout.
      return new ActivityDataUsageAppBinding((RelativeLayout) rootView, binding_adsMainapp,
          cpucollerfirstToplayoutapp, datausageDownloadUnitapp, datausageDownloadapp,
          datausageUploadUnitapp, datausageUploadapp, linearJdLayerapp, mbolapp, secoundLayoutapp,
          symbolapp, toolbarTitleapp, toolbarapp);
    }
    // getResourceName converts the failed numeric id into a readable package:id/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view always ends here, so no partly filled binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
