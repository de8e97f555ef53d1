/*
 * Wraps notificationdata_layout_app, a CardView holding three TextViews, and gives direct
 * references to them through public final fields. Both inflate overloads delegate to bind, which
 * finds the three views by id in a fixed order and fails fast when any is missing.
 */
package com.belvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvafen.R;

public final class NotificationdataLayoutAppBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvapp;

  @NonNull
  public final TextView tvappmsgapp;

  @NonNull
  public final TextView tvtimeapp;

  /**
   * Private; bind is the only caller, after all three lookups returned non-null.
   */
  private NotificationdataLayoutAppBinding(@NonNull CardView rootView, @NonNull TextView tvapp,
      @NonNull TextView tvappmsgapp, @NonNull TextView tvtimeapp) {
    this.rootView = rootView;
    this.tvapp = tvapp;
    this.tvappmsgapp = tvappmsgapp;
    this.tvtimeapp = tvtimeapp;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationdataLayoutAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationdataLayoutAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the CardView itself as the returned root, while a non-null
    // parent still supplies matching LayoutParams.
    View root = inflater.inflate(R.layout.notificationdata_layout_app, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationdataLayoutAppBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // On the first null the block is left with id set to that view's id. For example, it holds
    // R.id.tvappmsgapp when tvapp exists but tvappmsgapp does not, and tvtimeapp is then never
    // searched.
    missingId: {
      id = R.id.tvapp;
      TextView tvapp = ViewBindings.findChildViewById(rootView, id);
      if (tvapp == null) {
        break missingId;
      }

      id = R.id.tvappmsgapp;
      TextView tvappmsgapp = ViewBindings.findChildViewById(rootView, id);
      if (tvappmsgapp == null) {
        break missingId;
      }

      id = R.id.tvtimeapp;
      TextView tvtimeapp = ViewBindings.findChildViewById(rootView, id);
      if (tvtimeapp == null) {
        break missingId;
      }

      // The cast assumes the layout root is a CardView and throws ClassCastException otherwise.
      return new NotificationdataLayoutAppBinding((CardView) rootView, tvapp, tvappmsgapp,
          tvtimeapp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
