/*
 * Holds typed references to the three text views of the section_app layout, which sit under a
 * LinearLayout root. inflate builds the view tree and passes its root to bind. bind looks the
 * children up in a fixed order and either returns a complete binding or throws, naming the first
 * ID it could not find.
 */
package com.belvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvafen.R;

public final class SectionAppBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView sectionText2app;

  @NonNull
  public final TextView sectionTextapp;

  @NonNull
  public final TextView tvGroupChildcountapp;

  private SectionAppBinding(@NonNull LinearLayout rootView, @NonNull TextView sectionText2app,
      @NonNull TextView sectionTextapp, @NonNull TextView tvGroupChildcountapp) {
    this.rootView = rootView;
    this.sectionText2app = sectionText2app;
    this.sectionTextapp = sectionTextapp;
    this.tvGroupChildcountapp = tvGroupChildcountapp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is left detached and has no container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater build layout parameters that
    // suit parent without adding the view. The explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.section_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionAppBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    // Each failed lookup jumps past the return to the throw below, with id still set to the view
    // just searched for.
    missingId: {
      id = R.id.section_text2app;
      TextView sectionText2app = ViewBindings.findChildViewById(rootView, id);
      if (sectionText2app == null) {
        break missingId;
      }

      id = R.id.section_textapp;
      TextView sectionTextapp = ViewBindings.findChildViewById(rootView, id);
      if (sectionTextapp == null) {
        break missingId;
      }

      id = R.id.tv_group_childcountapp;
      TextView tvGroupChildcountapp = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupChildcountapp == null) {
        break missingId;
      }

      return new SectionAppBinding((LinearLayout) rootView, sectionText2app, sectionTextapp,
          tvGroupChildcountapp);
    }
    // getResourceName turns the numeric ID into its full resource name, in the form
    // package:type/entry, so the message can be read.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
