/*
 * Wraps the list_header_app layout, whose root CardView holds a checkbox group, an end section, an
 * arrow image and two text views. inflate always funnels into bind, which looks up each child by
 * id in a fixed order. bind stops at the first missing child and throws with its resource name.
 * The root is exposed both through getRoot and as junkCvAppcacheapp, so those two refer to the
 * same CardView.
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

public final class ListHeaderAppBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout grpCheckcontainerapp;

  @NonNull
  public final CheckBox junkCheckapp;

  @NonNull
  public final CardView junkCvAppcacheapp;

  @NonNull
  public final LinearLayout llEndsapp;

  @NonNull
  public final ImageView rightarrowJunkapp;

  @NonNull
  public final TextView tvjunknameapp;

  @NonNull
  public final TextView tvjunksizeapp;

  /**
   * Private so that every instance comes from bind with all seven views checked as non-null.
   */
  private ListHeaderAppBinding(@NonNull CardView rootView,
      @NonNull LinearLayout grpCheckcontainerapp, @NonNull CheckBox junkCheckapp,
      @NonNull CardView junkCvAppcacheapp, @NonNull LinearLayout llEndsapp,
      @NonNull ImageView rightarrowJunkapp, @NonNull TextView tvjunknameapp,
      @NonNull TextView tvjunksizeapp) {
    this.rootView = rootView;
    this.grpCheckcontainerapp = grpCheckcontainerapp;
    this.junkCheckapp = junkCheckapp;
    this.junkCvAppcacheapp = junkCvAppcacheapp;
    this.llEndsapp = llEndsapp;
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
  public static ListHeaderAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListHeaderAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds afterwards so parent still supplies layout params; attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.list_header_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListHeaderAppBinding bind(@NonNull View rootView) {
    // Records the id of the lookup in progress, so the exception below names the view that failed.
    int id;
    missingId: {
      // Lookups run in field order, so with several views missing the error reports the first of
      // them; for example, grp_checkcontainerapp is reported ahead of tvjunksizeapp.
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

      // This field is the root itself, so it is cast rather than searched for, and it never takes
      // part in the missing-id check.
      CardView junkCvAppcacheapp = (CardView) rootView;

      id = R.id.llEndsapp;
      LinearLayout llEndsapp = ViewBindings.findChildViewById(rootView, id);
      if (llEndsapp == null) {
        break missingId;
      }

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

      // The rootView cast repeats the one above, so rootView and junkCvAppcacheapp hold the same
      // object.
      return new ListHeaderAppBinding((CardView) rootView, grpCheckcontainerapp, junkCheckapp,
          junkCvAppcacheapp, llEndsapp, rightarrowJunkapp, tvjunknameapp, tvjunksizeapp);
    }
    // Reached only through a break, so id is always a real lookup id from the block and never the
    // cast root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
