/*
 * Binds the fragment_server_app layout, rooted at an AppCommonFrameLayout, and exposes an action
 * button, an icon and six text views. The inflate overloads inflate the layout and pass the root
 * to bind, and bind can also be called on a root inflated elsewhere. bind resolves the eight
 * children in a fixed order. It either returns one instance holding them all or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.belvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvafen.R;
import com.belvafen.ui_app.AppCommonFrameLayout;

public final class FragmentServerAppBinding implements ViewBinding {
  @NonNull
  private final AppCommonFrameLayout rootView;

  @NonNull
  public final Button actionapp;

  @NonNull
  public final TextView addressapp;

  @NonNull
  public final ImageView iconapp;

  @NonNull
  public final TextView passwordapp;

  @NonNull
  public final TextView pathapp;

  @NonNull
  public final TextView portapp;

  @NonNull
  public final TextView statusapp;

  @NonNull
  public final TextView usernameapp;

  /**
   * Receives views that bind has already resolved and null-checked; instances come only from bind.
   */
  private FragmentServerAppBinding(@NonNull AppCommonFrameLayout rootView,
      @NonNull Button actionapp, @NonNull TextView addressapp, @NonNull ImageView iconapp,
      @NonNull TextView passwordapp, @NonNull TextView pathapp, @NonNull TextView portapp,
      @NonNull TextView statusapp, @NonNull TextView usernameapp) {
    this.rootView = rootView;
    this.actionapp = actionapp;
    this.addressapp = addressapp;
    this.iconapp = iconapp;
    this.passwordapp = passwordapp;
    this.pathapp = pathapp;
    this.portapp = portapp;
    this.statusapp = statusapp;
    this.usernameapp = usernameapp;
  }

  @Override
  @NonNull
  public AppCommonFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentServerAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the full overload with a null parent and false, so the root is neither
    // attached nor given layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentServerAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_server_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentServerAppBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the exception below can name a missing view.
    int id;
    // Each failed check breaks to the throw after this block with id still set to the missing
    // view; a layout without portapp passes the first five checks, then leaves with id equal to
    // R.id.portapp.
    missingId: {
      id = R.id.actionapp;
      Button actionapp = ViewBindings.findChildViewById(rootView, id);
      if (actionapp == null) {
        break missingId;
      }

      id = R.id.addressapp;
      TextView addressapp = ViewBindings.findChildViewById(rootView, id);
      if (addressapp == null) {
        break missingId;
      }

      id = R.id.iconapp;
      ImageView iconapp = ViewBindings.findChildViewById(rootView, id);
      if (iconapp == null) {
        break missingId;
      }

      id = R.id.passwordapp;
      TextView passwordapp = ViewBindings.findChildViewById(rootView, id);
      if (passwordapp == null) {
        break missingId;
      }

      id = R.id.pathapp;
      TextView pathapp = ViewBindings.findChildViewById(rootView, id);
      if (pathapp == null) {
        break missingId;
      }

      id = R.id.portapp;
      TextView portapp = ViewBindings.findChildViewById(rootView, id);
      if (portapp == null) {
        break missingId;
      }

      id = R.id.statusapp;
      TextView statusapp = ViewBindings.findChildViewById(rootView, id);
      if (statusapp == null) {
        break missingId;
      }

      id = R.id.usernameapp;
      TextView usernameapp = ViewBindings.findChildViewById(rootView, id);
      if (usernameapp == null) {
        break missingId;
      }

      // Because the root is cast to AppCommonFrameLayout, a layout whose top view has another
      // class passes every lookup and still fails here.
      return new FragmentServerAppBinding((AppCommonFrameLayout) rootView, actionapp, addressapp,
          iconapp, passwordapp, pathapp, portapp, statusapp, usernameapp);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
