/*
 * Binds ignore_item_app, a LinearLayout row exposing a nested LinearLayout container, a TextView,
 * a SwitchCompat and an ImageView. inflate builds the row detached and optionally attaches it
 * before calling bind; bind resolves the four children in a fixed order and either returns the
 * holder or throws for the first one it cannot find. The binding exposes the switch but does not
 * read or set its state.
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

public final class IgnoreItemAppBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A child container distinct from rootView, even though both are LinearLayouts.
   */
  @NonNull
  public final LinearLayout checkcontainerapp;

  @NonNull
  public final TextView ignorelistitemapp;

  @NonNull
  public final SwitchCompat ignorelistitemcheckapp;

  @NonNull
  public final ImageView ignorelistitemimageapp;

  private IgnoreItemAppBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout checkcontainerapp, @NonNull TextView ignorelistitemapp,
      @NonNull SwitchCompat ignorelistitemcheckapp, @NonNull ImageView ignorelistitemimageapp) {
    this.rootView = rootView;
    this.checkcontainerapp = checkcontainerapp;
    this.ignorelistitemapp = ignorelistitemapp;
    this.ignorelistitemcheckapp = ignorelistitemcheckapp;
    this.ignorelistitemimageapp = ignorelistitemimageapp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IgnoreItemAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IgnoreItemAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using false and adding the view manually avoids inflate's own attach path, whose return
    // value would be the parent instead of the row.
    View root = inflater.inflate(R.layout.ignore_item_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IgnoreItemAppBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one breaks out and is reported by ID.
    int id;
    missingId: {
      id = R.id.checkcontainerapp;
      // Since the search covers only descendants of rootView, the outer row's own LinearLayout
      // never satisfies this lookup.
      LinearLayout checkcontainerapp = ViewBindings.findChildViewById(rootView, id);
      if (checkcontainerapp == null) {
        break missingId;
      }

      id = R.id.ignorelistitemapp;
      TextView ignorelistitemapp = ViewBindings.findChildViewById(rootView, id);
      if (ignorelistitemapp == null) {
        break missingId;
      }

      id = R.id.ignorelistitemcheckapp;
      // The element under this ID must be a SwitchCompat or a subclass; a different view type
      // throws ClassCastException here instead of reaching the missing-view message.
      SwitchCompat ignorelistitemcheckapp = ViewBindings.findChildViewById(rootView, id);
      if (ignorelistitemcheckapp == null) {
        break missingId;
      }

      id = R.id.ignorelistitemimageapp;
      ImageView ignorelistitemimageapp = ViewBindings.findChildViewById(rootView, id);
      if (ignorelistitemimageapp == null) {
        break missingId;
      }

      return new IgnoreItemAppBinding((LinearLayout) rootView, checkcontainerapp, ignorelistitemapp,
          ignorelistitemcheckapp, ignorelistitemimageapp);
    }
    // Order decides the message: with both ignorelistitemapp and ignorelistitemimageapp absent, it
    // names ignorelistitemapp.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
