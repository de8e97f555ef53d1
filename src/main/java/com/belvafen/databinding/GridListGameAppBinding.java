/*
 * Binds grid_list_game_app: a LinearLayout root with a TextView under gameboostitemnameapp and an
 * AppSquareImageView under imageapp. inflate produces an unattached tree and hands it to bind,
 * which checks both children in declaration order before building the holder.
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
import com.belvafen.cleanup_app.util_app.AppSquareImageView;

public final class GridListGameAppBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView gameboostitemnameapp;

  @NonNull
  public final AppSquareImageView imageapp;

  private GridListGameAppBinding(@NonNull LinearLayout rootView,
      @NonNull TextView gameboostitemnameapp, @NonNull AppSquareImageView imageapp) {
    this.rootView = rootView;
    this.gameboostitemnameapp = gameboostitemnameapp;
    this.imageapp = imageapp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GridListGameAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridListGameAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps attachment under this method's control, so the later addView is the only
    // place the view joins parent.
    View root = inflater.inflate(R.layout.grid_list_game_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridListGameAppBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one breaks out and is reported by ID.
    int id;
    missingId: {
      id = R.id.gameboostitemnameapp;
      // Checked first, so if both children are absent the resulting message names
      // gameboostitemnameapp.
      TextView gameboostitemnameapp = ViewBindings.findChildViewById(rootView, id);
      if (gameboostitemnameapp == null) {
        break missingId;
      }

      // The same imageapp ID appears in other layouts; the search here is limited to this
      // rootView's descendants, so only this item's image is matched.
      id = R.id.imageapp;
      AppSquareImageView imageapp = ViewBindings.findChildViewById(rootView, id);
      if (imageapp == null) {
        break missingId;
      }

      // A root other than LinearLayout fails this cast after both lookups succeed.
      return new GridListGameAppBinding((LinearLayout) rootView, gameboostitemnameapp, imageapp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
