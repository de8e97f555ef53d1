/*
 * Binds the activity_app layout under a LinearLayout root: a nested banner binding, four
 * FrameLayout containers, a DrawerLayout, a second LinearLayout, a RecyclerView, two Toolbars, a
 * Spinner and a TextView. inflate creates the tree and calls bind, which finds every child by ID
 * in a fixed order, searching beneath the root's children. bind wraps the included banner view in
 * its own BannerGCommonAppBinding and either returns a binding holding all twelve references or
 * throws on the first ID it cannot find.
 */
package com.belvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvafen.R;

public final class ActivityAppBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BannerGCommonAppBinding adsMainapp;

  @NonNull
  public final FrameLayout containerInfoapp;

  @NonNull
  public final FrameLayout containerRateapp;

  @NonNull
  public final FrameLayout containerRootsapp;

  @NonNull
  public final FrameLayout containerSaveapp;

  @NonNull
  public final DrawerLayout drawerLayoutapp;

  @NonNull
  public final LinearLayout drawerRootsapp;

  @NonNull
  public final RecyclerView menulistapp;

  @NonNull
  public final Toolbar rootsToolbarapp;

  @NonNull
  public final Spinner stackapp;

  @NonNull
  public final Toolbar toolbarapp;

  @NonNull
  public final TextView tvRecycleBinDaysapp;

  private ActivityAppBinding(@NonNull LinearLayout rootView,
      @NonNull BannerGCommonAppBinding adsMainapp, @NonNull FrameLayout containerInfoapp,
      @NonNull FrameLayout containerRateapp, @NonNull FrameLayout containerRootsapp,
      @NonNull FrameLayout containerSaveapp, @NonNull DrawerLayout drawerLayoutapp,
      @NonNull LinearLayout drawerRootsapp, @NonNull RecyclerView menulistapp,
      @NonNull Toolbar rootsToolbarapp, @NonNull Spinner stackapp, @NonNull Toolbar toolbarapp,
      @NonNull TextView tvRecycleBinDaysapp) {
    this.rootView = rootView;
    this.adsMainapp = adsMainapp;
    this.containerInfoapp = containerInfoapp;
    this.containerRateapp = containerRateapp;
    this.containerRootsapp = containerRootsapp;
    this.containerSaveapp = containerSaveapp;
    this.drawerLayoutapp = drawerLayoutapp;
    this.drawerRootsapp = drawerRootsapp;
    this.menulistapp = menulistapp;
    this.rootsToolbarapp = rootsToolbarapp;
    this.stackapp = stackapp;
    this.toolbarapp = toolbarapp;
    this.tvRecycleBinDaysapp = tvRecycleBinDaysapp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated on its own and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the caller's attachToParent decides whether addView runs; true
    // with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run top to bottom, and each assigns id before searching, so a break leaves id
    // holding the first missing view's ID; no later view is searched once one is missing.
    missingId: {
      id = R.id.adsMainapp;
      // Found as a plain View because it is passed to BannerGCommonAppBinding.bind instead of
      // being stored directly; the nested binding is made before any other view is looked up.
      View adsMainapp = ViewBindings.findChildViewById(rootView, R.id.adsMainapp);
      if (adsMainapp == null) {
        break missingId;
      }
      BannerGCommonAppBinding binding_adsMainapp = BannerGCommonAppBinding.bind(adsMainapp);

      id = R.id.container_infoapp;
      FrameLayout containerInfoapp = ViewBindings.findChildViewById(rootView, R.id.container_infoapp);
      if (containerInfoapp == null) {
        break missingId;
      }

      id = R.id.container_rateapp;
      FrameLayout containerRateapp = ViewBindings.findChildViewById(rootView, R.id.container_rateapp);
      if (containerRateapp == null) {
        break missingId;
      }

      id = R.id.container_rootsapp;
      FrameLayout containerRootsapp = ViewBindings.findChildViewById(rootView, R.id.container_rootsapp);
      if (containerRootsapp == null) {
        break missingId;
      }

      id = R.id.container_saveapp;
      FrameLayout containerSaveapp = ViewBindings.findChildViewById(rootView, R.id.container_saveapp);
      if (containerSaveapp == null) {
        break missingId;
      }

      id = R.id.drawer_layoutapp;
      DrawerLayout drawerLayoutapp = ViewBindings.findChildViewById(rootView, R.id.drawer_layoutapp);
      if (drawerLayoutapp == null) {
        break missingId;
      }

      id = R.id.drawer_rootsapp;
      LinearLayout drawerRootsapp = ViewBindings.findChildViewById(rootView, R.id.drawer_rootsapp);
      if (drawerRootsapp == null) {
        break missingId;
      }

      id = R.id.menulistapp;
      RecyclerView menulistapp = ViewBindings.findChildViewById(rootView, R.id.menulistapp);
      if (menulistapp == null) {
        break missingId;
      }

      id = R.id.roots_toolbarapp;
      Toolbar rootsToolbarapp = ViewBindings.findChildViewById(rootView, R.id.roots_toolbarapp);
      if (rootsToolbarapp == null) {
        break missingId;
      }

      id = R.id.stackapp;
      Spinner stackapp = ViewBindings.findChildViewById(rootView, R.id.stackapp);
      if (stackapp == null) {
        break missingId;
      }

      id = R.id.toolbarapp;
      Toolbar toolbarapp = ViewBindings.findChildViewById(rootView, R.id.toolbarapp);
      if (toolbarapp == null) {
        break missingId;
      }

      id = R.id.tvRecycleBinDaysapp;
      TextView tvRecycleBinDaysapp = ViewBindings.findChildViewById(rootView, R.id.tvRecycleBinDaysapp);
      if (tvRecycleBinDaysapp == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose top view has another type throws
      // ClassCastException here, even after every lookup has succeeded.
      return new ActivityAppBinding((LinearLayout) rootView, binding_adsMainapp, containerInfoapp,
          containerRateapp, containerRootsapp, containerSaveapp, drawerLayoutapp, drawerRootsapp,
          menulistapp, rootsToolbarapp, stackapp, toolbarapp, tvRecycleBinDaysapp);
    }
    // getResourceName maps the stored numeric ID back to a package:id/entry name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
