/*
 * Binds a layout whose root is a LinearLayout and exposes numbered groups of image views, switches
 * and text views, plus one separate switch, as final fields. inflate creates the tree and passes
 * it to bind, which looks up each child id in the listed order. bind builds the holder only once
 * every id is found. The first missing id ends binding with a NullPointerException carrying its
 * resource name, and a root that is not a LinearLayout fails the cast in bind with a
 * ClassCastException.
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

/**
 * Every public field is set once and is non-null, because the only constructor is private and is
 * reached solely from bind after all checks pass.
 */
public final class ContentNotificationSettingsAppBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not a child of the root but the root itself, taken by cast in bind.
   */
  @NonNull
  public final LinearLayout contentNotificationSettingsapp;

  @NonNull
  public final ImageView notiChildImage1app;

  @NonNull
  public final ImageView notiChildImage2app;

  @NonNull
  public final ImageView notiChildImage3app;

  @NonNull
  public final ImageView notiChildImage4app;

  @NonNull
  public final ImageView notiChildImage6app;

  @NonNull
  public final SwitchCompat notiChildSwitch1app;

  @NonNull
  public final SwitchCompat notiChildSwitch2app;

  @NonNull
  public final SwitchCompat notiChildSwitch3app;

  @NonNull
  public final SwitchCompat notiChildSwitch4app;

  @NonNull
  public final TextView notiChildTextview1app;

  @NonNull
  public final TextView notiChildTextview2app;

  @NonNull
  public final TextView notiChildTextview3app;

  @NonNull
  public final TextView notiChildTextview4app;

  @NonNull
  public final TextView notiChildTextview6app;

  /**
   * Looked up by its own id like the numbered switches; bind checks it last, so it is reported
   * only when every other id was found.
   */
  @NonNull
  public final SwitchCompat switchNotiHideapp;

  /**
   * The argument order must match the call in bind exactly. Several parameters share a type, so a
   * swap would still compile but bind the wrong view to a field.
   */
  private ContentNotificationSettingsAppBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentNotificationSettingsapp,
      @NonNull ImageView notiChildImage1app, @NonNull ImageView notiChildImage2app,
      @NonNull ImageView notiChildImage3app, @NonNull ImageView notiChildImage4app,
      @NonNull ImageView notiChildImage6app, @NonNull SwitchCompat notiChildSwitch1app,
      @NonNull SwitchCompat notiChildSwitch2app, @NonNull SwitchCompat notiChildSwitch3app,
      @NonNull SwitchCompat notiChildSwitch4app, @NonNull TextView notiChildTextview1app,
      @NonNull TextView notiChildTextview2app, @NonNull TextView notiChildTextview3app,
      @NonNull TextView notiChildTextview4app, @NonNull TextView notiChildTextview6app,
      @NonNull SwitchCompat switchNotiHideapp) {
    this.rootView = rootView;
    this.contentNotificationSettingsapp = contentNotificationSettingsapp;
    this.notiChildImage1app = notiChildImage1app;
    this.notiChildImage2app = notiChildImage2app;
    this.notiChildImage3app = notiChildImage3app;
    this.notiChildImage4app = notiChildImage4app;
    this.notiChildImage6app = notiChildImage6app;
    this.notiChildSwitch1app = notiChildSwitch1app;
    this.notiChildSwitch2app = notiChildSwitch2app;
    this.notiChildSwitch3app = notiChildSwitch3app;
    this.notiChildSwitch4app = notiChildSwitch4app;
    this.notiChildTextview1app = notiChildTextview1app;
    this.notiChildTextview2app = notiChildTextview2app;
    this.notiChildTextview3app = notiChildTextview3app;
    this.notiChildTextview4app = notiChildTextview4app;
    this.notiChildTextview6app = notiChildTextview6app;
    this.switchNotiHideapp = switchNotiHideapp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentNotificationSettingsAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentNotificationSettingsAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false so the inflater returns the inflated layout itself. It still
    // uses parent to produce matching layout parameters, and the view is added manually just
    // after.
    View root = inflater.inflate(R.layout.content_notification_settings_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, a root already added to parent in the step above stays there.
    return bind(root);
  }

  @NonNull
  public static ContentNotificationSettingsAppBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; on the first one missing,
    // leaves the block with its id so it can be reported.
    int id;
    missingId: {
      // findChildViewById only searches below the root, so the root is obtained by cast instead.
      LinearLayout contentNotificationSettingsapp = (LinearLayout) rootView;

      id = R.id.noti_child_image1app;
      ImageView notiChildImage1app = ViewBindings.findChildViewById(rootView, id);
      if (notiChildImage1app == null) {
        break missingId;
      }

      id = R.id.noti_child_image2app;
      ImageView notiChildImage2app = ViewBindings.findChildViewById(rootView, id);
      if (notiChildImage2app == null) {
        break missingId;
      }

      id = R.id.noti_child_image3app;
      ImageView notiChildImage3app = ViewBindings.findChildViewById(rootView, id);
      if (notiChildImage3app == null) {
        break missingId;
      }

      id = R.id.noti_child_image4app;
      ImageView notiChildImage4app = ViewBindings.findChildViewById(rootView, id);
      if (notiChildImage4app == null) {
        break missingId;
      }

      id = R.id.noti_child_image6app;
      ImageView notiChildImage6app = ViewBindings.findChildViewById(rootView, id);
      if (notiChildImage6app == null) {
        break missingId;
      }

      // Switches are checked after all five image views, so with noti_child_image6app and
      // noti_child_switch1app both absent, the reported id is noti_child_image6app.
      id = R.id.noti_child_switch1app;
      SwitchCompat notiChildSwitch1app = ViewBindings.findChildViewById(rootView, id);
      if (notiChildSwitch1app == null) {
        break missingId;
      }

      id = R.id.noti_child_switch2app;
      SwitchCompat notiChildSwitch2app = ViewBindings.findChildViewById(rootView, id);
      if (notiChildSwitch2app == null) {
        break missingId;
      }

      id = R.id.noti_child_switch3app;
      SwitchCompat notiChildSwitch3app = ViewBindings.findChildViewById(rootView, id);
      if (notiChildSwitch3app == null) {
        break missingId;
      }

      id = R.id.noti_child_switch4app;
      SwitchCompat notiChildSwitch4app = ViewBindings.findChildViewById(rootView, id);
      if (notiChildSwitch4app == null) {
        break missingId;
      }

      id = R.id.noti_child_textview1app;
      TextView notiChildTextview1app = ViewBindings.findChildViewById(rootView, id);
      if (notiChildTextview1app == null) {
        break missingId;
      }

      id = R.id.noti_child_textview2app;
      TextView notiChildTextview2app = ViewBindings.findChildViewById(rootView, id);
      if (notiChildTextview2app == null) {
        break missingId;
      }

      id = R.id.noti_child_textview3app;
      TextView notiChildTextview3app = ViewBindings.findChildViewById(rootView, id);
      if (notiChildTextview3app == null) {
        break missingId;
      }

      id = R.id.noti_child_textview4app;
      TextView notiChildTextview4app = ViewBindings.findChildViewById(rootView, id);
      if (notiChildTextview4app == null) {
        break missingId;
      }

      id = R.id.noti_child_textview6app;
      TextView notiChildTextview6app = ViewBindings.findChildViewById(rootView, id);
      if (notiChildTextview6app == null) {
        break missingId;
      }

      id = R.id.switch_noti_hideapp;
      SwitchCompat switchNotiHideapp = ViewBindings.findChildViewById(rootView, id);
      if (switchNotiHideapp == null) {
        break missingId;
      }

      return new ContentNotificationSettingsAppBinding((LinearLayout) rootView,
          contentNotificationSettingsapp, notiChildImage1app, notiChildImage2app, notiChildImage3app,
          notiChildImage4app, notiChildImage6app, notiChildSwitch1app, notiChildSwitch2app,
          notiChildSwitch3app, notiChildSwitch4app, notiChildTextview1app, notiChildTextview2app,
          notiChildTextview3app, notiChildTextview4app, notiChildTextview6app, switchNotiHideapp);
    }
    // getResourceName maps the failed id, still held in id, to a package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers get an exception instead of a null binding, so no field of a returned instance is
    // ever null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
