/*
 * Holds the views of the activity_applistgameboosterapp layout: a RelativeLayout root, a nested
 * banner binding, an ImageView, and a Toolbar with its title TextView. inflate builds the tree and
 * calls bind, which finds the children in the order adsMainapp, iv_okapp, toolbar_titleapp,
 * toolbarapp. bind stops at the first missing child and throws with that id's resource name. All
 * fields are set once in the private constructor.
 */
package com.belvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvafen.R;

public final class ActivityApplistgameboosterAppBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BannerGCommonAppBinding adsMainapp;

  @NonNull
  public final ImageView ivOkapp;

  @NonNull
  public final TextView toolbarTitleapp;

  @NonNull
  public final Toolbar toolbarapp;

  private ActivityApplistgameboosterAppBinding(@NonNull RelativeLayout rootView,
      @NonNull BannerGCommonAppBinding adsMainapp, @NonNull ImageView ivOkapp,
      @NonNull TextView toolbarTitleapp, @NonNull Toolbar toolbarapp) {
    this.rootView = rootView;
    this.adsMainapp = adsMainapp;
    this.ivOkapp = ivOkapp;
    this.toolbarTitleapp = toolbarTitleapp;
    this.toolbarapp = toolbarapp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplistgameboosterAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplistgameboosterAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here only shapes the root's layout parameters; addView below attaches it, and
    // a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.activity_applistgamebooster_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplistgameboosterAppBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.adsMainapp;
      View adsMainapp = ViewBindings.findChildViewById(rootView, id);
      if (adsMainapp == null) {
        break missingId;
      }
      // The banner view is wrapped as soon as it is found, before the image and toolbar are
      // checked.
      BannerGCommonAppBinding binding_adsMainapp = BannerGCommonAppBinding.bind(adsMainapp);

      id = R.id.iv_okapp;
      ImageView ivOkapp = ViewBindings.findChildViewById(rootView, id);
      if (ivOkapp == null) {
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

      // The root must be a RelativeLayout for this cast to succeed.
      return new ActivityApplistgameboosterAppBinding((RelativeLayout) rootView, binding_adsMainapp,
          ivOkapp, toolbarTitleapp, toolbarapp);
    }
    // Only a break reaches this line, so id always holds the value set just before the failed
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
