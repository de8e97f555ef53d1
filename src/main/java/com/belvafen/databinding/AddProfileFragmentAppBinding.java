/*
 * Gives typed access to the views of the add_profile_fragment_app layout: a button, six check
 * boxes, two LinearLayout containers and an EditText. Both inflate overloads create the view tree
 * and hand it to bind. bind looks up all ten children by id in a fixed order and calls the private
 * constructor only when every one is found, so no field is ever null. On the first missing id it
 * throws a NullPointerException naming that id.
 */
package com.belvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvafen.R;

public final class AddProfileFragmentAppBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the view it receives to RelativeLayout, so a root of another
   * type fails with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnAddprofileapp;

  /**
   * Each check box field holds the view found under the matching chbx_ id; all six are required by
   * bind.
   */
  @NonNull
  public final CheckBox chbxAutosyncapp;

  @NonNull
  public final CheckBox chbxBluetoothapp;

  @NonNull
  public final CheckBox chbxBrightnessapp;

  @NonNull
  public final CheckBox chbxServicesapp;

  @NonNull
  public final CheckBox chbxVibrationapp;

  @NonNull
  public final CheckBox chbxWifiapp;

  @NonNull
  public final LinearLayout layoutpropertiesapp;

  @NonNull
  public final LinearLayout midviewlayoutapp;

  @NonNull
  public final EditText usernameEditText1app;

  /**
   * Private, so every instance is created by bind after each of the ten views has been found; the
   * constructor only stores the references.
   */
  private AddProfileFragmentAppBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnAddprofileapp, @NonNull CheckBox chbxAutosyncapp,
      @NonNull CheckBox chbxBluetoothapp, @NonNull CheckBox chbxBrightnessapp,
      @NonNull CheckBox chbxServicesapp, @NonNull CheckBox chbxVibrationapp,
      @NonNull CheckBox chbxWifiapp, @NonNull LinearLayout layoutpropertiesapp,
      @NonNull LinearLayout midviewlayoutapp, @NonNull EditText usernameEditText1app) {
    this.rootView = rootView;
    this.btnAddprofileapp = btnAddprofileapp;
    this.chbxAutosyncapp = chbxAutosyncapp;
    this.chbxBluetoothapp = chbxBluetoothapp;
    this.chbxBrightnessapp = chbxBrightnessapp;
    this.chbxServicesapp = chbxServicesapp;
    this.chbxVibrationapp = chbxVibrationapp;
    this.chbxWifiapp = chbxWifiapp;
    this.layoutpropertiesapp = layoutpropertiesapp;
    this.midviewlayoutapp = midviewlayoutapp;
    this.usernameEditText1app = usernameEditText1app;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // The same view that was handed to bind, whether or not inflate attached it to a parent.
    return rootView;
  }

  @NonNull
  public static AddProfileFragmentAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddProfileFragmentAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent here only supplies layout params;
    // attaching is a separate step below.
    View root = inflater.inflate(R.layout.add_profile_fragment_app, parent, false);
    // Passing true requires a non-null parent, because addView is then called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attaching, so the root is already in its parent when the lookups
    // run.
    return bind(root);
  }

  @NonNull
  public static AddProfileFragmentAppBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    // Order decides the message: if the layout lacks both chbx_wifiapp and username_editText1app,
    // only chbx_wifiapp is named, since it is checked first.
    missingId: {
      id = R.id.btn_addprofileapp;
      Button btnAddprofileapp = ViewBindings.findChildViewById(rootView, id);
      if (btnAddprofileapp == null) {
        break missingId;
      }

      id = R.id.chbx_autosyncapp;
      CheckBox chbxAutosyncapp = ViewBindings.findChildViewById(rootView, id);
      if (chbxAutosyncapp == null) {
        break missingId;
      }

      id = R.id.chbx_bluetoothapp;
      CheckBox chbxBluetoothapp = ViewBindings.findChildViewById(rootView, id);
      if (chbxBluetoothapp == null) {
        break missingId;
      }

      id = R.id.chbx_brightnessapp;
      CheckBox chbxBrightnessapp = ViewBindings.findChildViewById(rootView, id);
      if (chbxBrightnessapp == null) {
        break missingId;
      }

      id = R.id.chbx_servicesapp;
      CheckBox chbxServicesapp = ViewBindings.findChildViewById(rootView, id);
      if (chbxServicesapp == null) {
        break missingId;
      }

      id = R.id.chbx_vibrationapp;
      CheckBox chbxVibrationapp = ViewBindings.findChildViewById(rootView, id);
      if (chbxVibrationapp == null) {
        break missingId;
      }

      id = R.id.chbx_wifiapp;
      CheckBox chbxWifiapp = ViewBindings.findChildViewById(rootView, id);
      if (chbxWifiapp == null) {
        break missingId;
      }

      id = R.id.layoutpropertiesapp;
      LinearLayout layoutpropertiesapp = ViewBindings.findChildViewById(rootView, id);
      if (layoutpropertiesapp == null) {
        break missingId;
      }

      id = R.id.midviewlayoutapp;
      LinearLayout midviewlayoutapp = ViewBindings.findChildViewById(rootView, id);
      if (midviewlayoutapp == null) {
        break missingId;
      }

      id = R.id.username_editText1app;
      EditText usernameEditText1app = ViewBindings.findChildViewById(rootView, id);
      if (usernameEditText1app == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast of rootView to RelativeLayout also
      // happens here.
      return new AddProfileFragmentAppBinding((RelativeLayout) rootView, btnAddprofileapp,
          chbxAutosyncapp, chbxBluetoothapp, chbxBrightnessapp, chbxServicesapp, chbxVibrationapp,
          chbxWifiapp, layoutpropertiesapp, midviewlayoutapp, usernameEditText1app);
    }
    // id still holds the value set just before the failed lookup, and getResourceName turns it
    // into a readable package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout variant lacking any of the ten ids fails here, when bind runs, rather than later
    // when the missing field would first be used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
