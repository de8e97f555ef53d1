/*
 * Binds the short_event_app layout: a LinearLayout root with a close image and five text views
 * named one to five. bind resolves all six children by ID before any object is built, so a binding
 * either has every field set or is never created. The inflate form that takes only an inflater
 * returns a detached root, while the three-argument form can add the root to a parent.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvafen.R;

public final class ShortEventAppBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeBtnapp;

  @NonNull
  public final TextView tFiveapp;

  @NonNull
  public final TextView tFourapp;

  @NonNull
  public final TextView tOneapp;

  @NonNull
  public final TextView tThreeapp;

  @NonNull
  public final TextView tTwoapp;

  /**
   * The constructor is private, so bind is the only way to get an instance, and bind ensures the
   * non-null annotations hold.
   */
  private ShortEventAppBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeBtnapp,
      @NonNull TextView tFiveapp, @NonNull TextView tFourapp, @NonNull TextView tOneapp,
      @NonNull TextView tThreeapp, @NonNull TextView tTwoapp) {
    this.rootView = rootView;
    this.closeBtnapp = closeBtnapp;
    this.tFiveapp = tFiveapp;
    this.tFourapp = tFourapp;
    this.tOneapp = tOneapp;
    this.tThreeapp = tThreeapp;
    this.tTwoapp = tTwoapp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShortEventAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShortEventAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.short_event_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShortEventAppBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The close button is checked first. The text views follow in the alphabetical order of
      // their names (five, four, one, three, two), not in numeric order, and this order decides
      // which one is named when several are missing.
      id = R.id.close_btnapp;
      ImageView closeBtnapp = ViewBindings.findChildViewById(rootView, id);
      if (closeBtnapp == null) {
        break missingId;
      }

      id = R.id.t_fiveapp;
      TextView tFiveapp = ViewBindings.findChildViewById(rootView, id);
      if (tFiveapp == null) {
        break missingId;
      }

      id = R.id.t_fourapp;
      TextView tFourapp = ViewBindings.findChildViewById(rootView, id);
      if (tFourapp == null) {
        break missingId;
      }

      id = R.id.t_oneapp;
      TextView tOneapp = ViewBindings.findChildViewById(rootView, id);
      if (tOneapp == null) {
        break missingId;
      }

      id = R.id.t_threeapp;
      TextView tThreeapp = ViewBindings.findChildViewById(rootView, id);
      if (tThreeapp == null) {
        break missingId;
      }

      id = R.id.t_twoapp;
      TextView tTwoapp = ViewBindings.findChildViewById(rootView, id);
      if (tTwoapp == null) {
        break missingId;
      }

      // The arguments must line up with the constructor's parameter order. The five TextView
      // parameters share one type, so swapping two would still compile and bind the wrong views.
      return new ShortEventAppBinding((LinearLayout) rootView, closeBtnapp, tFiveapp, tFourapp,
          tOneapp, tThreeapp, tTwoapp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
