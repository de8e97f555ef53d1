/*
 * Gives typed access to the activity_social_grid_app layout: a RelativeLayout root, a nested
 * banner binding, and seventeen more views. These include a button, a checkbox, a custom grid, an
 * ImageView, a ListView, three linear containers, a nested RelativeLayout and eight text views.
 * inflate builds the tree and hands the root to bind, which checks eighteen required children in a
 * fixed order and builds the holder only when none is missing. The first absent view breaks out of
 * the labeled block to a throw naming it, so no instance is ever created with a view left unset.
 */
package com.belvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvafen.R;
import com.belvafen.cleanup_app.util_app.AppSocialGridView;

public final class ActivitySocialGridAppBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BannerGCommonAppBinding adsMainapp;

  @NonNull
  public final Button btnfiledeleteapp;

  @NonNull
  public final CheckBox checkAllapp;

  /**
   * Typed as the custom AppSocialGridView, so the layout element with this ID must be that class
   * or a subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final AppSocialGridView gridapp;

  @NonNull
  public final ImageView ivBackapp;

  @NonNull
  public final LinearLayout linearMidLayerapp;

  @NonNull
  public final LinearLayout linearToolapp;

  @NonNull
  public final LinearLayout linearTotalMbapp;

  @NonNull
  public final ListView listviewapp;

  @NonNull
  public final TextView mediadisplaySizetvUnitapp;

  @NonNull
  public final TextView mediadisplaySizetvapp;

  /**
   * A RelativeLayout found below the root, distinct from the root held in rootView.
   */
  @NonNull
  public final RelativeLayout realtiveTopLayerapp;

  @NonNull
  public final TextView symbolapp;

  @NonNull
  public final TextView tvBottomMsgapp;

  @NonNull
  public final TextView tvGirdapp;

  @NonNull
  public final TextView tvRecoverapp;

  @NonNull
  public final TextView tvSocialCountapp;

  @NonNull
  public final TextView tvSocialTypeapp;

  /**
   * Private and called only from bind with nineteen checked, non-null arguments. The argument
   * order matters because neighbouring parameters share types: the three LinearLayouts or the
   * eight TextViews could be swapped without a compile error.
   */
  private ActivitySocialGridAppBinding(@NonNull RelativeLayout rootView,
      @NonNull BannerGCommonAppBinding adsMainapp, @NonNull Button btnfiledeleteapp,
      @NonNull CheckBox checkAllapp, @NonNull AppSocialGridView gridapp,
      @NonNull ImageView ivBackapp, @NonNull LinearLayout linearMidLayerapp,
      @NonNull LinearLayout linearToolapp, @NonNull LinearLayout linearTotalMbapp,
      @NonNull ListView listviewapp, @NonNull TextView mediadisplaySizetvUnitapp,
      @NonNull TextView mediadisplaySizetvapp,
      @NonNull RelativeLayout realtiveTopLayerapp, @NonNull TextView symbolapp,
      @NonNull TextView tvBottomMsgapp, @NonNull TextView tvGirdapp, @NonNull TextView tvRecoverapp,
      @NonNull TextView tvSocialCountapp, @NonNull TextView tvSocialTypeapp) {
    this.rootView = rootView;
    this.adsMainapp = adsMainapp;
    this.btnfiledeleteapp = btnfiledeleteapp;
    this.checkAllapp = checkAllapp;
    this.gridapp = gridapp;
    this.ivBackapp = ivBackapp;
    this.linearMidLayerapp = linearMidLayerapp;
    this.linearToolapp = linearToolapp;
    this.linearTotalMbapp = linearTotalMbapp;
    this.listviewapp = listviewapp;
    this.mediadisplaySizetvUnitapp = mediadisplaySizetvUnitapp;
    this.mediadisplaySizetvapp = mediadisplaySizetvapp;
    this.realtiveTopLayerapp = realtiveTopLayerapp;
    this.symbolapp = symbolapp;
    this.tvBottomMsgapp = tvBottomMsgapp;
    this.tvGirdapp = tvGirdapp;
    this.tvRecoverapp = tvRecoverapp;
    this.tvSocialCountapp = tvSocialCountapp;
    this.tvSocialTypeapp = tvSocialTypeapp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySocialGridAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with a null parent and no attachment, leaving placement of getRoot() to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySocialGridAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout parameters for the
    // root from the parent's type without adding it. The addView below attaches only on request,
    // so a null parent with attachToParent true throws NullPointerException there.
    View root = inflater.inflate(R.layout.activity_social_grid_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySocialGridAppBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID, so a missing view can be named in the exception.
    int id;
    missingId: {
      View adsMainapp;
      id = R.id.adsMainapp;
      adsMainapp = ViewBindings.findChildViewById(rootView, id);
      if (adsMainapp == null) {
        break missingId;
      }
      // Binding the banner child here runs its own lookups first; any exception from it propagates
      // before the seventeen lookups that follow.
      BannerGCommonAppBinding binding_adsMainapp = BannerGCommonAppBinding.bind(adsMainapp);

      Button btnfiledeleteapp = ViewBindings.findChildViewById(rootView, id = R.id.btnfiledeleteapp);
      if (btnfiledeleteapp == null) {
        break missingId;
      }

      CheckBox checkAllapp = ViewBindings.findChildViewById(rootView, id = R.id.checkAllapp);
      if (checkAllapp == null) {
        break missingId;
      }

      // The generic findChildViewById is cast at the assignment, so a differently typed view with
      // this ID throws ClassCastException instead of breaking to the missing-ID message.
      AppSocialGridView gridapp = ViewBindings.findChildViewById(rootView, id = R.id.gridapp);
      if (gridapp == null) {
        break missingId;
      }

      ImageView ivBackapp = ViewBindings.findChildViewById(rootView, id = R.id.iv_backapp);
      if (ivBackapp == null) {
        break missingId;
      }

      LinearLayout linearMidLayerapp = ViewBindings.findChildViewById(rootView, id = R.id.linear_mid_layerapp);
      if (linearMidLayerapp == null) {
        break missingId;
      }

      LinearLayout linearToolapp = ViewBindings.findChildViewById(rootView, id = R.id.linear_toolapp);
      if (linearToolapp == null) {
        break missingId;
      }

      LinearLayout linearTotalMbapp = ViewBindings.findChildViewById(rootView, id = R.id.linear_total_mbapp);
      if (linearTotalMbapp == null) {
        break missingId;
      }

      ListView listviewapp = ViewBindings.findChildViewById(rootView, id = R.id.listviewapp);
      if (listviewapp == null) {
        break missingId;
      }

      TextView mediadisplaySizetvUnitapp = ViewBindings.findChildViewById(rootView, id = R.id.mediadisplay_sizetv_unitapp);
      if (mediadisplaySizetvUnitapp == null) {
        break missingId;
      }

      TextView mediadisplaySizetvapp = ViewBindings.findChildViewById(rootView, id = R.id.mediadisplay_sizetvapp);
      if (mediadisplaySizetvapp == null) {
        break missingId;
      }

      // findChildViewById searches only the children of rootView, so this ID is never matched by
      // the root itself.
      RelativeLayout realtiveTopLayerapp = ViewBindings.findChildViewById(rootView, id = R.id.realtive_top_layerapp);
      if (realtiveTopLayerapp == null) {
        break missingId;
      }

      TextView symbolapp = ViewBindings.findChildViewById(rootView, id = R.id.symbolapp);
      if (symbolapp == null) {
        break missingId;
      }

      TextView tvBottomMsgapp = ViewBindings.findChildViewById(rootView, id = R.id.tv_bottom_msgapp);
      if (tvBottomMsgapp == null) {
        break missingId;
      }

      TextView tvGirdapp = ViewBindings.findChildViewById(rootView, id = R.id.tv_girdapp);
      if (tvGirdapp == null) {
        break missingId;
      }

      TextView tvRecoverapp = ViewBindings.findChildViewById(rootView, id = R.id.tv_recoverapp);
      if (tvRecoverapp == null) {
        break missingId;
      }

      TextView tvSocialCountapp = ViewBindings.findChildViewById(rootView, id = R.id.tv_social_countapp);
      if (tvSocialCountapp == null) {
        break missingId;
      }

      // Final lookup. For example, with every earlier view present and this one absent, id still
      // equals R.id.tv_social_typeapp at the break, so the message ends in id/tv_social_typeapp.
      TextView tvSocialTypeapp = ViewBindings.findChildViewById(rootView, id = R.id.tv_social_typeapp);
      if (tvSocialTypeapp == null) {
        break missingId;
      }

      // Argument order mirrors the constructor's parameters; the RelativeLayout cast fails with
      // ClassCastException if the layout's root is another view type.
      return new ActivitySocialGridAppBinding((RelativeLayout) rootView, binding_adsMainapp,
          btnfiledeleteapp, checkAllapp, gridapp, ivBackapp, linearMidLayerapp, linearToolapp,
          linearTotalMbapp, listviewapp, mediadisplaySizetvUnitapp, mediadisplaySizetvapp,
          realtiveTopLayerapp, symbolapp, tvBottomMsgapp, tvGirdapp, tvRecoverapp, tvSocialCountapp,
          tvSocialTypeapp);
    }
    // getResourceName turns the recorded integer ID into package:type/entry form, giving a
    // readable name in place of the raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // A mismatch between the layout and this binding surfaces as a NullPointerException at bind
    // time, before any field can be used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
