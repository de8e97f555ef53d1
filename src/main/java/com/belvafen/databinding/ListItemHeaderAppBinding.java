/*
 * Wraps the list_item_header_app layout, a FrameLayout root holding a single header text view.
 * inflate delegates to bind. bind takes the root as headerLayoutapp and looks up the text view by
 * id, throwing if it is absent.
 */
package com.belvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvafen.R;

public final class ListItemHeaderAppBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout headerLayoutapp;

  @NonNull
  public final TextView headerapp;

  private ListItemHeaderAppBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout headerLayoutapp, @NonNull TextView headerapp) {
    this.rootView = rootView;
    this.headerLayoutapp = headerLayoutapp;
    this.headerapp = headerapp;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemHeaderAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemHeaderAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, then attaches by hand when attachToParent is true; in that case parent
    // must not be null.
    View root = inflater.inflate(R.layout.list_item_header_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemHeaderAppBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The header layout is the root itself, so it needs no lookup; a root that is not a
      // FrameLayout fails this cast.
      FrameLayout headerLayoutapp = (FrameLayout) rootView;

      id = R.id.headerapp;
      // findChildViewById skips the root, so headerapp must be a descendant.
      TextView headerapp = ViewBindings.findChildViewById(rootView, id);
      if (headerapp == null) {
        break missingId;
      }

      return new ListItemHeaderAppBinding((FrameLayout) rootView, headerLayoutapp, headerapp);
    }
    // Only the headerapp lookup can fail here, so the message always names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
