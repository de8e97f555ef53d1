/*
 * Holds typed references to the views of the activity_duplicacy_mid_settings_app layout, whose
 * root is a RelativeLayout. Those views are a banner sub-binding, a Toolbar with its title, two
 * LinearLayouts, a RadioGroup with three RadioButtons, a Button, an ImageButton and several
 * TextViews. An instance is produced only by bind, reached directly or through either inflate
 * overload. bind checks all seventeen child lookups before the private constructor runs, so every
 * public field is non-null once a binding exists.
 */
package com.belvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvafen.R;

public final class ActivityDuplicacyMidSettingsAppBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Unlike the other fields this is a nested binding, so the banner's own views are reached
   * through it rather than through this class.
   */
  @NonNull
  public final BannerGCommonAppBinding adsMainapp;

  @NonNull
  public final TextView dupdisplaySizetvapp;

  @NonNull
  public final LinearLayout firstLayoutapp;

  @NonNull
  public final TextView junkdisplaySizetvUnitapp;

  @NonNull
  public final TextView junkdisplayStatusapp;

  @NonNull
  public final Button okbtnapp;

  @NonNull
  public final RadioButton radiobtnOverrite1app;

  @NonNull
  public final RadioButton radiobtnOverrite2app;

  @NonNull
  public final RadioButton radiobtnOverrite3app;

  @NonNull
  public final RadioGroup radiogpCompressapp;

  @NonNull
  public final ImageButton recommendedSettingBtnapp;

  @NonNull
  public final TextView symbolapp;

  @NonNull
  public final TextView toolbarTitleapp;

  @NonNull
  public final Toolbar toolbarapp;

  @NonNull
  public final LinearLayout toplayoutapp;

  @NonNull
  public final TextView tvSettingtitleapp;

  @NonNull
  public final TextView tvhintapp;

  /**
   * Private, so bind is the only way to build an instance; it stores the references it is given
   * without further checks and relies on bind to have rejected nulls.
   */
  private ActivityDuplicacyMidSettingsAppBinding(@NonNull RelativeLayout rootView,
      @NonNull BannerGCommonAppBinding adsMainapp, @NonNull TextView dupdisplaySizetvapp,
      @NonNull LinearLayout firstLayoutapp, @NonNull TextView junkdisplaySizetvUnitapp,
      @NonNull TextView junkdisplayStatusapp, @NonNull Button okbtnapp,
      @NonNull RadioButton radiobtnOverrite1app, @NonNull RadioButton radiobtnOverrite2app,
      @NonNull RadioButton radiobtnOverrite3app, @NonNull RadioGroup radiogpCompressapp,
      @NonNull ImageButton recommendedSettingBtnapp, @NonNull TextView symbolapp,
      @NonNull TextView toolbarTitleapp, @NonNull Toolbar toolbarapp,
      @NonNull LinearLayout toplayoutapp, @NonNull TextView tvSettingtitleapp,
      @NonNull TextView tvhintapp) {
    this.rootView = rootView;
    this.adsMainapp = adsMainapp;
    this.dupdisplaySizetvapp = dupdisplaySizetvapp;
    this.firstLayoutapp = firstLayoutapp;
    this.junkdisplaySizetvUnitapp = junkdisplaySizetvUnitapp;
    this.junkdisplayStatusapp = junkdisplayStatusapp;
    this.okbtnapp = okbtnapp;
    this.radiobtnOverrite1app = radiobtnOverrite1app;
    this.radiobtnOverrite2app = radiobtnOverrite2app;
    this.radiobtnOverrite3app = radiobtnOverrite3app;
    this.radiogpCompressapp = radiogpCompressapp;
    this.recommendedSettingBtnapp = recommendedSettingBtnapp;
    this.symbolapp = symbolapp;
    this.toolbarTitleapp = toolbarTitleapp;
    this.toolbarapp = toolbarapp;
    this.toplayoutapp = toplayoutapp;
    this.tvSettingtitleapp = tvSettingtitleapp;
    this.tvhintapp = tvhintapp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout that bind received, typed as RelativeLayout rather than
    // plain View.
    return rootView;
  }

  @NonNull
  public static ActivityDuplicacyMidSettingsAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attach, so the root gets no parent layout
    // parameters and is not added to any view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDuplicacyMidSettingsAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater, so it always returns the layout root itself
    // for bind. The view is added by addView below instead, and parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_duplicacy_mid_settings_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDuplicacyMidSettingsAppBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // Each lookup sets id first and breaks out of this labeled block on null, skipping the
    // constructor call and every later lookup. Leaving the block is the only way to reach the
    // error code below it.
    missingId: {
      id = R.id.adsMainapp;
      View adsMainapp = ViewBindings.findChildViewById(rootView, id);
      if (adsMainapp == null) {
        break missingId;
      }
      // Binds the included banner right after it is found, so any exception from that nested bind
      // propagates before the remaining views here are checked.
      BannerGCommonAppBinding binding_adsMainapp = BannerGCommonAppBinding.bind(adsMainapp);

      id = R.id.dupdisplay_sizetvapp;
      // findChildViewById is generic, so the TextView cast happens at this assignment. A view with
      // this ID but of another class throws ClassCastException instead of taking the missing-view
      // path.
      TextView dupdisplaySizetvapp = ViewBindings.findChildViewById(rootView, id);
      if (dupdisplaySizetvapp == null) {
        break missingId;
      }

      id = R.id.first_layoutapp;
      LinearLayout firstLayoutapp = ViewBindings.findChildViewById(rootView, id);
      if (firstLayoutapp == null) {
        break missingId;
      }

      id = R.id.junkdisplay_sizetv_unitapp;
      TextView junkdisplaySizetvUnitapp = ViewBindings.findChildViewById(rootView, id);
      if (junkdisplaySizetvUnitapp == null) {
        break missingId;
      }

      id = R.id.junkdisplay_statusapp;
      TextView junkdisplayStatusapp = ViewBindings.findChildViewById(rootView, id);
      if (junkdisplayStatusapp == null) {
        break missingId;
      }

      id = R.id.okbtnapp;
      Button okbtnapp = ViewBindings.findChildViewById(rootView, id);
      if (okbtnapp == null) {
        break missingId;
      }

      // The three RadioButtons are each found by their own ID from rootView, independently of the
      // RadioGroup looked up after them.
      id = R.id.radiobtn_overrite1app;
      RadioButton radiobtnOverrite1app = ViewBindings.findChildViewById(rootView, id);
      if (radiobtnOverrite1app == null) {
        break missingId;
      }

      id = R.id.radiobtn_overrite2app;
      RadioButton radiobtnOverrite2app = ViewBindings.findChildViewById(rootView, id);
      if (radiobtnOverrite2app == null) {
        break missingId;
      }

      id = R.id.radiobtn_overrite3app;
      RadioButton radiobtnOverrite3app = ViewBindings.findChildViewById(rootView, id);
      if (radiobtnOverrite3app == null) {
        break missingId;
      }

      // The RadioGroup and the three RadioButtons are bound as separate fields, so callers can
      // read checked state from either the group or the individual buttons.
      id = R.id.radiogp_compressapp;
      RadioGroup radiogpCompressapp = ViewBindings.findChildViewById(rootView, id);
      if (radiogpCompressapp == null) {
        break missingId;
      }

      id = R.id.recommended_setting_btnapp;
      ImageButton recommendedSettingBtnapp = ViewBindings.findChildViewById(rootView, id);
      if (recommendedSettingBtnapp == null) {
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

      id = R.id.toplayoutapp;
      LinearLayout toplayoutapp = ViewBindings.findChildViewById(rootView, id);
      if (toplayoutapp == null) {
        break missingId;
      }

      id = R.id.tv_settingtitleapp;
      TextView tvSettingtitleapp = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingtitleapp == null) {
        break missingId;
      }

      id = R.id.tvhintapp;
      TextView tvhintapp = ViewBindings.findChildViewById(rootView, id);
      if (tvhintapp == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded; the cast requires the layout root to be
      // a RelativeLayout.
      return new ActivityDuplicacyMidSettingsAppBinding((RelativeLayout) rootView,
          binding_adsMainapp, dupdisplaySizetvapp, firstLayoutapp, junkdisplaySizetvUnitapp,
          junkdisplayStatusapp, okbtnapp, radiobtnOverrite1app, radiobtnOverrite2app,
          radiobtnOverrite3app, radiogpCompressapp, recommendedSettingBtnapp, symbolapp,
          toolbarTitleapp, toolbarapp, toplayoutapp, tvSettingtitleapp, tvhintapp);
    }
    // id holds the last ID assigned, which is the one that failed. For example, if only tvhintapp
    // is absent, all sixteen earlier lookups pass and the message ends with a name of the form
    // package:id/tvhintapp. When several views are missing, the order of the id assignments
    // decides which one is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
