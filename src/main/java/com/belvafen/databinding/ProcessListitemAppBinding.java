/*
 * Wraps process_listitem_app, a CardView with a checkbox, an image button and two text views. bind
 * assigns the root itself to boostCvAppcacheapp, then looks up the four children by id. It either
 * builds the holder or throws, naming the first missing id. As a result, getRoot and
 * boostCvAppcacheapp return the same CardView.
 */
package com.belvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvafen.R;

public final class ProcessListitemAppBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView boostCvAppcacheapp;

  @NonNull
  public final CheckBox boostitemcheckapp;

  @NonNull
  public final ImageButton boostitemiconapp;

  @NonNull
  public final TextView boostitemnameapp;

  @NonNull
  public final TextView boostitemsizeapp;

  /**
   * rootView and boostCvAppcacheapp receive the same object from bind.
   */
  private ProcessListitemAppBinding(@NonNull CardView rootView,
      @NonNull CardView boostCvAppcacheapp, @NonNull CheckBox boostitemcheckapp,
      @NonNull ImageButton boostitemiconapp, @NonNull TextView boostitemnameapp,
      @NonNull TextView boostitemsizeapp) {
    this.rootView = rootView;
    this.boostCvAppcacheapp = boostCvAppcacheapp;
    this.boostitemcheckapp = boostitemcheckapp;
    this.boostitemiconapp = boostitemiconapp;
    this.boostitemnameapp = boostitemnameapp;
    this.boostitemsizeapp = boostitemsizeapp;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ProcessListitemAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProcessListitemAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching keeps the CardView root as the inflater's return value, while a given parent
    // still provides LayoutParams.
    View root = inflater.inflate(R.layout.process_listitem_app, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProcessListitemAppBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    CardView boostCvAppcacheapp = (CardView) rootView;

    // The root needs no lookup, so only the four children below can cause the missing-view error.
    int id;
    // Lookups run in order, and on the first miss the break leaves id at that view's id. If
    // boostitemnameapp is absent after the checkbox and icon were found, the message names
    // boostitemnameapp, and boostitemsizeapp is never searched.
    missingId: {
      id = R.id.boostitemcheckapp;
      CheckBox boostitemcheckapp = ViewBindings.findChildViewById(rootView, id);
      if (boostitemcheckapp == null) {
        break missingId;
      }

      id = R.id.boostitemiconapp;
      ImageButton boostitemiconapp = ViewBindings.findChildViewById(rootView, id);
      if (boostitemiconapp == null) {
        break missingId;
      }

      id = R.id.boostitemnameapp;
      TextView boostitemnameapp = ViewBindings.findChildViewById(rootView, id);
      if (boostitemnameapp == null) {
        break missingId;
      }

      id = R.id.boostitemsizeapp;
      TextView boostitemsizeapp = ViewBindings.findChildViewById(rootView, id);
      if (boostitemsizeapp == null) {
        break missingId;
      }

      // Reached only with all four children non-null. The root cast repeats the earlier one, which
      // would already have thrown ClassCastException for a root that is not a CardView.
      return new ProcessListitemAppBinding((CardView) rootView, boostCvAppcacheapp, boostitemcheckapp,
          boostitemiconapp, boostitemnameapp, boostitemsizeapp);
    }
    // The name is resolved only when a view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
