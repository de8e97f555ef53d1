/*
 * Gives typed access to the seven required children of the activity_share_device_app layout and to
 * its RelativeLayout root. inflate builds the view tree and delegates to bind, which resolves the
 * children one by one in a fixed order and wraps the first in a nested banner binding. It
 * constructs the holder only when every lookup succeeds; the first miss jumps to code that throws
 * with that view's resource name.
 */
package com.belvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvafen.R;
import com.belvafen.ui_app.AppMaterialProgressBar;
import com.belvafen.ui_app.AppcompatTextView;

public final class ActivityShareDeviceAppBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BannerGCommonAppBinding adsMainapp;

  @NonNull
  public final AppcompatTextView empty;

  @NonNull
  public final FrameLayout listContainerapp;

  @NonNull
  public final AppMaterialProgressBar progressBarapp;

  @NonNull
  public final LinearLayout progressContainerapp;

  @NonNull
  public final TextView selectLabelapp;

  @NonNull
  public final ListView selectListapp;

  /**
   * Private, so bind is the only way to build an instance, and every field it receives has already
   * been checked non-null.
   */
  private ActivityShareDeviceAppBinding(@NonNull RelativeLayout rootView,
      @NonNull BannerGCommonAppBinding adsMainapp, @NonNull AppcompatTextView empty,
      @NonNull FrameLayout listContainerapp, @NonNull AppMaterialProgressBar progressBarapp,
      @NonNull LinearLayout progressContainerapp, @NonNull TextView selectLabelapp,
      @NonNull ListView selectListapp) {
    this.rootView = rootView;
    this.adsMainapp = adsMainapp;
    this.empty = empty;
    this.listContainerapp = listContainerapp;
    this.progressBarapp = progressBarapp;
    this.progressContainerapp = progressContainerapp;
    this.selectLabelapp = selectLabelapp;
    this.selectListapp = selectListapp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareDeviceAppBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareDeviceAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_share_device_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareDeviceAppBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID, so a missing view can be named in the exception.
    int id;
    missingId: {
      View adsMainapp;
      id = R.id.adsMainapp;
      adsMainapp = ViewBindings.findChildViewById(rootView, id);
      if (adsMainapp == null) {
        break missingId;
      }
      // The nested binding is created before the remaining lookups, so any exception its bind
      // throws surfaces ahead of a later missing-view error.
      BannerGCommonAppBinding binding_adsMainapp = BannerGCommonAppBinding.bind(adsMainapp);

      // This ID comes from the platform's android.R rather than the app's R, so the layout must
      // tag the view @android:id/empty; if it is missing, the message names android:id/empty.
      AppcompatTextView empty = ViewBindings.findChildViewById(rootView, id = android.R.id.empty);
      if (empty == null) {
        break missingId;
      }

      FrameLayout listContainerapp = ViewBindings.findChildViewById(rootView, id = R.id.listContainerapp);
      if (listContainerapp == null) {
        break missingId;
      }

      // findChildViewById is generic, so the cast to the declared type happens at this assignment,
      // and a view of another class throws ClassCastException here.
      AppMaterialProgressBar progressBarapp = ViewBindings.findChildViewById(rootView, id = R.id.progressBarapp);
      if (progressBarapp == null) {
        break missingId;
      }

      LinearLayout progressContainerapp = ViewBindings.findChildViewById(rootView, id = R.id.progressContainerapp);
      if (progressContainerapp == null) {
        break missingId;
      }

      TextView selectLabelapp = ViewBindings.findChildViewById(rootView, id = R.id.selectLabelapp);
      if (selectLabelapp == null) {
        break missingId;
      }

      ListView selectListapp = ViewBindings.findChildViewById(rootView, id = R.id.selectListapp);
      if (selectListapp == null) {
        break missingId;
      }

      // The RelativeLayout cast is reached only after all seven children were found, and it fails
      // if the layout root is another ViewGroup type.
      return new ActivityShareDeviceAppBinding((RelativeLayout) rootView, binding_adsMainapp, empty,
          listContainerapp, progressBarapp, progressContainerapp, selectLabelapp, selectListapp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
