/*
 * Gives typed access to the activity_webview_app layout: a toolbar, a WebView and an included
 * banner. Both inflate overloads pass the new tree to bind, which finds each child by id, wraps
 * the banner in its own BannerGCommonAppBinding and builds the instance only if all three are
 * present. Otherwise it throws with the resource name of the first missing id.
 */
package com.belvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvafen.R;

public final class ActivityWebviewAppBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Nested binding for the included banner, not the raw view found under R.id.adsMainapp.
   */
  @NonNull
  public final BannerGCommonAppBinding adsMainapp;

  @NonNull
  public final Toolbar toolbarapp;

  @NonNull
  public final WebView webviewapp;

  /**
   * Private, so every instance comes through bind after each view has been found.
   */
  private ActivityWebviewAppBinding(@NonNull RelativeLayout rootView,
      @NonNull BannerGCommonAppBinding adsMainapp, @NonNull Toolbar toolbarapp,
      @NonNull WebView webviewapp) {
    this.rootView = rootView;
    this.adsMainapp = adsMainapp;
    this.toolbarapp = toolbarapp;
    this.webviewapp = webviewapp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebviewAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebviewAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent only supplies layout params, and attaching is done
    // below.
    View root = inflater.inflate(R.layout.activity_webview_app, parent, false);
    // Passing true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebviewAppBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    // If adsMainapp is missing, the toolbar and WebView are never looked up, because the block is
    // left at the first failure.
    missingId: {
      id = R.id.adsMainapp;
      View adsMainapp = ViewBindings.findChildViewById(rootView, id);
      if (adsMainapp == null) {
        break missingId;
      }
      // The include is converted to its own binding as soon as it is found, before the toolbar
      // lookup.
      BannerGCommonAppBinding binding_adsMainapp = BannerGCommonAppBinding.bind(adsMainapp);

      id = R.id.toolbarapp;
      Toolbar toolbarapp = ViewBindings.findChildViewById(rootView, id);
      if (toolbarapp == null) {
        break missingId;
      }

      id = R.id.webviewapp;
      WebView webviewapp = ViewBindings.findChildViewById(rootView, id);
      if (webviewapp == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the root is cast to RelativeLayout here.
      return new ActivityWebviewAppBinding((RelativeLayout) rootView, binding_adsMainapp,
          toolbarapp, webviewapp);
    }
    // id holds the last id assigned, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
