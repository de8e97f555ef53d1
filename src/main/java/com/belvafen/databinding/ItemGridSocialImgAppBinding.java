/*
 * Binds one inflated item_grid_social_img_app tree to typed references for its seven child views
 * under a LinearLayout root, among them a CheckBox and an AppSquaredImageView. inflate creates the
 * tree and hands its root to bind, and bind can also wrap a tree built elsewhere. bind looks the
 * ids up in a fixed order. It returns a complete binding only when every one is found, and
 * otherwise throws, naming the first absent id. All references are final and set once by the
 * private constructor.
 */
package com.belvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvafen.R;
import com.belvafen.cleanup_app.util_app.AppSquaredImageView;

public final class ItemGridSocialImgAppBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the passed view to LinearLayout only after all seven lookups
   * succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout checkcontainerapp;

  @NonNull
  public final FrameLayout frameGradientapp;

  @NonNull
  public final TextView junklistitemapp;

  @NonNull
  public final CheckBox junklistitemcheckapp;

  /**
   * Declared as AppSquaredImageView, so the view under junklistitemimageapp must be that class or
   * a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppSquaredImageView junklistitemimageapp;

  @NonNull
  public final TextView junklistitemsizeapp;

  @NonNull
  public final ImageView listiteminfoapp;

  /**
   * Private, so each instance comes from bind with every child already checked for null.
   */
  private ItemGridSocialImgAppBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout checkcontainerapp, @NonNull FrameLayout frameGradientapp,
      @NonNull TextView junklistitemapp, @NonNull CheckBox junklistitemcheckapp,
      @NonNull AppSquaredImageView junklistitemimageapp, @NonNull TextView junklistitemsizeapp,
      @NonNull ImageView listiteminfoapp) {
    this.rootView = rootView;
    this.checkcontainerapp = checkcontainerapp;
    this.frameGradientapp = frameGradientapp;
    this.junklistitemapp = junklistitemapp;
    this.junklistitemcheckapp = junklistitemcheckapp;
    this.junklistitemimageapp = junklistitemimageapp;
    this.junklistitemsizeapp = junklistitemsizeapp;
    this.listiteminfoapp = listiteminfoapp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGridSocialImgAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGridSocialImgAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false, so adding the root to parent depends only on attachToParent.
    View root = inflater.inflate(R.layout.item_grid_social_img_app, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGridSocialImgAppBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // A null lookup leaves this block with id still set to the missing view's id. Later lookups
    // are skipped.
    missingId: {
      id = R.id.checkcontainerapp;
      LinearLayout checkcontainerapp = ViewBindings.findChildViewById(rootView, id);
      if (checkcontainerapp == null) {
        break missingId;
      }

      // The resource entry is frame_gradientapp while the field is frameGradientapp. An error
      // message would show the resource form.
      id = R.id.frame_gradientapp;
      FrameLayout frameGradientapp = ViewBindings.findChildViewById(rootView, id);
      if (frameGradientapp == null) {
        break missingId;
      }

      id = R.id.junklistitemapp;
      TextView junklistitemapp = ViewBindings.findChildViewById(rootView, id);
      if (junklistitemapp == null) {
        break missingId;
      }

      id = R.id.junklistitemcheckapp;
      // The CheckBox is found like any other view. bind does not read or change its checked state.
      CheckBox junklistitemcheckapp = ViewBindings.findChildViewById(rootView, id);
      if (junklistitemcheckapp == null) {
        break missingId;
      }

      id = R.id.junklistitemimageapp;
      AppSquaredImageView junklistitemimageapp = ViewBindings.findChildViewById(rootView, id);
      if (junklistitemimageapp == null) {
        break missingId;
      }

      id = R.id.junklistitemsizeapp;
      TextView junklistitemsizeapp = ViewBindings.findChildViewById(rootView, id);
      if (junklistitemsizeapp == null) {
        break missingId;
      }

      id = R.id.listiteminfoapp;
      ImageView listiteminfoapp = ViewBindings.findChildViewById(rootView, id);
      if (listiteminfoapp == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, not
      // NullPointerException.
      return new ItemGridSocialImgAppBinding((LinearLayout) rootView, checkcontainerapp,
          frameGradientapp, junklistitemapp, junklistitemcheckapp, junklistitemimageapp,
          junklistitemsizeapp, listiteminfoapp);
    }
    // The message reads e.g. "Missing required view with ID:
    // com.belvafen:id/listiteminfoapp".
    String missingId = rootView.getResources().getResourceName(id);
    // Trace: if the views from checkcontainerapp through junklistitemcheckapp exist but
    // junklistitemimageapp does not, id holds R.id.junklistitemimageapp at the break. The last two
    // lookups never run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
