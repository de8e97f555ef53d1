/*
 * Binds the activity_gird_gridview_app layout: a RelativeLayout root holding a banner subtree,
 * exposed as a nested BannerGCommonAppBinding, and an AppPinnedSectionGridView. inflate builds the
 * tree and passes it to bind. bind resolves both children by ID and throws an exception naming the
 * first one it cannot find.
 */
package com.belvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvafen.R;
import com.belvafen.cleanup_app.socialapp_gird_app.AppPinnedSectionGridView;

/**
 * A view binding for views in layout file for {@link com.belvafen.R.layout#activity_gird_gridview_app}
 */
public final class ActivityGirdGridviewAppBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds a binding object rather than the banner view; use its getRoot or its fields to reach the
   * banner's views.
   */
  @NonNull
  public final BannerGCommonAppBinding adsMainapp;

  @NonNull
  public final AppPinnedSectionGridView gridapp;

  private ActivityGirdGridviewAppBinding(@NonNull RelativeLayout rootView,
      @NonNull BannerGCommonAppBinding adsMainapp, @NonNull AppPinnedSectionGridView gridapp) {
    this.rootView = rootView;
    this.adsMainapp = adsMainapp;
    this.gridapp = gridapp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGirdGridviewAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGirdGridviewAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_gird_gridview_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGirdGridviewAppBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.adsMainapp;
      // Fetched as a plain View because it serves only as input to the nested binding's bind.
      View adsMainapp = ViewBindings.findChildViewById(rootView, id);
      if (adsMainapp == null) {
        break missingId;
      }
      // Runs before gridapp is searched, so an exception from the nested bind surfaces even when
      // gridapp is also absent.
      BannerGCommonAppBinding binding_adsMainapp = BannerGCommonAppBinding.bind(adsMainapp);

      id = R.id.gridapp;
      // Typed as AppPinnedSectionGridView; a view of another class under this ID fails with
      // ClassCastException.
      AppPinnedSectionGridView gridapp = ViewBindings.findChildViewById(rootView, id);
      if (gridapp == null) {
        break missingId;
      }

      return new ActivityGirdGridviewAppBinding((RelativeLayout) rootView, binding_adsMainapp,
          gridapp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
