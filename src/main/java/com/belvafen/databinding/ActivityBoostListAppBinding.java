/*
 * Holds typed references to the views of the activity_boost_list_app layout: a RelativeLayout
 * root, an included banner exposed through its own binding, a title TextView and a Toolbar.
 * Callers get an instance from inflate, which builds the view tree and hands it to bind, or call
 * bind directly on a tree that is already inflated. bind looks up each required child by id and
 * throws if any is absent, so a returned instance has every field non-null.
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

public final class ActivityBoostListAppBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BannerGCommonAppBinding adsMainapp;

  @NonNull
  public final TextView toolbarTitleapp;

  @NonNull
  public final Toolbar toolbarapp;

  private ActivityBoostListAppBinding(@NonNull RelativeLayout rootView,
      @NonNull BannerGCommonAppBinding adsMainapp, @NonNull TextView toolbarTitleapp,
      @NonNull Toolbar toolbarapp) {
    this.rootView = rootView;
    this.adsMainapp = adsMainapp;
    this.toolbarTitleapp = toolbarTitleapp;
    this.toolbarapp = toolbarapp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBoostListAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBoostListAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets a non-null parent supply layout params, and
    // returns the new root rather than the parent; attaching is done separately afterwards. When
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_boost_list_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBoostListAppBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.adsMainapp;
      View adsMainapp = ViewBindings.findChildViewById(rootView, id);
      if (adsMainapp == null) {
        break missingId;
      }
      // The found banner view is wrapped in its own binding rather than stored as a plain View.
      BannerGCommonAppBinding binding_adsMainapp = BannerGCommonAppBinding.bind(adsMainapp);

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

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException.
      return new ActivityBoostListAppBinding((RelativeLayout) rootView, binding_adsMainapp,
          toolbarTitleapp, toolbarapp);
    }
    // Reached only through break, with id still holding the last id assigned; a missing
    // toolbar_titleapp, for example, gives a message ending in id/toolbar_titleapp.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
