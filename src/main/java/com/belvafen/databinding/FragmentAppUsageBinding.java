/*
 * Binds the fragment_app_usage layout, whose RelativeLayout root contains a CardView and four
 * LinearLayout entries, and exposes each as a public final field. inflate produces the tree and
 * hands it to bind. bind resolves the five children one after another and only then calls the
 * private constructor, so a holder never exists with a missing view. getRoot returns the
 * RelativeLayout itself, which is the view to give to whatever hosts this layout.
 */
package com.belvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvafen.R;

public final class FragmentAppUsageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardViewapp;

  @NonNull
  public final LinearLayout cardviewNotificationapp;

  @NonNull
  public final LinearLayout cardviewPrivatebrowserapp;

  @NonNull
  public final LinearLayout cardviewScanningapp;

  @NonNull
  public final LinearLayout cardviewSocialcleanerapp;

  private FragmentAppUsageBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardViewapp,
      @NonNull LinearLayout cardviewNotificationapp,
      @NonNull LinearLayout cardviewPrivatebrowserapp,
      @NonNull LinearLayout cardviewScanningapp,
      @NonNull LinearLayout cardviewSocialcleanerapp) {
    this.rootView = rootView;
    this.cardViewapp = cardViewapp;
    this.cardviewNotificationapp = cardviewNotificationapp;
    this.cardviewPrivatebrowserapp = cardviewPrivatebrowserapp;
    this.cardviewScanningapp = cardviewScanningapp;
    this.cardviewSocialcleanerapp = cardviewSocialcleanerapp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppUsageBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment, so the caller decides later where the
    // returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppUsageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false gives the root layout params suited to
    // that parent without adding it yet. addView below adds it only when asked.
    View root = inflater.inflate(R.layout.fragment_app_usage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppUsageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in declaration order. The first null leaves the labeled block with id set to
      // that view's id, and nothing after it is searched.
      id = R.id.card_viewapp;
      CardView cardViewapp = ViewBindings.findChildViewById(rootView, id);
      if (cardViewapp == null) {
        break missingId;
      }

      id = R.id.cardview_notificationapp;
      LinearLayout cardviewNotificationapp = ViewBindings.findChildViewById(rootView, id);
      if (cardviewNotificationapp == null) {
        break missingId;
      }

      id = R.id.cardview_privatebrowserapp;
      LinearLayout cardviewPrivatebrowserapp = ViewBindings.findChildViewById(rootView, id);
      if (cardviewPrivatebrowserapp == null) {
        break missingId;
      }

      id = R.id.cardview_scanningapp;
      LinearLayout cardviewScanningapp = ViewBindings.findChildViewById(rootView, id);
      if (cardviewScanningapp == null) {
        break missingId;
      }

      id = R.id.cardview_socialcleanerapp;
      LinearLayout cardviewSocialcleanerapp = ViewBindings.findChildViewById(rootView, id);
      if (cardviewSocialcleanerapp == null) {
        break missingId;
      }

      // All five lookups have succeeded by this point. rootView is cast to RelativeLayout, so
      // binding a view whose root is another type throws ClassCastException instead of reaching
      // the constructor.
      return new FragmentAppUsageBinding((RelativeLayout) rootView, cardViewapp,
          cardviewNotificationapp, cardviewPrivatebrowserapp, cardviewScanningapp,
          cardviewSocialcleanerapp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
