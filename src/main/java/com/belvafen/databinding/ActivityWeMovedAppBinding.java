/*
 * Gives typed access to the four required views of the activity_we_moved_app layout. Both inflate
 * overloads build the tree and pass it to bind, which looks each child up by id in a fixed order
 * and builds the instance only if all are found. The first missing id is turned into its resource
 * name and thrown in a NullPointerException.
 */
package com.belvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvafen.R;

public final class ActivityWeMovedAppBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the view it receives to RelativeLayout, so a root of another
   * type fails with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnMovedapp;

  @NonNull
  public final LinearLayout cardViewDiscriptonapp;

  @NonNull
  public final TextView movedDescriptionapp;

  @NonNull
  public final ScrollView scrollViewapp;

  /**
   * Private, so every instance comes through bind after each view has been found; it only stores
   * the references.
   */
  private ActivityWeMovedAppBinding(@NonNull RelativeLayout rootView, @NonNull Button btnMovedapp,
      @NonNull LinearLayout cardViewDiscriptonapp, @NonNull TextView movedDescriptionapp,
      @NonNull ScrollView scrollViewapp) {
    this.rootView = rootView;
    this.btnMovedapp = btnMovedapp;
    this.cardViewDiscriptonapp = cardViewDiscriptonapp;
    this.movedDescriptionapp = movedDescriptionapp;
    this.scrollViewapp = scrollViewapp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWeMovedAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWeMovedAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent only supplies layout params, and attaching happens
    // below.
    View root = inflater.inflate(R.layout.activity_we_moved_app, parent, false);
    // Passing true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWeMovedAppBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    // Order matters for the message: with both btn_movedapp and scrollViewapp missing, only
    // btn_movedapp is reported.
    missingId: {
      id = R.id.btn_movedapp;
      Button btnMovedapp = ViewBindings.findChildViewById(rootView, id);
      if (btnMovedapp == null) {
        break missingId;
      }

      id = R.id.card_view_discriptonapp;
      LinearLayout cardViewDiscriptonapp = ViewBindings.findChildViewById(rootView, id);
      if (cardViewDiscriptonapp == null) {
        break missingId;
      }

      id = R.id.moved_descriptionapp;
      TextView movedDescriptionapp = ViewBindings.findChildViewById(rootView, id);
      if (movedDescriptionapp == null) {
        break missingId;
      }

      id = R.id.scrollViewapp;
      ScrollView scrollViewapp = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewapp == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded.
      return new ActivityWeMovedAppBinding((RelativeLayout) rootView, btnMovedapp,
          cardViewDiscriptonapp, movedDescriptionapp, scrollViewapp);
    }
    // id holds the last id assigned, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
