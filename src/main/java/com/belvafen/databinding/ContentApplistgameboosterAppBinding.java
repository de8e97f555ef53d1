/*
 * Binds the content_applistgamebooster_app layout to typed fields: a RelativeLayout root holding a
 * TextView and an AppNonScrollListView. inflate creates the tree and delegates to bind. bind finds
 * both views by id, throws naming the first absent one, and otherwise builds the binding.
 */
package com.belvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvafen.R;
import com.belvafen.cleanup_app.util_app.AppNonScrollListView;

public final class ContentApplistgameboosterAppBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView emptytvapp;

  @NonNull
  public final AppNonScrollListView listcachedelteapp;

  private ContentApplistgameboosterAppBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView emptytvapp, @NonNull AppNonScrollListView listcachedelteapp) {
    this.rootView = rootView;
    this.emptytvapp = emptytvapp;
    this.listcachedelteapp = listcachedelteapp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentApplistgameboosterAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentApplistgameboosterAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false even when attachToParent is true; the view is added below instead. The
    // result is therefore the inflated root, and a null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.content_applistgamebooster_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentApplistgameboosterAppBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Checked first, so if both views are missing the error names emptytvapp.
      id = R.id.emptytvapp;
      TextView emptytvapp = ViewBindings.findChildViewById(rootView, id);
      if (emptytvapp == null) {
        break missingId;
      }

      id = R.id.listcachedelteapp;
      // findChildViewById is generic, so the cast to AppNonScrollListView happens at this
      // assignment. A view of another class under this id fails here with a ClassCastException
      // rather than returning null.
      AppNonScrollListView listcachedelteapp = ViewBindings.findChildViewById(rootView, id);
      if (listcachedelteapp == null) {
        break missingId;
      }

      return new ContentApplistgameboosterAppBinding((RelativeLayout) rootView, emptytvapp,
          listcachedelteapp);
    }
    // The last id assigned before the break names the absent view in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
