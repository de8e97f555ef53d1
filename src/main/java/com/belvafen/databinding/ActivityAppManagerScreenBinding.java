/*
 * Binds the activity_app_manager_screen layout, whose RelativeLayout root contains an included
 * banner, a nested RelativeLayout, a title TextView and a Toolbar. inflate builds the views and
 * calls bind, which looks up each child by ID, wraps the banner view in a BannerGCommonAppBinding,
 * and returns the binding or throws a NullPointerException naming the first missing ID.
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

public final class ActivityAppManagerScreenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A binding for the included banner layout, not a view; its root is the view found under
   * adsMainapp.
   */
  @NonNull
  public final BannerGCommonAppBinding adsMainapp;

  @NonNull
  public final RelativeLayout appmanagerParentapp;

  @NonNull
  public final TextView toolbarTitleapp;

  @NonNull
  public final Toolbar toolbarapp;

  private ActivityAppManagerScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull BannerGCommonAppBinding adsMainapp,
      @NonNull RelativeLayout appmanagerParentapp, @NonNull TextView toolbarTitleapp,
      @NonNull Toolbar toolbarapp) {
    this.rootView = rootView;
    this.adsMainapp = adsMainapp;
    this.appmanagerParentapp = appmanagerParentapp;
    this.toolbarTitleapp = toolbarTitleapp;
    this.toolbarapp = toolbarapp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppManagerScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppManagerScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params during inflation; the addView below does the attaching
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_app_manager_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppManagerScreenBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its ID in id before the lookup, so breaking out leaves the missing view's
    // ID for the error; the banner is checked first and the toolbar last.
    missingId: {
      id = R.id.adsMainapp;
      View adsMainapp = ViewBindings.findChildViewById(rootView, R.id.adsMainapp);
      if (adsMainapp == null) {
        break missingId;
      }
      BannerGCommonAppBinding binding_adsMainapp = BannerGCommonAppBinding.bind(adsMainapp);

      id = R.id.appmanager_parentapp;
      RelativeLayout appmanagerParentapp = ViewBindings.findChildViewById(rootView, R.id.appmanager_parentapp);
      if (appmanagerParentapp == null) {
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

      // The cast throws ClassCastException if the bound root is not a RelativeLayout.
      return new ActivityAppManagerScreenBinding((RelativeLayout) rootView, binding_adsMainapp,
          appmanagerParentapp, toolbarTitleapp, toolbarapp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
