/*
 * Gives typed access to the views of the activity_space_manager_app layout. Both inflate overloads
 * build the view tree and pass it to bind. bind looks up thirteen required children, turns the one
 * under R.id.adsMainapp into a BannerGCommonAppBinding, and only then calls the private
 * constructor, so an instance never holds a missing view. If a child is absent, bind throws with
 * the resource name of the first id it could not find.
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

public final class ActivitySpaceManagerAppBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the view it is given to RelativeLayout, so a root of any other
   * type fails there with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Nested binding for the included banner, built from the view found under R.id.adsMainapp rather
   * than holding that view itself.
   */
  @NonNull
  public final BannerGCommonAppBinding adsMainapp;

  @NonNull
  public final TextView cpucollerfirstTempapp;

  @NonNull
  public final LinearLayout cpucollerfirstToplayoutapp;

  @NonNull
  public final TextView cpucoolerfirstUsageapp;

  @NonNull
  public final LinearLayout linearJdLayerapp;

  @NonNull
  public final TextView ltextapp;

  @NonNull
  public final TextView mbolapp;

  @NonNull
  public final LinearLayout secoundLayoutapp;

  @NonNull
  public final TextView symbolapp;

  @NonNull
  public final TextView symboltextapp;

  @NonNull
  public final TextView toolbarTitleapp;

  @NonNull
  public final Toolbar toolbarapp;

  @NonNull
  public final TextView tvtext2app;

  /**
   * Private, so every instance comes through bind, which has already checked that each argument
   * was found; the constructor only stores the references.
   */
  private ActivitySpaceManagerAppBinding(@NonNull RelativeLayout rootView,
      @NonNull BannerGCommonAppBinding adsMainapp, @NonNull TextView cpucollerfirstTempapp,
      @NonNull LinearLayout cpucollerfirstToplayoutapp, @NonNull TextView cpucoolerfirstUsageapp,
      @NonNull LinearLayout linearJdLayerapp, @NonNull TextView ltextapp,
      @NonNull TextView mbolapp, @NonNull LinearLayout secoundLayoutapp,
      @NonNull TextView symbolapp, @NonNull TextView symboltextapp,
      @NonNull TextView toolbarTitleapp, @NonNull Toolbar toolbarapp,
      @NonNull TextView tvtext2app) {
    this.rootView = rootView;
    this.adsMainapp = adsMainapp;
    this.cpucollerfirstTempapp = cpucollerfirstTempapp;
    this.cpucollerfirstToplayoutapp = cpucollerfirstToplayoutapp;
    this.cpucoolerfirstUsageapp = cpucoolerfirstUsageapp;
    this.linearJdLayerapp = linearJdLayerapp;
    this.ltextapp = ltextapp;
    this.mbolapp = mbolapp;
    this.secoundLayoutapp = secoundLayoutapp;
    this.symbolapp = symbolapp;
    this.symboltextapp = symboltextapp;
    this.toolbarTitleapp = toolbarTitleapp;
    this.toolbarapp = toolbarapp;
    this.tvtext2app = tvtext2app;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // The same view that was handed to bind, whether or not inflate attached it to a parent.
    return rootView;
  }

  @NonNull
  public static ActivitySpaceManagerAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpaceManagerAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent here only supplies layout params for
    // the root; attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_space_manager_app, parent, false);
    // Passing true requires a non-null parent, because addView is then called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpaceManagerAppBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    // The order of checks decides which id is reported: if both adsMainapp and tvtext2app are
    // missing, the message names adsMainapp because it is looked up first.
    missingId: {
      id = R.id.adsMainapp;
      View adsMainapp = ViewBindings.findChildViewById(rootView, id);
      if (adsMainapp == null) {
        break missingId;
      }
      // The include is converted to its own binding as soon as it is found, before the next lookup
      // runs.
      BannerGCommonAppBinding binding_adsMainapp = BannerGCommonAppBinding.bind(adsMainapp);

      id = R.id.cpucollerfirst_tempapp;
      TextView cpucollerfirstTempapp = ViewBindings.findChildViewById(rootView, id);
      if (cpucollerfirstTempapp == null) {
        break missingId;
      }

      id = R.id.cpucollerfirst_toplayoutapp;
      LinearLayout cpucollerfirstToplayoutapp = ViewBindings.findChildViewById(rootView, id);
      if (cpucollerfirstToplayoutapp == null) {
        break missingId;
      }

      id = R.id.cpucoolerfirst_usageapp;
      TextView cpucoolerfirstUsageapp = ViewBindings.findChildViewById(rootView, id);
      if (cpucoolerfirstUsageapp == null) {
        break missingId;
      }

      id = R.id.linear_jd_layerapp;
      LinearLayout linearJdLayerapp = ViewBindings.findChildViewById(rootView, id);
      if (linearJdLayerapp == null) {
        break missingId;
      }

      id = R.id.ltextapp;
      TextView ltextapp = ViewBindings.findChildViewById(rootView, id);
      if (ltextapp == null) {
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

      id = R.id.symboltextapp;
      TextView symboltextapp = ViewBindings.findChildViewById(rootView, id);
      if (symboltextapp == null) {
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

      id = R.id.tvtext2app;
      TextView tvtext2app = ViewBindings.findChildViewById(rootView, id);
      if (tvtext2app == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the cast of rootView happens here, after
      // the children are found.
      return new ActivitySpaceManagerAppBinding((RelativeLayout) rootView, binding_adsMainapp,
          cpucollerfirstTempapp, cpucollerfirstToplayoutapp, cpucoolerfirstUsageapp,
          linearJdLayerapp, ltextapp, mbolapp, secoundLayoutapp, symbolapp, symboltextapp,
          toolbarTitleapp, toolbarapp, tvtext2app);
    }
    // id still holds the value set just before the failed lookup, and getResourceName turns it
    // into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout variant that lacks any required id fails here, when bind runs, rather than later
    // when the missing field would first be used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
