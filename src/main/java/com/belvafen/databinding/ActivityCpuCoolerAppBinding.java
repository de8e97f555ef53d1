/*
 * Binds the views of the activity_cpu_cooler_app layout to typed final fields, so callers reach
 * them without doing their own id lookups. Both inflate overloads end in bind. bind searches under
 * the root for each required id in a fixed order, wraps the included banner in its own binding,
 * and only then calls the private constructor. The one-argument inflate passes a null parent and
 * asks for no attach. An instance holds nothing but these view references, each set once, and
 * getRoot returns the RelativeLayout root.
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

public final class ActivityCpuCoolerAppBinding implements ViewBinding {
  /**
   * Root of the inflated layout, exposed only through getRoot; its type is RelativeLayout because
   * bind casts the root view to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Nested binding for the included banner layout, built from the view found under id adsMainapp
   * instead of holding that view directly.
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

  /**
   * Private, so an instance comes only from bind after every lookup has succeeded; none of the
   * fields can then be null, and all are final.
   */
  private ActivityCpuCoolerAppBinding(@NonNull RelativeLayout rootView,
      @NonNull BannerGCommonAppBinding adsMainapp, @NonNull TextView cpucollerfirstTempapp,
      @NonNull LinearLayout cpucollerfirstToplayoutapp, @NonNull TextView cpucoolerfirstUsageapp,
      @NonNull LinearLayout linearJdLayerapp, @NonNull TextView ltextapp,
      @NonNull TextView mbolapp, @NonNull LinearLayout secoundLayoutapp,
      @NonNull TextView symbolapp, @NonNull TextView symboltextapp,
      @NonNull TextView toolbarTitleapp, @NonNull Toolbar toolbarapp) {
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
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCpuCoolerAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false even when a parent is given, so the parent only supplies
   * layout params and addView does the attaching; passing true for attachToParent needs a non-null
   * parent, since addView is called on it.
   */
  @NonNull
  public static ActivityCpuCoolerAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_cpu_cooler_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCpuCoolerAppBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the exception below with its id.
    int id;
    // Each lookup first stores its id in id, so after a break that variable names the absent view.
    // For example, if adsMainapp is found but cpucollerfirst_tempapp is not, id holds
    // R.id.cpucollerfirst_tempapp and the later ids are never tried.
    missingId: {
      id = R.id.adsMainapp;
      View adsMainapp = ViewBindings.findChildViewById(rootView, id);
      if (adsMainapp == null) {
        break missingId;
      }
      // The banner's nested binding is built as soon as its root is found, before the remaining
      // lookups run.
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

      // Reached only when all twelve lookups have succeeded; the cast requires the layout's root
      // to be a RelativeLayout and throws ClassCastException otherwise.
      return new ActivityCpuCoolerAppBinding((RelativeLayout) rootView, binding_adsMainapp,
          cpucollerfirstTempapp, cpucollerfirstToplayoutapp, cpucoolerfirstUsageapp,
          linearJdLayerapp, ltextapp, mbolapp, secoundLayoutapp, symbolapp, symboltextapp,
          toolbarTitleapp, toolbarapp);
    }
    // getResourceName turns the numeric id back into its full name, of the form package:id/entry,
    // which the message then carries.
    String missingId = rootView.getResources().getResourceName(id);
    // The binding is never partially built: a missing view always ends in this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
