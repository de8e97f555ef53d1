/*
 * Binds the section_header_app layout: a LinearLayout root holding an AppFlowLayout and two text
 * views, one for a heading and one for a child count. inflate creates the views and delegates to
 * bind. bind resolves the three children by ID: the flow layout first, then the count, then the
 * heading. The result exposes them as final fields that stay fixed for the life of the binding.
 */
package com.belvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvafen.R;
import com.belvafen.cleanup_app.duplicates_app.AppFlowLayout;

public final class SectionHeaderAppBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppFlowLayout flowlayoutapp;

  @NonNull
  public final TextView tvGroupChildcountapp;

  @NonNull
  public final TextView tvGroupHeadingapp;

  private SectionHeaderAppBinding(@NonNull LinearLayout rootView,
      @NonNull AppFlowLayout flowlayoutapp, @NonNull TextView tvGroupChildcountapp,
      @NonNull TextView tvGroupHeadingapp) {
    this.rootView = rootView;
    this.flowlayoutapp = flowlayoutapp;
    this.tvGroupChildcountapp = tvGroupChildcountapp;
    this.tvGroupHeadingapp = tvGroupHeadingapp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionHeaderAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionHeaderAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.section_header_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionHeaderAppBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Lookup order decides which ID is reported when several are absent. A layout that lacks
      // both the flow layout and the heading reports only flowlayoutapp.
      id = R.id.flowlayoutapp;
      AppFlowLayout flowlayoutapp = ViewBindings.findChildViewById(rootView, id);
      if (flowlayoutapp == null) {
        break missingId;
      }

      id = R.id.tv_group_childcountapp;
      TextView tvGroupChildcountapp = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupChildcountapp == null) {
        break missingId;
      }

      id = R.id.tv_group_headingapp;
      TextView tvGroupHeadingapp = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupHeadingapp == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed, so no field of the returned binding is null.
      return new SectionHeaderAppBinding((LinearLayout) rootView, flowlayoutapp,
          tvGroupChildcountapp, tvGroupHeadingapp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is signalled by a NullPointerException, not by returning null, so callers never
    // receive a half-filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
