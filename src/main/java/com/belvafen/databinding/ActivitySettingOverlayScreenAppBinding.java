/*
 * Binds the activity_setting_overlay_screen_app layout to typed fields: images, layouts, a
 * SwitchCompat and a TextView, plus the root exposed as parentapp. inflate builds the tree from
 * that layout and passes it to bind. bind looks up six children by ID and reuses the root for
 * parentapp. It builds the object only when every lookup succeeds, and otherwise throws naming the
 * first missing ID.
 */
package com.belvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvafen.R;

public final class ActivitySettingOverlayScreenAppBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind assigns the same cast root to parentapp, so both refer to one view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView fingerimgapp;

  @NonNull
  public final LinearLayout linearBottomapp;

  /**
   * Not found by ID; it is the root view itself, so it can never be reported as missing.
   */
  @NonNull
  public final LinearLayout parentapp;

  @NonNull
  public final ImageView permissionCloseBtnapp;

  @NonNull
  public final LinearLayout toggleLayoutapp;

  /**
   * Must be a SwitchCompat or a subclass of it, because the lookup result is assigned to this
   * type.
   */
  @NonNull
  public final SwitchCompat togglePermissionapp;

  @NonNull
  public final TextView tvPermapp;

  /**
   * Several parameters share ImageView or LinearLayout types, so argument order matters and is not
   * checked by type.
   */
  private ActivitySettingOverlayScreenAppBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView fingerimgapp, @NonNull LinearLayout linearBottomapp,
      @NonNull LinearLayout parentapp, @NonNull ImageView permissionCloseBtnapp,
      @NonNull LinearLayout toggleLayoutapp, @NonNull SwitchCompat togglePermissionapp,
      @NonNull TextView tvPermapp) {
    this.rootView = rootView;
    this.fingerimgapp = fingerimgapp;
    this.linearBottomapp = linearBottomapp;
    this.parentapp = parentapp;
    this.permissionCloseBtnapp = permissionCloseBtnapp;
    this.toggleLayoutapp = toggleLayoutapp;
    this.togglePermissionapp = togglePermissionapp;
    this.tvPermapp = tvPermapp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingOverlayScreenAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingOverlayScreenAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed. A non-null parent only supplies layout params, and the addView below
    // does the attaching, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_setting_overlay_screen_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingOverlayScreenAppBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // id is updated before each lookup so that it names the view being sought when a break
      // happens.
      id = R.id.fingerimgapp;
      ImageView fingerimgapp = ViewBindings.findChildViewById(rootView, id);
      if (fingerimgapp == null) {
        break missingId;
      }

      id = R.id.linear_bottomapp;
      LinearLayout linearBottomapp = ViewBindings.findChildViewById(rootView, id);
      if (linearBottomapp == null) {
        break missingId;
      }

      // The root cast sits between lookups, so it runs only after fingerimgapp and
      // linear_bottomapp are found. A root that is not a LinearLayout fails with
      // ClassCastException only in that case.
      LinearLayout parentapp = (LinearLayout) rootView;

      id = R.id.permission_close_btnapp;
      ImageView permissionCloseBtnapp = ViewBindings.findChildViewById(rootView, id);
      if (permissionCloseBtnapp == null) {
        break missingId;
      }

      id = R.id.toggle_layoutapp;
      LinearLayout toggleLayoutapp = ViewBindings.findChildViewById(rootView, id);
      if (toggleLayoutapp == null) {
        break missingId;
      }

      id = R.id.toggle_permissionapp;
      SwitchCompat togglePermissionapp = ViewBindings.findChildViewById(rootView, id);
      if (togglePermissionapp == null) {
        break missingId;
      }

      id = R.id.tv_permapp;
      TextView tvPermapp = ViewBindings.findChildViewById(rootView, id);
      if (tvPermapp == null) {
        break missingId;
      }

      // Reached only when all six lookups pass. rootView is cast again for the private root field,
      // giving the same object as parentapp.
      return new ActivitySettingOverlayScreenAppBinding((LinearLayout) rootView, fingerimgapp,
          linearBottomapp, parentapp, permissionCloseBtnapp, toggleLayoutapp, togglePermissionapp,
          tvPermapp);
    }
    // If toggle_layoutapp and tv_permapp are both missing, id holds R.id.toggle_layoutapp, because
    // that check comes first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
