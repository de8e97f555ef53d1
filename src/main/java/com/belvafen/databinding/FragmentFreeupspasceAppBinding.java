/*
 * Gives typed access to the four LinearLayout children of the fragment_freeupspasce_app layout,
 * which sit under a RelativeLayout root. inflate inflates the layout unattached, adds it to the
 * parent on request, and hands the root to bind. bind checks the four children in a fixed order
 * and constructs the binding only if all are present. Otherwise it throws a NullPointerException
 * naming the first ID it could not find.
 */
package com.belvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvafen.R;

public final class FragmentFreeupspasceAppBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout cardviewAppmanagerapp;

  @NonNull
  public final LinearLayout cardviewDuplicatesapp;

  @NonNull
  public final LinearLayout cardviewLargefileapp;

  @NonNull
  public final LinearLayout cardviewSpacemanagerapp;

  private FragmentFreeupspasceAppBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout cardviewAppmanagerapp,
      @NonNull LinearLayout cardviewDuplicatesapp, @NonNull LinearLayout cardviewLargefileapp,
      @NonNull LinearLayout cardviewSpacemanagerapp) {
    this.rootView = rootView;
    this.cardviewAppmanagerapp = cardviewAppmanagerapp;
    this.cardviewDuplicatesapp = cardviewDuplicatesapp;
    this.cardviewLargefileapp = cardviewLargefileapp;
    this.cardviewSpacemanagerapp = cardviewSpacemanagerapp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFreeupspasceAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the view comes back unattached and without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFreeupspasceAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_freeupspasce_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFreeupspasceAppBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child; id then holds that child's ID.
    int id;
    // For example, if only cardview_duplicatesapp is missing, the cardview_appmanagerapp lookup
    // succeeds and the second lookup breaks out with id still set to cardview_duplicatesapp. The
    // largefile and spacemanager lookups never run.
    missingId: {
      id = R.id.cardview_appmanagerapp;
      LinearLayout cardviewAppmanagerapp = ViewBindings.findChildViewById(rootView, id);
      if (cardviewAppmanagerapp == null) {
        break missingId;
      }

      id = R.id.cardview_duplicatesapp;
      LinearLayout cardviewDuplicatesapp = ViewBindings.findChildViewById(rootView, id);
      if (cardviewDuplicatesapp == null) {
        break missingId;
      }

      id = R.id.cardview_largefileapp;
      LinearLayout cardviewLargefileapp = ViewBindings.findChildViewById(rootView, id);
      if (cardviewLargefileapp == null) {
        break missingId;
      }

      id = R.id.cardview_spacemanagerapp;
      LinearLayout cardviewSpacemanagerapp = ViewBindings.findChildViewById(rootView, id);
      if (cardviewSpacemanagerapp == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout, and getRoot then returns it with
      // that type.
      return new FragmentFreeupspasceAppBinding((RelativeLayout) rootView, cardviewAppmanagerapp,
          cardviewDuplicatesapp, cardviewLargefileapp, cardviewSpacemanagerapp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The unchecked NullPointerException means callers need no try block; the layout and this
    // class must simply agree on every ID checked above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
