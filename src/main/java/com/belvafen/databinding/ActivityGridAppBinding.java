/*
 * Binds the activity_grid_app layout, a RelativeLayout root with a Button, an
 * AppPinnedSectionListView, a plain ListView and a TextView. inflate builds the tree and calls
 * bind, which looks up the four children by ID in the order written. On the first absent child it
 * throws with that ID's resource name; otherwise it returns an instance whose fields are all
 * non-null.
 */
package com.belvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvafen.R;
import com.belvafen.cleanup_app.util_app.AppPinnedSectionListView;

/**
 * A view binding for views in layout file for {@link com.belvafen.R.layout#activity_grid_app}
 */
public final class ActivityGridAppBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnfiledeleteapp;

  /**
   * Has the same field name, gridapp, as in ActivityGirdGridviewAppBinding but holds a list view
   * class, so code moved between the two bindings must not assume the same type.
   */
  @NonNull
  public final AppPinnedSectionListView gridapp;

  @NonNull
  public final ListView listviewapp;

  @NonNull
  public final TextView tvGirdapp;

  private ActivityGridAppBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnfiledeleteapp, @NonNull AppPinnedSectionListView gridapp,
      @NonNull ListView listviewapp, @NonNull TextView tvGirdapp) {
    this.rootView = rootView;
    this.btnfiledeleteapp = btnfiledeleteapp;
    this.gridapp = gridapp;
    this.listviewapp = listviewapp;
    this.tvGirdapp = tvGirdapp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGridAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGridAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to compute LayoutParams; attachment happens explicitly below, so bind
    // receives the inflated root, which it casts to RelativeLayout.
    View root = inflater.inflate(R.layout.activity_grid_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGridAppBinding bind(@NonNull View rootView) {
    int id;
    // A single int id is reused for every lookup, so the error path after the block can report
    // whichever one failed.
    missingId: {
      id = R.id.btnfiledeleteapp;
      Button btnfiledeleteapp = ViewBindings.findChildViewById(rootView, id);
      if (btnfiledeleteapp == null) {
        break missingId;
      }

      id = R.id.gridapp;
      // The view under this ID must be an AppPinnedSectionListView or a subclass of it, otherwise
      // this assignment throws ClassCastException.
      AppPinnedSectionListView gridapp = ViewBindings.findChildViewById(rootView, id);
      if (gridapp == null) {
        break missingId;
      }

      id = R.id.listviewapp;
      ListView listviewapp = ViewBindings.findChildViewById(rootView, id);
      if (listviewapp == null) {
        break missingId;
      }

      id = R.id.tv_girdapp;
      TextView tvGirdapp = ViewBindings.findChildViewById(rootView, id);
      if (tvGirdapp == null) {
        break missingId;
      }

      return new ActivityGridAppBinding((RelativeLayout) rootView, btnfiledeleteapp, gridapp,
          listviewapp, tvGirdapp);
    }
    // getResourceName throws Resources.NotFoundException instead if id does not belong to the
    // app's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
