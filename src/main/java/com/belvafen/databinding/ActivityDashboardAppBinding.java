/*
 * Binds the activity_dashboard_app layout to final fields: an included ad layout wrapped in
 * LeopardBannerAdCommonAppBinding, six LinearLayout containers and one AppCompatTextView. inflate
 * reaches bind, which looks each id up under the root in declaration order. It stops at the first
 * id that is absent and throws with its resource name; otherwise it passes every view to the
 * private constructor. getRoot returns the RelativeLayout root.
 */
package com.belvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvafen.R;

public final class ActivityDashboardAppBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Nested binding of the included ad layout, built from the view found under id adViewNEWapp, not
   * the raw view itself.
   */
  @NonNull
  public final LeopardBannerAdCommonAppBinding adViewNEWapp;

  @NonNull
  public final LinearLayout llBottomapp;

  @NonNull
  public final LinearLayout llMoreApps;

  @NonNull
  public final LinearLayout llRateapp;

  @NonNull
  public final LinearLayout llShareapp;

  @NonNull
  public final LinearLayout llStartapp;

  @NonNull
  public final LinearLayout llTextsapp;

  @NonNull
  public final AppCompatTextView tvWelcomeapp;

  private ActivityDashboardAppBinding(@NonNull RelativeLayout rootView,
      @NonNull LeopardBannerAdCommonAppBinding adViewNEWapp, @NonNull LinearLayout llBottomapp,
      @NonNull LinearLayout llMoreApps, @NonNull LinearLayout llRateapp,
      @NonNull LinearLayout llShareapp, @NonNull LinearLayout llStartapp,
      @NonNull LinearLayout llTextsapp, @NonNull AppCompatTextView tvWelcomeapp) {
    this.rootView = rootView;
    this.adViewNEWapp = adViewNEWapp;
    this.llBottomapp = llBottomapp;
    this.llMoreApps = llMoreApps;
    this.llRateapp = llRateapp;
    this.llShareapp = llShareapp;
    this.llStartapp = llStartapp;
    this.llTextsapp = llTextsapp;
    this.tvWelcomeapp = tvWelcomeapp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDashboardAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDashboardAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only lends its layout params because attachToRoot is false; addView
    // attaches afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_dashboard_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDashboardAppBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the exception below with its id.
    int id;
    // id is overwritten before each lookup, so a break leaves the failing id in it. For example,
    // with llRateapp absent, id is R.id.llRateapp when the block is left, and llShareapp and the
    // later ids are never tried.
    missingId: {
      id = R.id.adViewNEWapp;
      View adViewNEWapp = ViewBindings.findChildViewById(rootView, id);
      if (adViewNEWapp == null) {
        break missingId;
      }
      // Built immediately after the ad container is found, before the other lookups run.
      LeopardBannerAdCommonAppBinding binding_adViewNEWapp = LeopardBannerAdCommonAppBinding.bind(adViewNEWapp);

      id = R.id.llBottomapp;
      LinearLayout llBottomapp = ViewBindings.findChildViewById(rootView, id);
      if (llBottomapp == null) {
        break missingId;
      }

      id = R.id.llMoreApps;
      LinearLayout llMoreApps = ViewBindings.findChildViewById(rootView, id);
      if (llMoreApps == null) {
        break missingId;
      }

      id = R.id.llRateapp;
      LinearLayout llRateapp = ViewBindings.findChildViewById(rootView, id);
      if (llRateapp == null) {
        break missingId;
      }

      id = R.id.llShareapp;
      LinearLayout llShareapp = ViewBindings.findChildViewById(rootView, id);
      if (llShareapp == null) {
        break missingId;
      }

      id = R.id.llStartapp;
      LinearLayout llStartapp = ViewBindings.findChildViewById(rootView, id);
      if (llStartapp == null) {
        break missingId;
      }

      id = R.id.llTextsapp;
      LinearLayout llTextsapp = ViewBindings.findChildViewById(rootView, id);
      if (llTextsapp == null) {
        break missingId;
      }

      id = R.id.tvWelcomeapp;
      // The generic lookup result is cast to AppCompatTextView on assignment. A view of another
      // class under this id therefore throws ClassCastException instead of breaking out to the
      // missing-view message.
      AppCompatTextView tvWelcomeapp = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcomeapp == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the root is cast to RelativeLayout here.
      return new ActivityDashboardAppBinding((RelativeLayout) rootView, binding_adViewNEWapp,
          llBottomapp, llMoreApps, llRateapp, llShareapp, llStartapp, llTextsapp, tvWelcomeapp);
    }
    // Maps the failed id back to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
