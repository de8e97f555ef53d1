/*
 * Binds the views of the junklistitemlayout_app layout, a RelativeLayout root holding six required
 * children, to typed final fields. The inflate overloads inflate the layout and hand the root to
 * bind, and bind can also be called on a root inflated elsewhere. Each child is looked up by ID in
 * a fixed order, and the first missing one stops binding with a NullPointerException that names
 * it.
 */
package com.belvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvafen.R;

public final class JunklistitemlayoutAppBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout checkcontainerapp;

  @NonNull
  public final TextView junklistitemapp;

  @NonNull
  public final CheckBox junklistitemcheckapp;

  @NonNull
  public final ImageView junklistitemimageapp;

  @NonNull
  public final TextView junklistitemsizeapp;

  @NonNull
  public final LinearLayout llEndsapp;

  private JunklistitemlayoutAppBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout checkcontainerapp, @NonNull TextView junklistitemapp,
      @NonNull CheckBox junklistitemcheckapp, @NonNull ImageView junklistitemimageapp,
      @NonNull TextView junklistitemsizeapp, @NonNull LinearLayout llEndsapp) {
    this.rootView = rootView;
    this.checkcontainerapp = checkcontainerapp;
    this.junklistitemapp = junklistitemapp;
    this.junklistitemcheckapp = junklistitemcheckapp;
    this.junklistitemimageapp = junklistitemimageapp;
    this.junklistitemsizeapp = junklistitemsizeapp;
    this.llEndsapp = llEndsapp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JunklistitemlayoutAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a parent and is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JunklistitemlayoutAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater build layout parameters from it
    // without adding the view. addView then attaches only on request, so parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.junklistitemlayout_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JunklistitemlayoutAppBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching. A break leaves id on the missing view, so
    // the code after the block can report it.
    missingId: {
      id = R.id.checkcontainerapp;
      LinearLayout checkcontainerapp = ViewBindings.findChildViewById(rootView, id);
      if (checkcontainerapp == null) {
        break missingId;
      }

      id = R.id.junklistitemapp;
      TextView junklistitemapp = ViewBindings.findChildViewById(rootView, id);
      if (junklistitemapp == null) {
        break missingId;
      }

      id = R.id.junklistitemcheckapp;
      CheckBox junklistitemcheckapp = ViewBindings.findChildViewById(rootView, id);
      if (junklistitemcheckapp == null) {
        break missingId;
      }

      id = R.id.junklistitemimageapp;
      ImageView junklistitemimageapp = ViewBindings.findChildViewById(rootView, id);
      if (junklistitemimageapp == null) {
        break missingId;
      }

      id = R.id.junklistitemsizeapp;
      TextView junklistitemsizeapp = ViewBindings.findChildViewById(rootView, id);
      if (junklistitemsizeapp == null) {
        break missingId;
      }

      // The check order decides which ID is reported when several are missing. With both
      // junklistitemsizeapp and llEndsapp absent, the break fires at junklistitemsizeapp and only
      // that name appears in the message.
      id = R.id.llEndsapp;
      LinearLayout llEndsapp = ViewBindings.findChildViewById(rootView, id);
      if (llEndsapp == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout. A root of another type throws
      // ClassCastException here, even though all six children were found.
      return new JunklistitemlayoutAppBinding((RelativeLayout) rootView, checkcontainerapp,
          junklistitemapp, junklistitemcheckapp, junklistitemimageapp, junklistitemsizeapp,
          llEndsapp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
