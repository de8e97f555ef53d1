/*
 * Binds the activity_browsershortcut_app layout under its RelativeLayout root, exposing a search
 * EditText, two ImageViews, a LinearLayout, two inner RelativeLayouts and the included banner
 * binding. inflate builds the tree and forwards it to bind. bind resolves seven children by id in
 * a fixed order and constructs the binding only once all of them are found. The first id that
 * fails to resolve stops the lookups and is reported by name in a NullPointerException, so later
 * ids are never checked.
 */
package com.belvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvafen.R;

public final class ActivityBrowsershortcutAppBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout activityPrivateBrowser2app;

  @NonNull
  public final BannerGCommonAppBinding adsMainapp;

  @NonNull
  public final EditText edittextSearchapp;

  @NonNull
  public final ImageView imgSeaapp;

  @NonNull
  public final ImageView ivCloseapp;

  @NonNull
  public final LinearLayout layoutBrowserStaticapp;

  @NonNull
  public final RelativeLayout rlSearchapp;

  private ActivityBrowsershortcutAppBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityPrivateBrowser2app, @NonNull BannerGCommonAppBinding adsMainapp,
      @NonNull EditText edittextSearchapp, @NonNull ImageView imgSeaapp, @NonNull ImageView ivCloseapp,
      @NonNull LinearLayout layoutBrowserStaticapp, @NonNull RelativeLayout rlSearchapp) {
    this.rootView = rootView;
    this.activityPrivateBrowser2app = activityPrivateBrowser2app;
    this.adsMainapp = adsMainapp;
    this.edittextSearchapp = edittextSearchapp;
    this.imgSeaapp = imgSeaapp;
    this.ivCloseapp = ivCloseapp;
    this.layoutBrowserStaticapp = layoutBrowserStaticapp;
    this.rlSearchapp = rlSearchapp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBrowsershortcutAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBrowsershortcutAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that it supplies layout params; attachToParent is false here so
    // the inflater returns the layout's own root. The root is then added by hand, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_browsershortcut_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBrowsershortcutAppBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      // Lookups run in declaration order, so if both activity_private_browser2app and iv_closeapp
      // are absent, only activity_private_browser2app appears in the error.
      id = R.id.activity_private_browser2app;
      RelativeLayout activityPrivateBrowser2app = ViewBindings.findChildViewById(rootView, id);
      if (activityPrivateBrowser2app == null) {
        break missingId;
      }

      id = R.id.adsMainapp;
      View adsMainapp = ViewBindings.findChildViewById(rootView, id);
      if (adsMainapp == null) {
        break missingId;
      }
      // The banner field exposes this nested binding, not the raw included view.
      BannerGCommonAppBinding binding_adsMainapp = BannerGCommonAppBinding.bind(adsMainapp);

      id = R.id.edittextSearchapp;
      EditText edittextSearchapp = ViewBindings.findChildViewById(rootView, id);
      if (edittextSearchapp == null) {
        break missingId;
      }

      id = R.id.imgSeaapp;
      ImageView imgSeaapp = ViewBindings.findChildViewById(rootView, id);
      if (imgSeaapp == null) {
        break missingId;
      }

      id = R.id.iv_closeapp;
      ImageView ivCloseapp = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseapp == null) {
        break missingId;
      }

      id = R.id.layout_browser_staticapp;
      LinearLayout layoutBrowserStaticapp = ViewBindings.findChildViewById(rootView, id);
      if (layoutBrowserStaticapp == null) {
        break missingId;
      }

      id = R.id.rlSearchapp;
      RelativeLayout rlSearchapp = ViewBindings.findChildViewById(rootView, id);
      if (rlSearchapp == null) {
        break missingId;
      }

      // Every lookup succeeded by this point; casting the root fails with ClassCastException
      // unless the layout's top element is a RelativeLayout.
      return new ActivityBrowsershortcutAppBinding((RelativeLayout) rootView,
          activityPrivateBrowser2app, binding_adsMainapp, edittextSearchapp, imgSeaapp, ivCloseapp,
          layoutBrowserStaticapp, rlSearchapp);
    }
    // getResourceName turns the numeric id into its package:id/name form for the message; for a
    // missing rlSearchapp the text ends with id/rlSearchapp.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
