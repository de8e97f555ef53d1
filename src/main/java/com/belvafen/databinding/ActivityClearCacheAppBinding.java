/*
 * Exposes the views of the activity_clear_cache_app layout: two AppCompatButtons inside a
 * LinearLayout, a Toolbar and three size TextViews, all under a RelativeLayout root. inflate
 * produces the tree and forwards it to bind. bind checks the seven ids one after another and
 * constructs the binding only when every one resolves. A missing id ends binding at once with a
 * NullPointerException naming that id, so callers never see a binding with null fields.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvafen.R;

public final class ActivityClearCacheAppBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnClearCacheapp;

  @NonNull
  public final AppCompatButton btnUninstallApplicationapp;

  @NonNull
  public final LinearLayout llBtnsapp;

  @NonNull
  public final Toolbar toolbarapp;

  @NonNull
  public final TextView txtApkSizeapp;

  @NonNull
  public final TextView txtCacheSizeapp;

  @NonNull
  public final TextView txtDataSizeapp;

  private ActivityClearCacheAppBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnClearCacheapp, @NonNull AppCompatButton btnUninstallApplicationapp,
      @NonNull LinearLayout llBtnsapp, @NonNull Toolbar toolbarapp, @NonNull TextView txtApkSizeapp,
      @NonNull TextView txtCacheSizeapp, @NonNull TextView txtDataSizeapp) {
    this.rootView = rootView;
    this.btnClearCacheapp = btnClearCacheapp;
    this.btnUninstallApplicationapp = btnUninstallApplicationapp;
    this.llBtnsapp = llBtnsapp;
    this.toolbarapp = toolbarapp;
    this.txtApkSizeapp = txtApkSizeapp;
    this.txtCacheSizeapp = txtCacheSizeapp;
    this.txtDataSizeapp = txtDataSizeapp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClearCacheAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClearCacheAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params at inflation; attaching is a separate addView,
    // which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_clear_cache_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClearCacheAppBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      // btnClearCacheapp is checked first, so a layout lacking both buttons reports only
      // btnClearCacheapp.
      id = R.id.btnClearCacheapp;
      AppCompatButton btnClearCacheapp = ViewBindings.findChildViewById(rootView, id);
      if (btnClearCacheapp == null) {
        break missingId;
      }

      id = R.id.btnUninstallApplicationapp;
      AppCompatButton btnUninstallApplicationapp = ViewBindings.findChildViewById(rootView, id);
      if (btnUninstallApplicationapp == null) {
        break missingId;
      }

      id = R.id.llBtnsapp;
      LinearLayout llBtnsapp = ViewBindings.findChildViewById(rootView, id);
      if (llBtnsapp == null) {
        break missingId;
      }

      // findChildViewById searches only beneath this rootView, so a toolbarapp view in some other
      // inflated tree does not satisfy this lookup.
      id = R.id.toolbarapp;
      Toolbar toolbarapp = ViewBindings.findChildViewById(rootView, id);
      if (toolbarapp == null) {
        break missingId;
      }

      id = R.id.txtApkSizeapp;
      TextView txtApkSizeapp = ViewBindings.findChildViewById(rootView, id);
      if (txtApkSizeapp == null) {
        break missingId;
      }

      id = R.id.txtCacheSizeapp;
      TextView txtCacheSizeapp = ViewBindings.findChildViewById(rootView, id);
      if (txtCacheSizeapp == null) {
        break missingId;
      }

      id = R.id.txtDataSizeapp;
      TextView txtDataSizeapp = ViewBindings.findChildViewById(rootView, id);
      if (txtDataSizeapp == null) {
        break missingId;
      }

      // All seven children were found by this point; the cast still fails with ClassCastException
      // unless the root is a RelativeLayout.
      return new ActivityClearCacheAppBinding((RelativeLayout) rootView, btnClearCacheapp,
          btnUninstallApplicationapp, llBtnsapp, toolbarapp, txtApkSizeapp, txtCacheSizeapp,
          txtDataSizeapp);
    }
    // The id left by the failed lookup is turned into its package:id/name form; a missing
    // txtDataSizeapp gives a message ending in id/txtDataSizeapp.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
