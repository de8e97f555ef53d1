/*
 * Binds the home menu layout to typed fields: an arrow image, a card, a bottom container, seven
 * RelativeLayouts and one text view. inflate builds the tree from the layout resource and passes
 * it to bind. bind resolves each child by id before the private constructor stores them, so a
 * returned binding always holds non-null views. Any absent child aborts binding with a
 * NullPointerException naming that id, and getRoot returns the root LinearLayout that was passed
 * to bind.
 */
package com.belvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvafen.R;

public final class LayoutHomeMenuAppBinding implements ViewBinding {
  /**
   * bind casts the view it receives to LinearLayout, so the layout's root must be one, or binding
   * fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrowBlinkapp;

  @NonNull
  public final CardView cardViewapp;

  @NonNull
  public final LinearLayout linearBottomLayerapp;

  @NonNull
  public final RelativeLayout reLayJunkapp;

  @NonNull
  public final RelativeLayout rlBatterySaverapp;

  @NonNull
  public final RelativeLayout rlJunkCleanerapp;

  @NonNull
  public final RelativeLayout rlPhoneBoostapp;

  @NonNull
  public final RelativeLayout rlSecureBrowsingapp;

  @NonNull
  public final RelativeLayout rlSimilarPhotosapp;

  @NonNull
  public final RelativeLayout rlSocialCleanerapp;

  @NonNull
  public final TextView tvJunkapp;

  /**
   * Private: instances come only from bind, after every lookup has succeeded.
   */
  private LayoutHomeMenuAppBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView arrowBlinkapp, @NonNull CardView cardViewapp,
      @NonNull LinearLayout linearBottomLayerapp, @NonNull RelativeLayout reLayJunkapp,
      @NonNull RelativeLayout rlBatterySaverapp, @NonNull RelativeLayout rlJunkCleanerapp,
      @NonNull RelativeLayout rlPhoneBoostapp, @NonNull RelativeLayout rlSecureBrowsingapp,
      @NonNull RelativeLayout rlSimilarPhotosapp, @NonNull RelativeLayout rlSocialCleanerapp,
      @NonNull TextView tvJunkapp) {
    this.rootView = rootView;
    this.arrowBlinkapp = arrowBlinkapp;
    this.cardViewapp = cardViewapp;
    this.linearBottomLayerapp = linearBottomLayerapp;
    this.reLayJunkapp = reLayJunkapp;
    this.rlBatterySaverapp = rlBatterySaverapp;
    this.rlJunkCleanerapp = rlJunkCleanerapp;
    this.rlPhoneBoostapp = rlPhoneBoostapp;
    this.rlSecureBrowsingapp = rlSecureBrowsingapp;
    this.rlSimilarPhotosapp = rlSimilarPhotosapp;
    this.rlSocialCleanerapp = rlSocialCleanerapp;
    this.tvJunkapp = tvJunkapp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeMenuAppBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is neither given parent layout parameters nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeMenuAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that LayoutInflater returns the new root rather than the parent;
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.layout_home_menu_app, parent, false);
    // A true attachToParent with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeMenuAppBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Lookups run in field order. The first null exits this block with id still set to that view's
    // id, and the remaining views are not searched.
    missingId: {
      id = R.id.arrow_blinkapp;
      // Searches the root's descendants only; the root's own id would not match here.
      ImageView arrowBlinkapp = ViewBindings.findChildViewById(rootView, id);
      if (arrowBlinkapp == null) {
        break missingId;
      }

      id = R.id.card_viewapp;
      CardView cardViewapp = ViewBindings.findChildViewById(rootView, id);
      if (cardViewapp == null) {
        break missingId;
      }

      id = R.id.linear_bottom_layerapp;
      LinearLayout linearBottomLayerapp = ViewBindings.findChildViewById(rootView, id);
      if (linearBottomLayerapp == null) {
        break missingId;
      }

      id = R.id.re_lay_junkapp;
      RelativeLayout reLayJunkapp = ViewBindings.findChildViewById(rootView, id);
      if (reLayJunkapp == null) {
        break missingId;
      }

      id = R.id.rl_battery_saverapp;
      RelativeLayout rlBatterySaverapp = ViewBindings.findChildViewById(rootView, id);
      if (rlBatterySaverapp == null) {
        break missingId;
      }

      id = R.id.rl_junk_cleanerapp;
      RelativeLayout rlJunkCleanerapp = ViewBindings.findChildViewById(rootView, id);
      if (rlJunkCleanerapp == null) {
        break missingId;
      }

      id = R.id.rl_phone_boostapp;
      RelativeLayout rlPhoneBoostapp = ViewBindings.findChildViewById(rootView, id);
      if (rlPhoneBoostapp == null) {
        break missingId;
      }

      id = R.id.rl_secure_browsingapp;
      RelativeLayout rlSecureBrowsingapp = ViewBindings.findChildViewById(rootView, id);
      if (rlSecureBrowsingapp == null) {
        break missingId;
      }

      id = R.id.rl_similar_photosapp;
      RelativeLayout rlSimilarPhotosapp = ViewBindings.findChildViewById(rootView, id);
      if (rlSimilarPhotosapp == null) {
        break missingId;
      }

      id = R.id.rl_social_cleanerapp;
      RelativeLayout rlSocialCleanerapp = ViewBindings.findChildViewById(rootView, id);
      if (rlSocialCleanerapp == null) {
        break missingId;
      }

      id = R.id.tv_junkapp;
      TextView tvJunkapp = ViewBindings.findChildViewById(rootView, id);
      if (tvJunkapp == null) {
        break missingId;
      }

      // Reached only after all eleven lookups return views; the root cast fails here if the
      // layout's root is not a LinearLayout.
      return new LayoutHomeMenuAppBinding((LinearLayout) rootView, arrowBlinkapp, cardViewapp,
          linearBottomLayerapp, reLayJunkapp, rlBatterySaverapp, rlJunkCleanerapp, rlPhoneBoostapp,
          rlSecureBrowsingapp, rlSimilarPhotosapp, rlSocialCleanerapp, tvJunkapp);
    }
    // Produces a readable name such as package:id/tv_junkapp from the numeric id for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
