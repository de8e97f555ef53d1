/*
 * Binds social_list_header_app, whose root is a CardView containing two check boxes, a
 * LinearLayout, an arrow image and two text views. bind looks up six children by ID and reuses the
 * root itself for the card field, so the binding has seven public view fields plus getRoot. The
 * first lookup that fails stops the process and is reported by its ID. Nothing is built until all
 * six succeed.
 */
package com.belvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvafen.R;

public final class SocialListHeaderAppBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CheckBox checkExpapp;

  @NonNull
  public final LinearLayout grpCheckcontainerapp;

  @NonNull
  public final CheckBox junkCheckapp;

  /**
   * Refers to the same object as rootView; getRoot() and this field are two names for one
   * CardView.
   */
  @NonNull
  public final CardView junkCvAppcacheapp;

  @NonNull
  public final ImageView rightarrowJunkapp;

  @NonNull
  public final TextView tvjunknameapp;

  @NonNull
  public final TextView tvjunksizeapp;

  private SocialListHeaderAppBinding(@NonNull CardView rootView, @NonNull CheckBox checkExpapp,
      @NonNull LinearLayout grpCheckcontainerapp, @NonNull CheckBox junkCheckapp,
      @NonNull CardView junkCvAppcacheapp, @NonNull ImageView rightarrowJunkapp,
      @NonNull TextView tvjunknameapp, @NonNull TextView tvjunksizeapp) {
    this.rootView = rootView;
    this.checkExpapp = checkExpapp;
    this.grpCheckcontainerapp = grpCheckcontainerapp;
    this.junkCheckapp = junkCheckapp;
    this.junkCvAppcacheapp = junkCvAppcacheapp;
    this.rightarrowJunkapp = rightarrowJunkapp;
    this.tvjunknameapp = tvjunknameapp;
    this.tvjunksizeapp = tvjunksizeapp;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SocialListHeaderAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SocialListHeaderAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.social_list_header_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SocialListHeaderAppBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The two CheckBox fields come from different IDs, check_expapp and junk_checkapp. A mix-up
      // between these lookups would not be caught by the type check.
      id = R.id.check_expapp;
      CheckBox checkExpapp = ViewBindings.findChildViewById(rootView, id);
      if (checkExpapp == null) {
        break missingId;
      }

      id = R.id.grp_checkcontainerapp;
      LinearLayout grpCheckcontainerapp = ViewBindings.findChildViewById(rootView, id);
      if (grpCheckcontainerapp == null) {
        break missingId;
      }

      id = R.id.junk_checkapp;
      CheckBox junkCheckapp = ViewBindings.findChildViewById(rootView, id);
      if (junkCheckapp == null) {
        break missingId;
      }

      // The card is the root, and findChildViewById searches only beneath the root, so the card is
      // taken by a cast instead of a lookup. No null check applies here, but the cast throws
      // ClassCastException if the root is not a CardView.
      CardView junkCvAppcacheapp = (CardView) rootView;

      id = R.id.rightarrow_junkapp;
      ImageView rightarrowJunkapp = ViewBindings.findChildViewById(rootView, id);
      if (rightarrowJunkapp == null) {
        break missingId;
      }

      id = R.id.tvjunknameapp;
      TextView tvjunknameapp = ViewBindings.findChildViewById(rootView, id);
      if (tvjunknameapp == null) {
        break missingId;
      }

      id = R.id.tvjunksizeapp;
      TextView tvjunksizeapp = ViewBindings.findChildViewById(rootView, id);
      if (tvjunksizeapp == null) {
        break missingId;
      }

      // rootView is cast a second time here. Both casts refer to one object, so rootView and
      // junkCvAppcacheapp are the same reference.
      return new SocialListHeaderAppBinding((CardView) rootView, checkExpapp, grpCheckcontainerapp,
          junkCheckapp, junkCvAppcacheapp, rightarrowJunkapp, tvjunknameapp, tvjunksizeapp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
