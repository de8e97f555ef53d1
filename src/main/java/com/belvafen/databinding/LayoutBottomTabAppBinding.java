/*
 * Binds the views of the layout_bottom_tab_app layout, whose root is a LinearLayout, to typed
 * final fields: a content frame plus four LinearLayout and TextView pairs. Callers get a binding
 * either through the inflate overloads, which inflate the layout and then call bind, or by calling
 * bind on a root they inflated themselves. bind checks nine required children by ID and throws a
 * NullPointerException naming the first one that is absent.
 */
package com.belvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvafen.R;

public final class LayoutBottomTabAppBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameContentapp;

  @NonNull
  public final LinearLayout linearFreeupapp;

  @NonNull
  public final LinearLayout linearHomeapp;

  @NonNull
  public final LinearLayout linearSecurityapp;

  @NonNull
  public final LinearLayout linearToolboxapp;

  @NonNull
  public final TextView tvFreeupapp;

  @NonNull
  public final TextView tvHomeapp;

  @NonNull
  public final TextView tvSecurityapp;

  @NonNull
  public final TextView tvToolboxapp;

  /**
   * Only stores the references. bind is the only caller and passes every argument only after its
   * lookup succeeded.
   */
  private LayoutBottomTabAppBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frameContentapp, @NonNull LinearLayout linearFreeupapp,
      @NonNull LinearLayout linearHomeapp, @NonNull LinearLayout linearSecurityapp,
      @NonNull LinearLayout linearToolboxapp, @NonNull TextView tvFreeupapp,
      @NonNull TextView tvHomeapp, @NonNull TextView tvSecurityapp, @NonNull TextView tvToolboxapp) {
    this.rootView = rootView;
    this.frameContentapp = frameContentapp;
    this.linearFreeupapp = linearFreeupapp;
    this.linearHomeapp = linearHomeapp;
    this.linearSecurityapp = linearSecurityapp;
    this.linearToolboxapp = linearToolboxapp;
    this.tvFreeupapp = tvFreeupapp;
    this.tvHomeapp = tvHomeapp;
    this.tvSecurityapp = tvSecurityapp;
    this.tvToolboxapp = tvToolboxapp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomTabAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): with no parent, the root is returned detached and
    // with no layout parameters taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomTabAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false in this call, but parent still lets the inflater generate
    // layout parameters. Attaching happens through addView, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_bottom_tab_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomTabAppBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes its ID to id first. A break jumps past the return with id still naming
    // the view that was missing.
    missingId: {
      id = R.id.frame_contentapp;
      FrameLayout frameContentapp = ViewBindings.findChildViewById(rootView, id);
      if (frameContentapp == null) {
        break missingId;
      }

      id = R.id.linear_freeupapp;
      LinearLayout linearFreeupapp = ViewBindings.findChildViewById(rootView, id);
      if (linearFreeupapp == null) {
        break missingId;
      }

      id = R.id.linear_homeapp;
      LinearLayout linearHomeapp = ViewBindings.findChildViewById(rootView, id);
      if (linearHomeapp == null) {
        break missingId;
      }

      id = R.id.linear_securityapp;
      LinearLayout linearSecurityapp = ViewBindings.findChildViewById(rootView, id);
      if (linearSecurityapp == null) {
        break missingId;
      }

      id = R.id.linear_toolboxapp;
      LinearLayout linearToolboxapp = ViewBindings.findChildViewById(rootView, id);
      if (linearToolboxapp == null) {
        break missingId;
      }

      id = R.id.tv_freeupapp;
      TextView tvFreeupapp = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeupapp == null) {
        break missingId;
      }

      id = R.id.tv_homeapp;
      TextView tvHomeapp = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeapp == null) {
        break missingId;
      }

      id = R.id.tv_securityapp;
      TextView tvSecurityapp = ViewBindings.findChildViewById(rootView, id);
      if (tvSecurityapp == null) {
        break missingId;
      }

      // As the last check, a missing tv_toolboxapp is reported only when all eight earlier views
      // were found, because the first missing ID in this order is the one named.
      id = R.id.tv_toolboxapp;
      TextView tvToolboxapp = ViewBindings.findChildViewById(rootView, id);
      if (tvToolboxapp == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a LinearLayout, even though
      // every child was found.
      return new LayoutBottomTabAppBinding((LinearLayout) rootView, frameContentapp,
          linearFreeupapp, linearHomeapp, linearSecurityapp, linearToolboxapp, tvFreeupapp,
          tvHomeapp, tvSecurityapp, tvToolboxapp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
