/*
 * Binds the cache_delete_screen_app layout, a RelativeLayout root holding a ListView and a
 * TextView, to typed fields. The inflate overloads create the tree and pass it to bind. bind finds
 * both children by id and throws on the first one missing, so a returned binding always has both.
 */
package com.belvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvafen.R;

public final class CacheDeleteScreenAppBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView emptytvapp;

  @NonNull
  public final ListView listcachedelteapp;

  private CacheDeleteScreenAppBinding(@NonNull RelativeLayout rootView, @NonNull TextView emptytvapp,
      @NonNull ListView listcachedelteapp) {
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
  public static CacheDeleteScreenAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CacheDeleteScreenAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only informs the layout params; the view is attached by the next step, not by
    // the inflater.
    View root = inflater.inflate(R.layout.cache_delete_screen_app, parent, false);
    // Passing true with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CacheDeleteScreenAppBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    missingId: {
      // emptytvapp is checked first, so when both ids are absent the error names emptytvapp.
      id = R.id.emptytvapp;
      TextView emptytvapp = ViewBindings.findChildViewById(rootView, id);
      if (emptytvapp == null) {
        break missingId;
      }

      id = R.id.listcachedelteapp;
      ListView listcachedelteapp = ViewBindings.findChildViewById(rootView, id);
      if (listcachedelteapp == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if bind is given a root that is not a
      // RelativeLayout.
      return new CacheDeleteScreenAppBinding((RelativeLayout) rootView, emptytvapp,
          listcachedelteapp);
    }
    // Reports the full resource name, for example "com.belvafen:id/listcachedelteapp".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
