/*
 * Gives typed access to the activity_chat_wactivity_app layout under a RelativeLayout root: a
 * WebView, a refresh Button, two ProgressBars, a LinearLayout with a TextView, and the included
 * banner wrapped in its own binding. Instances come only from inflate or bind; the private
 * constructor just stores references that bind has already resolved. Every field is required, so
 * any absent id stops binding with an exception that names it, and no partial object is returned.
 */
package com.belvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvafen.R;

public final class ActivityChatWactivityAppBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BannerGCommonAppBinding adsMainapp;

  @NonNull
  public final Button btnRefreshapp;

  @NonNull
  public final WebView chatWebViewapp;

  @NonNull
  public final LinearLayout notLoadLayoutapp;

  @NonNull
  public final ProgressBar progressBarCircleapp;

  @NonNull
  public final ProgressBar progressBarapp;

  @NonNull
  public final TextView tvNotLoadingapp;

  private ActivityChatWactivityAppBinding(@NonNull RelativeLayout rootView,
      @NonNull BannerGCommonAppBinding adsMainapp, @NonNull Button btnRefreshapp,
      @NonNull WebView chatWebViewapp, @NonNull LinearLayout notLoadLayoutapp,
      @NonNull ProgressBar progressBarCircleapp, @NonNull ProgressBar progressBarapp,
      @NonNull TextView tvNotLoadingapp) {
    this.rootView = rootView;
    this.adsMainapp = adsMainapp;
    this.btnRefreshapp = btnRefreshapp;
    this.chatWebViewapp = chatWebViewapp;
    this.notLoadLayoutapp = notLoadLayoutapp;
    this.progressBarCircleapp = progressBarCircleapp;
    this.progressBarapp = progressBarapp;
    this.tvNotLoadingapp = tvNotLoadingapp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatWactivityAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatWactivityAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attachToParent stays false here so the returned
    // view is the layout root. The root is added afterwards only when asked, and that path needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_chat_wactivity_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatWactivityAppBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A break out of this labelled block skips the constructor and falls through to the error
    // path, with id keeping whichever lookup ran last.
    missingId: {
      id = R.id.adsMainapp;
      View adsMainapp = ViewBindings.findChildViewById(rootView, id);
      if (adsMainapp == null) {
        break missingId;
      }
      // The banner field holds this nested binding rather than the included view itself.
      BannerGCommonAppBinding binding_adsMainapp = BannerGCommonAppBinding.bind(adsMainapp);

      id = R.id.btnRefreshapp;
      Button btnRefreshapp = ViewBindings.findChildViewById(rootView, id);
      if (btnRefreshapp == null) {
        break missingId;
      }

      id = R.id.chatWebViewapp;
      WebView chatWebViewapp = ViewBindings.findChildViewById(rootView, id);
      if (chatWebViewapp == null) {
        break missingId;
      }

      id = R.id.notLoadLayoutapp;
      LinearLayout notLoadLayoutapp = ViewBindings.findChildViewById(rootView, id);
      if (notLoadLayoutapp == null) {
        break missingId;
      }

      // progressBarCircleapp and progressBarapp are separate ids, and both must resolve; neither
      // is optional.
      id = R.id.progressBarCircleapp;
      ProgressBar progressBarCircleapp = ViewBindings.findChildViewById(rootView, id);
      if (progressBarCircleapp == null) {
        break missingId;
      }

      id = R.id.progressBarapp;
      ProgressBar progressBarapp = ViewBindings.findChildViewById(rootView, id);
      if (progressBarapp == null) {
        break missingId;
      }

      id = R.id.tvNotLoadingapp;
      TextView tvNotLoadingapp = ViewBindings.findChildViewById(rootView, id);
      if (tvNotLoadingapp == null) {
        break missingId;
      }

      // Casting the root needs the layout's top element to be a RelativeLayout; any other type
      // throws ClassCastException.
      return new ActivityChatWactivityAppBinding((RelativeLayout) rootView, binding_adsMainapp,
          btnRefreshapp, chatWebViewapp, notLoadLayoutapp, progressBarCircleapp, progressBarapp,
          tvNotLoadingapp);
    }
    // The numeric id is turned into its package:id/name form, so a missing chatWebViewapp gives a
    // message ending in id/chatWebViewapp.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
