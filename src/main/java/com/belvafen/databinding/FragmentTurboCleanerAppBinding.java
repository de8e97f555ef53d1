/*
 * Binds the fragment_turbo_cleaner_app layout, rooted at a RelativeLayout, and exposes two
 * AppArcProgress arcs, text views, images and a nested banner binding. inflate builds the tree and
 * calls bind, which resolves the children in field order and throws naming the first missing id.
 * The banner's container is not stored as a view: it is passed to BannerGCommonAppBinding.bind,
 * and that result is kept instead. The root itself is stored twice, once as the root and once as
 * contentBoostAnimationapp.
 */
package com.belvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvafen.R;
import com.belvafen.cleanup_app.circleProgress_app.AppArcProgress;

public final class FragmentTurboCleanerAppBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds a binding rather than a view; callers reach the banner's views through this object.
   */
  @NonNull
  public final BannerGCommonAppBinding adsMainapp;

  @NonNull
  public final AppArcProgress arcBoostJunkapp;

  @NonNull
  public final AppArcProgress arcBoostJunkouterapp;

  @NonNull
  public final RelativeLayout arclayoutapp;

  @NonNull
  public final TextView boostsizeapp;

  @NonNull
  public final TextView booststatusapp;

  @NonNull
  public final RelativeLayout contentBoostAnimationapp;

  @NonNull
  public final TextView currentMediaapp;

  @NonNull
  public final ImageView imageView5app;

  @NonNull
  public final ImageView ivBackSocialapp;

  private FragmentTurboCleanerAppBinding(@NonNull RelativeLayout rootView,
      @NonNull BannerGCommonAppBinding adsMainapp, @NonNull AppArcProgress arcBoostJunkapp,
      @NonNull AppArcProgress arcBoostJunkouterapp, @NonNull RelativeLayout arclayoutapp,
      @NonNull TextView boostsizeapp, @NonNull TextView booststatusapp,
      @NonNull RelativeLayout contentBoostAnimationapp, @NonNull TextView currentMediaapp,
      @NonNull ImageView imageView5app, @NonNull ImageView ivBackSocialapp) {
    this.rootView = rootView;
    this.adsMainapp = adsMainapp;
    this.arcBoostJunkapp = arcBoostJunkapp;
    this.arcBoostJunkouterapp = arcBoostJunkouterapp;
    this.arclayoutapp = arclayoutapp;
    this.boostsizeapp = boostsizeapp;
    this.booststatusapp = booststatusapp;
    this.contentBoostAnimationapp = contentBoostAnimationapp;
    this.currentMediaapp = currentMediaapp;
    this.imageView5app = imageView5app;
    this.ivBackSocialapp = ivBackSocialapp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTurboCleanerAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTurboCleanerAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params for the root here; with attachToParent true the root is
    // added to parent next, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.fragment_turbo_cleaner_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTurboCleanerAppBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the exception below can name a missing view.
    int id;
    missingId: {
      id = R.id.adsMainapp;
      // Kept as a plain View because it is only handed to the nested bind below and never stored
      // itself.
      View adsMainapp = ViewBindings.findChildViewById(rootView, id);
      if (adsMainapp == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so any exception from the nested bind surfaces before
      // the arcs and text views are checked.
      BannerGCommonAppBinding binding_adsMainapp = BannerGCommonAppBinding.bind(adsMainapp);

      id = R.id.arc_boost_junkapp;
      AppArcProgress arcBoostJunkapp = ViewBindings.findChildViewById(rootView, id);
      if (arcBoostJunkapp == null) {
        break missingId;
      }

      id = R.id.arc_boost_junkouterapp;
      AppArcProgress arcBoostJunkouterapp = ViewBindings.findChildViewById(rootView, id);
      if (arcBoostJunkouterapp == null) {
        break missingId;
      }

      id = R.id.arclayoutapp;
      RelativeLayout arclayoutapp = ViewBindings.findChildViewById(rootView, id);
      if (arclayoutapp == null) {
        break missingId;
      }

      id = R.id.boostsizeapp;
      TextView boostsizeapp = ViewBindings.findChildViewById(rootView, id);
      if (boostsizeapp == null) {
        break missingId;
      }

      id = R.id.booststatusapp;
      TextView booststatusapp = ViewBindings.findChildViewById(rootView, id);
      if (booststatusapp == null) {
        break missingId;
      }

      // This view is not looked up, because the root itself is this view, so id is not updated and
      // no null check is needed; the cast still throws ClassCastException if the root is not a
      // RelativeLayout.
      RelativeLayout contentBoostAnimationapp = (RelativeLayout) rootView;

      // id is set again here, so a miss at this step reports R.id.current_mediaapp rather than the
      // earlier booststatusapp id.
      id = R.id.current_mediaapp;
      TextView currentMediaapp = ViewBindings.findChildViewById(rootView, id);
      if (currentMediaapp == null) {
        break missingId;
      }

      id = R.id.imageView5app;
      ImageView imageView5app = ViewBindings.findChildViewById(rootView, id);
      if (imageView5app == null) {
        break missingId;
      }

      id = R.id.iv_back_socialapp;
      ImageView ivBackSocialapp = ViewBindings.findChildViewById(rootView, id);
      if (ivBackSocialapp == null) {
        break missingId;
      }

      // The same root object is passed as both rootView and contentBoostAnimationapp, so getRoot
      // and that field return the same view.
      return new FragmentTurboCleanerAppBinding((RelativeLayout) rootView, binding_adsMainapp,
          arcBoostJunkapp, arcBoostJunkouterapp, arclayoutapp, boostsizeapp, booststatusapp,
          contentBoostAnimationapp, currentMediaapp, imageView5app, ivBackSocialapp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
