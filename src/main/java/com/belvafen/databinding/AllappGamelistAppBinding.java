/*
 * Binds the allapp_gamelist_app card layout: a CardView root holding an add button, a remove
 * button, a text label and an image, each found by id. inflate always inflates detached, attaches
 * by hand if asked, and every path ends in bind, which either returns a binding with all four
 * views set or throws.
 */
package com.belvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvafen.R;

public final class AllappGamelistAppBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageButton btnaddapp;

  @NonNull
  public final ImageButton btnremoveapp;

  @NonNull
  public final TextView junklistitemapp;

  @NonNull
  public final ImageView junklistitemimageapp;

  private AllappGamelistAppBinding(@NonNull CardView rootView, @NonNull ImageButton btnaddapp,
      @NonNull ImageButton btnremoveapp, @NonNull TextView junklistitemapp,
      @NonNull ImageView junklistitemimageapp) {
    this.rootView = rootView;
    this.btnaddapp = btnaddapp;
    this.btnremoveapp = btnremoveapp;
    this.junklistitemapp = junklistitemapp;
    this.junklistitemimageapp = junklistitemimageapp;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AllappGamelistAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllappGamelistAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout params; with attachToParent true
    // the parent must not be null, since addView is called on it.
    View root = inflater.inflate(R.layout.allapp_gamelist_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllappGamelistAppBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and each sets id before searching, so a failed one leaves id
    // naming that view; if btnaddapp is found but btnremoveapp is not, the message names
    // btnremoveapp.
    missingId: {
      id = R.id.btnaddapp;
      ImageButton btnaddapp = ViewBindings.findChildViewById(rootView, id);
      if (btnaddapp == null) {
        break missingId;
      }

      id = R.id.btnremoveapp;
      ImageButton btnremoveapp = ViewBindings.findChildViewById(rootView, id);
      if (btnremoveapp == null) {
        break missingId;
      }

      id = R.id.junklistitemapp;
      TextView junklistitemapp = ViewBindings.findChildViewById(rootView, id);
      if (junklistitemapp == null) {
        break missingId;
      }

      id = R.id.junklistitemimageapp;
      ImageView junklistitemimageapp = ViewBindings.findChildViewById(rootView, id);
      if (junklistitemimageapp == null) {
        break missingId;
      }

      // The cast to CardView throws ClassCastException if the layout root is another type.
      return new AllappGamelistAppBinding((CardView) rootView, btnaddapp, btnremoveapp,
          junklistitemapp, junklistitemimageapp);
    }
    // getResourceName gives the full package:type/entry form of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
