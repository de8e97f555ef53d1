/*
 * Binds the views of the content_private_browser_app layout to typed final fields. inflate builds
 * a view tree from the layout without letting the inflater attach it, adds it to a parent by hand
 * when asked, then hands the root to bind. bind looks up eight child views by ID in a fixed order
 * and calls the constructor only after all are found, so every public field of an instance is
 * non-null. A missing child raises NullPointerException naming the first ID that failed, and a
 * root that is not a RelativeLayout fails the cast.
 */
package com.belvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvafen.R;
import com.belvafen.cleanup_app.toolbox_module_app.AppAdvancedWebView;

public final class ContentPrivateBrowserAppBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private so callers reach it only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnExitsapp;

  @NonNull
  public final EditText etUrlsearchapp;

  @NonNull
  public final ImageView imgSeaapp;

  @NonNull
  public final LinearLayout layoutBrowserWebviewapp;

  @NonNull
  public final ProgressBar progressBarapp;

  @NonNull
  public final RelativeLayout rlSearchapp;

  @NonNull
  public final SwipeRefreshLayout swipeContainerapp;

  @NonNull
  public final AppAdvancedWebView webviewBrowserapp;

  /**
   * Private, so bind is the only way to build an instance; the constructor checks nothing and
   * relies on bind having found every view.
   */
  private ContentPrivateBrowserAppBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton btnExitsapp, @NonNull EditText etUrlsearchapp, @NonNull ImageView imgSeaapp,
      @NonNull LinearLayout layoutBrowserWebviewapp, @NonNull ProgressBar progressBarapp,
      @NonNull RelativeLayout rlSearchapp, @NonNull SwipeRefreshLayout swipeContainerapp,
      @NonNull AppAdvancedWebView webviewBrowserapp) {
    this.rootView = rootView;
    this.btnExitsapp = btnExitsapp;
    this.etUrlsearchapp = etUrlsearchapp;
    this.imgSeaapp = imgSeaapp;
    this.layoutBrowserWebviewapp = layoutBrowserWebviewapp;
    this.progressBarapp = progressBarapp;
    this.rlSearchapp = rlSearchapp;
    this.swipeContainerapp = swipeContainerapp;
    this.webviewBrowserapp = webviewBrowserapp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentPrivateBrowserAppBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no ViewGroup to build layout params for the root, and the
    // result stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentPrivateBrowserAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: parent, when given, only shapes the root's layout params,
    // and the addView below does any attaching. Passing attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.content_private_browser_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentPrivateBrowserAppBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block, leaving its ID in id for the error.
    int id;
    missingId: {
      id = R.id.btn_exitsapp;
      // findChildViewById searches below rootView and returns null when no view there carries the
      // ID.
      ImageButton btnExitsapp = ViewBindings.findChildViewById(rootView, id);
      if (btnExitsapp == null) {
        break missingId;
      }

      id = R.id.et_urlsearchapp;
      EditText etUrlsearchapp = ViewBindings.findChildViewById(rootView, id);
      if (etUrlsearchapp == null) {
        break missingId;
      }

      id = R.id.imgSeaapp;
      ImageView imgSeaapp = ViewBindings.findChildViewById(rootView, id);
      if (imgSeaapp == null) {
        break missingId;
      }

      id = R.id.layout_browser_webviewapp;
      LinearLayout layoutBrowserWebviewapp = ViewBindings.findChildViewById(rootView, id);
      if (layoutBrowserWebviewapp == null) {
        break missingId;
      }

      id = R.id.progressBarapp;
      ProgressBar progressBarapp = ViewBindings.findChildViewById(rootView, id);
      if (progressBarapp == null) {
        break missingId;
      }

      id = R.id.rlSearchapp;
      RelativeLayout rlSearchapp = ViewBindings.findChildViewById(rootView, id);
      if (rlSearchapp == null) {
        break missingId;
      }

      id = R.id.swipe_containerapp;
      SwipeRefreshLayout swipeContainerapp = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainerapp == null) {
        break missingId;
      }

      id = R.id.webview_browserapp;
      AppAdvancedWebView webviewBrowserapp = ViewBindings.findChildViewById(rootView, id);
      if (webviewBrowserapp == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast throws ClassCastException if the
      // layout's root is not a RelativeLayout.
      return new ContentPrivateBrowserAppBinding((RelativeLayout) rootView, btnExitsapp,
          etUrlsearchapp, imgSeaapp, layoutBrowserWebviewapp, progressBarapp, rlSearchapp,
          swipeContainerapp, webviewBrowserapp);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message says
    // which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
