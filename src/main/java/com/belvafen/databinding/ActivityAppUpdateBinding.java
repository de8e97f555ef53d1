/*
 * Wraps the inflated activity_app_update layout, whose root is a RelativeLayout, and holds its
 * button, description container, scroll view and description text as fields. Either inflate
 * overload builds the view tree and hands it to bind, which finds the four children in a fixed
 * order and builds the immutable holder. bind can also be called on a tree inflated elsewhere, as
 * long as that tree has the same ids and a RelativeLayout root.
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

public final class ActivityAppUpdateBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, as the ViewBinding interface requires; the public
   * fields below are views found beneath it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnUpdateapp;

  @NonNull
  public final LinearLayout cardViewDiscriptonapp;

  @NonNull
  public final ScrollView scrollViewapp;

  @NonNull
  public final TextView updateDescriptionapp;

  private ActivityAppUpdateBinding(@NonNull RelativeLayout rootView, @NonNull Button btnUpdateapp,
      @NonNull LinearLayout cardViewDiscriptonapp, @NonNull ScrollView scrollViewapp,
      @NonNull TextView updateDescriptionapp) {
    this.rootView = rootView;
    this.btnUpdateapp = btnUpdateapp;
    this.cardViewDiscriptonapp = cardViewDiscriptonapp;
    this.scrollViewapp = scrollViewapp;
    this.updateDescriptionapp = updateDescriptionapp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only supplies layout parameters for the root, and attaching is done
    // separately by addView. When attachToParent is true, parent must be non-null, or addView
    // fails with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_app_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppUpdateBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error message.
    int id;
    missingId: {
      // The id is stored before its lookup, so after a break it still names the view that was not
      // found. Lookups run in this order, so only the first missing view is reported.
      id = R.id.btn_updateapp;
      Button btnUpdateapp = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdateapp == null) {
        break missingId;
      }

      id = R.id.card_view_discriptonapp;
      LinearLayout cardViewDiscriptonapp = ViewBindings.findChildViewById(rootView, id);
      if (cardViewDiscriptonapp == null) {
        break missingId;
      }

      id = R.id.scrollViewapp;
      ScrollView scrollViewapp = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewapp == null) {
        break missingId;
      }

      id = R.id.update_descriptionapp;
      TextView updateDescriptionapp = ViewBindings.findChildViewById(rootView, id);
      if (updateDescriptionapp == null) {
        break missingId;
      }

      // The cast means a root of any other type fails here with ClassCastException, even when all
      // four children were found.
      return new ActivityAppUpdateBinding((RelativeLayout) rootView, btnUpdateapp,
          cardViewDiscriptonapp, scrollViewapp, updateDescriptionapp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
