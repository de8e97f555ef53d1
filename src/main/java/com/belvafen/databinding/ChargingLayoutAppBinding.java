/*
 * Binds the charging_layout_app layout, whose LinearLayout root carries two TextViews and a
 * CardView, to typed fields. inflate creates the tree and passes it to bind. bind looks up the
 * three children by id in order and throws on the first missing one, then reuses the root as the
 * parentapp field. Callers install getRoot and reach the children through the fields.
 */
package com.belvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvafen.R;

public final class ChargingLayoutAppBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btncloseapp;

  @NonNull
  public final TextView chbxBluetoothapp;

  @NonNull
  public final CardView lyRootapp;

  /**
   * Same object as rootView, exposed under its own id name; it is never looked up, so it can never
   * be reported missing.
   */
  @NonNull
  public final LinearLayout parentapp;

  private ChargingLayoutAppBinding(@NonNull LinearLayout rootView, @NonNull TextView btncloseapp,
      @NonNull TextView chbxBluetoothapp, @NonNull CardView lyRootapp,
      @NonNull LinearLayout parentapp) {
    this.rootView = rootView;
    this.btncloseapp = btncloseapp;
    this.chbxBluetoothapp = chbxBluetoothapp;
    this.lyRootapp = lyRootapp;
    this.parentapp = parentapp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChargingLayoutAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChargingLayoutAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; attachment, if asked for, happens in the next step and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.charging_layout_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A missing btncloseapp, chbx_bluetoothapp or ly_rootapp is reported by full name, for example
   * "com.belvafen:id/ly_rootapp".
   */
  @NonNull
  public static ChargingLayoutAppBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btncloseapp;
      // The typed assignment throws ClassCastException if the view with this id is not a TextView;
      // a Button, which extends TextView, would still pass.
      TextView btncloseapp = ViewBindings.findChildViewById(rootView, id);
      if (btncloseapp == null) {
        break missingId;
      }

      id = R.id.chbx_bluetoothapp;
      TextView chbxBluetoothapp = ViewBindings.findChildViewById(rootView, id);
      if (chbxBluetoothapp == null) {
        break missingId;
      }

      id = R.id.ly_rootapp;
      CardView lyRootapp = ViewBindings.findChildViewById(rootView, id);
      if (lyRootapp == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, before the
      // constructor runs.
      LinearLayout parentapp = (LinearLayout) rootView;

      return new ChargingLayoutAppBinding((LinearLayout) rootView, btncloseapp, chbxBluetoothapp,
          lyRootapp, parentapp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
