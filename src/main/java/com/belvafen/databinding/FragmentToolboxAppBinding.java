/*
 * Binds the fragment_toolbox_app layout, rooted at a RelativeLayout, and exposes four LinearLayout
 * cards and three text views. inflate creates the view tree and hands it to bind. bind resolves
 * the seven children in field order and returns a single holder when all are present; otherwise it
 * throws with the name of the first missing id.
 */
package com.belvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvafen.R;

/**
 * Fields are public and final, so callers read the views directly; they are fixed when bind builds
 * the instance.
 */
public final class FragmentToolboxAppBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout cardviewDatausageapp;

  @NonNull
  public final LinearLayout cardviewDevicedetailapp;

  @NonNull
  public final LinearLayout cardviewGamebossterapp;

  @NonNull
  public final LinearLayout cardviewHibernetapp;

  @NonNull
  public final TextView textView7app;

  @NonNull
  public final TextView textView8app;

  @NonNull
  public final TextView textViewapp;

  private FragmentToolboxAppBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout cardviewDatausageapp, @NonNull LinearLayout cardviewDevicedetailapp,
      @NonNull LinearLayout cardviewGamebossterapp, @NonNull LinearLayout cardviewHibernetapp,
      @NonNull TextView textView7app, @NonNull TextView textView8app, @NonNull TextView textViewapp) {
    this.rootView = rootView;
    this.cardviewDatausageapp = cardviewDatausageapp;
    this.cardviewDevicedetailapp = cardviewDevicedetailapp;
    this.cardviewGamebossterapp = cardviewGamebossterapp;
    this.cardviewHibernetapp = cardviewHibernetapp;
    this.textView7app = textView7app;
    this.textView8app = textView8app;
    this.textViewapp = textViewapp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentToolboxAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentToolboxAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for the root's layout params here; when attachToParent is true the view
    // is added to parent below, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_toolbox_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentToolboxAppBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the exception below can name a missing view.
    int id;
    missingId: {
      // The resource ids use underscores while the fields use camel case, so the view with id
      // cardview_datausageapp fills cardviewDatausageapp.
      id = R.id.cardview_datausageapp;
      // The generic lookup result is checked against LinearLayout on assignment, so a matching id
      // on a view of another class throws ClassCastException instead of taking the missing-view
      // path.
      LinearLayout cardviewDatausageapp = ViewBindings.findChildViewById(rootView, id);
      if (cardviewDatausageapp == null) {
        break missingId;
      }

      id = R.id.cardview_devicedetailapp;
      LinearLayout cardviewDevicedetailapp = ViewBindings.findChildViewById(rootView, id);
      if (cardviewDevicedetailapp == null) {
        break missingId;
      }

      id = R.id.cardview_gamebossterapp;
      LinearLayout cardviewGamebossterapp = ViewBindings.findChildViewById(rootView, id);
      if (cardviewGamebossterapp == null) {
        break missingId;
      }

      id = R.id.cardview_hibernetapp;
      LinearLayout cardviewHibernetapp = ViewBindings.findChildViewById(rootView, id);
      if (cardviewHibernetapp == null) {
        break missingId;
      }

      id = R.id.textView7app;
      TextView textView7app = ViewBindings.findChildViewById(rootView, id);
      if (textView7app == null) {
        break missingId;
      }

      id = R.id.textView8app;
      TextView textView8app = ViewBindings.findChildViewById(rootView, id);
      if (textView8app == null) {
        break missingId;
      }

      // This is the last check: if only textViewapp is missing, the six earlier lookups succeed
      // and the exception names R.id.textViewapp.
      id = R.id.textViewapp;
      TextView textViewapp = ViewBindings.findChildViewById(rootView, id);
      if (textViewapp == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a RelativeLayout.
      return new FragmentToolboxAppBinding((RelativeLayout) rootView, cardviewDatausageapp,
          cardviewDevicedetailapp, cardviewGamebossterapp, cardviewHibernetapp, textView7app,
          textView8app, textViewapp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
