/*
 * Binds the views of the activity_private_browser2_app layout to typed final fields, so callers
 * reach them without looking each one up again. Callers either inflate, which builds the view tree
 * from that layout and then calls bind, or pass an existing tree straight to bind. bind finds
 * every required child by ID in a fixed order and wraps the adsMainapp child in its own binding.
 * It builds the object only after all lookups succeed, and otherwise throws naming the first ID it
 * could not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvafen.R;
import com.belvafen.cleanup_app.toolbox_module_app.AppAdvancedWebView;

/**
 * Keeps no state beyond the fields set once by the private constructor, so every instance comes
 * from bind.
 */
public final class ActivityPrivateBrowser2AppBinding implements ViewBinding {
  /**
   * The top view of the tree, returned by getRoot. bind casts it to RelativeLayout, so a layout
   * whose root has another type fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as rootView: bind assigns the cast root to both, so this public field and
   * getRoot give back one view.
   */
  @NonNull
  public final RelativeLayout activityPrivateBrowser2app;

  /**
   * Holds the included child's binding rather than the raw view, so its inner views are reached
   * through this object.
   */
  @NonNull
  public final BannerGCommonAppBinding adsMainapp;

  @NonNull
  public final EditText edittextSearchapp;

  @NonNull
  public final ImageView imgSeaapp;

  @NonNull
  public final ImageButton ivCloseapp;

  @NonNull
  public final LinearLayout layoutBrowserStaticapp;

  @NonNull
  public final LinearLayout layoutBrowserWebviewapp;

  @NonNull
  public final LinearLayout layoutHideapp;

  @NonNull
  public final LinearLayout layoutWebviewapp;

  @NonNull
  public final ProgressBar progressBarapp;

  @NonNull
  public final RelativeLayout rlSearchapp;

  /**
   * bind assigns the lookup result to this type, so the view with this ID must be an
   * AppAdvancedWebView or a subclass of it.
   */
  @NonNull
  public final AppAdvancedWebView webviewBrowserapp;

  private ActivityPrivateBrowser2AppBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityPrivateBrowser2app, @NonNull BannerGCommonAppBinding adsMainapp,
      @NonNull EditText edittextSearchapp, @NonNull ImageView imgSeaapp,
      @NonNull ImageButton ivCloseapp, @NonNull LinearLayout layoutBrowserStaticapp,
      @NonNull LinearLayout layoutBrowserWebviewapp, @NonNull LinearLayout layoutHideapp,
      @NonNull LinearLayout layoutWebviewapp, @NonNull ProgressBar progressBarapp,
      @NonNull RelativeLayout rlSearchapp, @NonNull AppAdvancedWebView webviewBrowserapp) {
    this.rootView = rootView;
    this.activityPrivateBrowser2app = activityPrivateBrowser2app;
    this.adsMainapp = adsMainapp;
    this.edittextSearchapp = edittextSearchapp;
    this.imgSeaapp = imgSeaapp;
    this.ivCloseapp = ivCloseapp;
    this.layoutBrowserStaticapp = layoutBrowserStaticapp;
    this.layoutBrowserWebviewapp = layoutBrowserWebviewapp;
    this.layoutHideapp = layoutHideapp;
    this.layoutWebviewapp = layoutWebviewapp;
    this.progressBarapp = progressBarapp;
    this.rlSearchapp = rlSearchapp;
    this.webviewBrowserapp = webviewBrowserapp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivateBrowser2AppBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivateBrowser2AppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching. A non-null parent still lets the inflater build layout
    // params for the root, and the addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_private_browser2_app, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivateBrowser2AppBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // The root is not looked up by ID but reused as this field. Its cast runs before any lookup,
      // so a wrong root type fails before any missing-ID check.
      RelativeLayout activityPrivateBrowser2app = (RelativeLayout) rootView;

      // id is set before each lookup so that, after a break, it still names the view that was not
      // found. For example, if layout_hideapp is absent, the checks for adsMainapp through
      // layout_browser_webviewapp pass and id ends as R.id.layout_hideapp.
      id = R.id.adsMainapp;
      View adsMainapp = ViewBindings.findChildViewById(rootView, id);
      if (adsMainapp == null) {
        break missingId;
      }
      // The found view is handed to BannerGCommonAppBinding.bind, and only the returned binding is
      // kept.
      BannerGCommonAppBinding binding_adsMainapp = BannerGCommonAppBinding.bind(adsMainapp);

      id = R.id.edittextSearchapp;
      // findChildViewById takes its return type from the assignment, so a view with this ID but
      // another class fails with ClassCastException instead of returning null.
      EditText edittextSearchapp = ViewBindings.findChildViewById(rootView, id);
      if (edittextSearchapp == null) {
        break missingId;
      }

      id = R.id.imgSeaapp;
      ImageView imgSeaapp = ViewBindings.findChildViewById(rootView, id);
      if (imgSeaapp == null) {
        break missingId;
      }

      id = R.id.iv_closeapp;
      ImageButton ivCloseapp = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseapp == null) {
        break missingId;
      }

      id = R.id.layout_browser_staticapp;
      LinearLayout layoutBrowserStaticapp = ViewBindings.findChildViewById(rootView, id);
      if (layoutBrowserStaticapp == null) {
        break missingId;
      }

      id = R.id.layout_browser_webviewapp;
      LinearLayout layoutBrowserWebviewapp = ViewBindings.findChildViewById(rootView, id);
      if (layoutBrowserWebviewapp == null) {
        break missingId;
      }

      id = R.id.layout_hideapp;
      LinearLayout layoutHideapp = ViewBindings.findChildViewById(rootView, id);
      if (layoutHideapp == null) {
        break missingId;
      }

      id = R.id.layout_webviewapp;
      LinearLayout layoutWebviewapp = ViewBindings.findChildViewById(rootView, id);
      if (layoutWebviewapp == null) {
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

      id = R.id.webview_browserapp;
      AppAdvancedWebView webviewBrowserapp = ViewBindings.findChildViewById(rootView, id);
      if (webviewBrowserapp == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed. The arguments are positional and must follow
      // the constructor's parameter order.
      return new ActivityPrivateBrowser2AppBinding((RelativeLayout) rootView,
          activityPrivateBrowser2app, binding_adsMainapp, edittextSearchapp, imgSeaapp, ivCloseapp,
          layoutBrowserStaticapp, layoutBrowserWebviewapp, layoutHideapp, layoutWebviewapp,
          progressBarapp, rlSearchapp, webviewBrowserapp);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
