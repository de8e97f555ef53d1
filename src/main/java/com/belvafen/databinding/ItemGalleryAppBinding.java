/*
 * Binds one inflated item_gallery_app tree, whose LinearLayout root holds a TextView and an
 * AppRecyclerViewPlus list, to typed fields. inflate builds the tree and passes it to bind. bind
 * looks up the two children by id and either returns the binding or throws, naming the first id
 * not found.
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
import com.belvafen.ui_app.AppRecyclerViewPlus;

public final class ItemGalleryAppBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView recentsapp;

  /**
   * Typed as AppRecyclerViewPlus, so the view found under recyclerviewapp must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppRecyclerViewPlus recyclerviewapp;

  private ItemGalleryAppBinding(@NonNull LinearLayout rootView, @NonNull TextView recentsapp,
      @NonNull AppRecyclerViewPlus recyclerviewapp) {
    this.rootView = rootView;
    this.recentsapp = recentsapp;
    this.recyclerviewapp = recyclerviewapp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGalleryAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGalleryAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here, so only attachToParent decides the addView below, and a null parent
    // with true throws NullPointerException.
    View root = inflater.inflate(R.layout.item_gallery_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGalleryAppBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Lookup order decides the error. With both children absent, the message names recentsapp,
    // since the block is left at that first lookup.
    missingId: {
      id = R.id.recentsapp;
      TextView recentsapp = ViewBindings.findChildViewById(rootView, id);
      if (recentsapp == null) {
        break missingId;
      }

      id = R.id.recyclerviewapp;
      AppRecyclerViewPlus recyclerviewapp = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewapp == null) {
        break missingId;
      }

      // The root cast happens only after both lookups succeed. A root that is not a LinearLayout
      // then throws ClassCastException.
      return new ItemGalleryAppBinding((LinearLayout) rootView, recentsapp, recyclerviewapp);
    }
    // Converts the failing int id into its resource name, so the message shows which layout entry
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
