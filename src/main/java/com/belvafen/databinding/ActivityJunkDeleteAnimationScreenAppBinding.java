/*
 * Binds the junk-delete animation screen layout to typed references, so callers reach its eighteen
 * child views and one nested banner binding without their own findViewById calls. inflate loads
 * R.layout.activity_junk_delete_animation_screen_app and hands the new root to bind. bind resolves
 * each child id in a fixed order and stops at the first one absent. On success the private
 * constructor stores every reference in a final field; on failure bind throws, naming the missing
 * id. getRoot returns the RelativeLayout that bind received.
 */
package com.belvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvafen.R;
import com.belvafen.cleanup_app.util_app.AppTimerView;

public final class ActivityJunkDeleteAnimationScreenAppBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout Layoutapp;

  @NonNull
  public final TextView Tempapp;

  @NonNull
  public final TextView Usageapp;

  /**
   * Found by a child lookup in bind, so this is a descendant of rootView, not the root itself.
   */
  @NonNull
  public final RelativeLayout activityJunkDeleteAnimationScreenapp;

  /**
   * A binding rather than a view: the banner's own views are reached through this object's fields.
   */
  @NonNull
  public final BannerGCommonAppBinding adsMainapp;

  @NonNull
  public final RelativeLayout circleLayoutapp;

  @NonNull
  public final TextView cpuTempTextapp;

  @NonNull
  public final LinearLayout cpucollerfirstDeleteapp;

  @NonNull
  public final ImageView deleteIconJunkanimapp;

  @NonNull
  public final LinearLayout deleteLayoutapp;

  @NonNull
  public final ImageView imageView5app;

  @NonNull
  public final TextView ltextapp;

  @NonNull
  public final TextView mbolapp;

  @NonNull
  public final ImageView okIconJunkanimapp;

  @NonNull
  public final LinearLayout secoundLayoutapp;

  @NonNull
  public final TextView symbolapp;

  @NonNull
  public final TextView symboltextapp;

  /**
   * Project-specific view type; bind's lookup assigns to it directly, so the view under tViewapp
   * must be an AppTimerView.
   */
  @NonNull
  public final AppTimerView tViewapp;

  @NonNull
  public final TextView tvSizeJunkdeleteapp;

  /**
   * Only bind calls this, and only after every lookup has returned non-null, so none of the stored
   * references is null.
   */
  private ActivityJunkDeleteAnimationScreenAppBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout Layoutapp, @NonNull TextView Tempapp, @NonNull TextView Usageapp,
      @NonNull RelativeLayout activityJunkDeleteAnimationScreenapp,
      @NonNull BannerGCommonAppBinding adsMainapp, @NonNull RelativeLayout circleLayoutapp,
      @NonNull TextView cpuTempTextapp, @NonNull LinearLayout cpucollerfirstDeleteapp,
      @NonNull ImageView deleteIconJunkanimapp, @NonNull LinearLayout deleteLayoutapp,
      @NonNull ImageView imageView5app, @NonNull TextView ltextapp, @NonNull TextView mbolapp,
      @NonNull ImageView okIconJunkanimapp, @NonNull LinearLayout secoundLayoutapp,
      @NonNull TextView symbolapp, @NonNull TextView symboltextapp, @NonNull AppTimerView tViewapp,
      @NonNull TextView tvSizeJunkdeleteapp) {
    this.rootView = rootView;
    this.Layoutapp = Layoutapp;
    this.Tempapp = Tempapp;
    this.Usageapp = Usageapp;
    this.activityJunkDeleteAnimationScreenapp = activityJunkDeleteAnimationScreenapp;
    this.adsMainapp = adsMainapp;
    this.circleLayoutapp = circleLayoutapp;
    this.cpuTempTextapp = cpuTempTextapp;
    this.cpucollerfirstDeleteapp = cpucollerfirstDeleteapp;
    this.deleteIconJunkanimapp = deleteIconJunkanimapp;
    this.deleteLayoutapp = deleteLayoutapp;
    this.imageView5app = imageView5app;
    this.ltextapp = ltextapp;
    this.mbolapp = mbolapp;
    this.okIconJunkanimapp = okIconJunkanimapp;
    this.secoundLayoutapp = secoundLayoutapp;
    this.symbolapp = symbolapp;
    this.symboltextapp = symboltextapp;
    this.tViewapp = tViewapp;
    this.tvSizeJunkdeleteapp = tvSizeJunkdeleteapp;
  }

  /**
   * The narrower RelativeLayout return type lets callers use it without a cast; it is the same
   * object passed to bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * For callers with no container: the layout gets no parent layout parameters and is not attached
   * anywhere.
   */
  @NonNull
  public static ActivityJunkDeleteAnimationScreenAppBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJunkDeleteAnimationScreenAppBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate from attaching; the optional addView below does it instead, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_junk_delete_animation_screen_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException for the first required child that cannot be found under rootView,
   * and ClassCastException if rootView is not a RelativeLayout.
   */
  @NonNull
  public static ActivityJunkDeleteAnimationScreenAppBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break leaves this block and lands on the error path below; the block ends normally only
    // through the return at its end.
    missingId: {
      id = R.id._layoutapp;
      // findChildViewById searches rootView's descendants, and its generic result takes the
      // variable's type, so a view of another class under this id fails with ClassCastException
      // here.
      LinearLayout Layoutapp = ViewBindings.findChildViewById(rootView, R.id._layoutapp);
      if (Layoutapp == null) {
        break missingId;
      }

      id = R.id._tempapp;
      TextView Tempapp = ViewBindings.findChildViewById(rootView, R.id._tempapp);
      if (Tempapp == null) {
        break missingId;
      }

      id = R.id._usageapp;
      TextView Usageapp = ViewBindings.findChildViewById(rootView, R.id._usageapp);
      if (Usageapp == null) {
        break missingId;
      }

      id = R.id.activity_junk_delete_animation_screenapp;
      RelativeLayout activityJunkDeleteAnimationScreenapp = ViewBindings.findChildViewById(rootView,
          R.id.activity_junk_delete_animation_screenapp);
      if (activityJunkDeleteAnimationScreenapp == null) {
        break missingId;
      }

      id = R.id.adsMainapp;
      // Fetched as a plain View because the target is an included layout whose root type is left
      // to its own binding.
      View adsMainapp = ViewBindings.findChildViewById(rootView, R.id.adsMainapp);
      if (adsMainapp == null) {
        break missingId;
      }
      // Resolves the included layout's views; this runs before any later lookup, so a fault inside
      // the banner surfaces before later ids are checked.
      BannerGCommonAppBinding binding_adsMainapp = BannerGCommonAppBinding.bind(adsMainapp);

      id = R.id.circle_layoutapp;
      RelativeLayout circleLayoutapp = ViewBindings.findChildViewById(rootView, R.id.circle_layoutapp);
      if (circleLayoutapp == null) {
        break missingId;
      }

      id = R.id.cpu_temp_textapp;
      TextView cpuTempTextapp = ViewBindings.findChildViewById(rootView, R.id.cpu_temp_textapp);
      if (cpuTempTextapp == null) {
        break missingId;
      }

      id = R.id.cpucollerfirst_deleteapp;
      LinearLayout cpucollerfirstDeleteapp = ViewBindings.findChildViewById(rootView,
          R.id.cpucollerfirst_deleteapp);
      if (cpucollerfirstDeleteapp == null) {
        break missingId;
      }

      id = R.id.delete_icon_junkanimapp;
      ImageView deleteIconJunkanimapp = ViewBindings.findChildViewById(rootView,
          R.id.delete_icon_junkanimapp);
      if (deleteIconJunkanimapp == null) {
        break missingId;
      }

      id = R.id.delete_layoutapp;
      LinearLayout deleteLayoutapp = ViewBindings.findChildViewById(rootView, R.id.delete_layoutapp);
      if (deleteLayoutapp == null) {
        break missingId;
      }

      id = R.id.imageView5app;
      ImageView imageView5app = ViewBindings.findChildViewById(rootView, R.id.imageView5app);
      if (imageView5app == null) {
        break missingId;
      }

      id = R.id.ltextapp;
      TextView ltextapp = ViewBindings.findChildViewById(rootView, R.id.ltextapp);
      if (ltextapp == null) {
        break missingId;
      }

      id = R.id.mbolapp;
      TextView mbolapp = ViewBindings.findChildViewById(rootView, R.id.mbolapp);
      if (mbolapp == null) {
        break missingId;
      }

      id = R.id.ok_icon_junkanimapp;
      ImageView okIconJunkanimapp = ViewBindings.findChildViewById(rootView, R.id.ok_icon_junkanimapp);
      if (okIconJunkanimapp == null) {
        break missingId;
      }

      id = R.id.secound_layoutapp;
      LinearLayout secoundLayoutapp = ViewBindings.findChildViewById(rootView, R.id.secound_layoutapp);
      if (secoundLayoutapp == null) {
        break missingId;
      }

      id = R.id.symbolapp;
      TextView symbolapp = ViewBindings.findChildViewById(rootView, R.id.symbolapp);
      if (symbolapp == null) {
        break missingId;
      }

      id = R.id.symboltextapp;
      TextView symboltextapp = ViewBindings.findChildViewById(rootView, R.id.symboltextapp);
      if (symboltextapp == null) {
        break missingId;
      }

      id = R.id.tViewapp;
      AppTimerView tViewapp = ViewBindings.findChildViewById(rootView, R.id.tViewapp);
      if (tViewapp == null) {
        break missingId;
      }

      id = R.id.tv_size_junkdeleteapp;
      TextView tvSizeJunkdeleteapp = ViewBindings.findChildViewById(rootView,
          R.id.tv_size_junkdeleteapp);
      if (tvSizeJunkdeleteapp == null) {
        break missingId;
      }

      // rootView is cast only here, after all lookups; a root of another class throws
      // ClassCastException even when every child was found.
      return new ActivityJunkDeleteAnimationScreenAppBinding((RelativeLayout) rootView, Layoutapp,
          Tempapp, Usageapp, activityJunkDeleteAnimationScreenapp, binding_adsMainapp,
          circleLayoutapp, cpuTempTextapp, cpucollerfirstDeleteapp, deleteIconJunkanimapp,
          deleteLayoutapp, imageView5app, ltextapp, mbolapp, okIconJunkanimapp, secoundLayoutapp,
          symbolapp, symboltextapp, tViewapp, tvSizeJunkdeleteapp);
    }
    // Reached only after a break, so id still holds the failing lookup's id; for example, with
    // both _tempapp and symbolapp missing, the search stops at _tempapp and only that name is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
