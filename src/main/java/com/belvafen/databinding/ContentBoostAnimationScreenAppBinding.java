/*
 * Wraps the layout content_boost_animation_screen_app in typed fields, two of them of the project
 * class AppArcProgress. inflate builds the tree and passes its root to bind. bind resolves seven
 * child ids in order, takes the root itself as contentBoostAnimationScreenapp, and only then calls
 * the private constructor. A missing id stops the walk and raises a NullPointerException naming
 * that id, so a constructed binding never holds a null view.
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

public final class ContentBoostAnimationScreenAppBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as AppArcProgress, so the layout must declare this id with that class or a subclass. Any
   * other view under the id makes bind fail with a ClassCastException.
   */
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

  /**
   * Same object as rootView and getRoot(); bind takes it from the cast root, not from an id
   * lookup.
   */
  @NonNull
  public final RelativeLayout contentBoostAnimationScreenapp;

  @NonNull
  public final ImageView imageView5app;

  @NonNull
  public final ImageView ivBackBoostapp;

  private ContentBoostAnimationScreenAppBinding(@NonNull RelativeLayout rootView,
      @NonNull AppArcProgress arcBoostJunkapp, @NonNull AppArcProgress arcBoostJunkouterapp,
      @NonNull RelativeLayout arclayoutapp, @NonNull TextView boostsizeapp,
      @NonNull TextView booststatusapp, @NonNull RelativeLayout contentBoostAnimationScreenapp,
      @NonNull ImageView imageView5app, @NonNull ImageView ivBackBoostapp) {
    this.rootView = rootView;
    this.arcBoostJunkapp = arcBoostJunkapp;
    this.arcBoostJunkouterapp = arcBoostJunkouterapp;
    this.arclayoutapp = arclayoutapp;
    this.boostsizeapp = boostsizeapp;
    this.booststatusapp = booststatusapp;
    this.contentBoostAnimationScreenapp = contentBoostAnimationScreenapp;
    this.imageView5app = imageView5app;
    this.ivBackBoostapp = ivBackBoostapp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentBoostAnimationScreenAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentBoostAnimationScreenAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; parent, when given, only supplies layout parameters, and any
    // attaching happens below.
    View root = inflater.inflate(R.layout.content_boost_animation_screen_app, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentBoostAnimationScreenAppBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Lookup order decides which id is reported. If both boostsizeapp and iv_back_boostapp are
    // missing, only boostsizeapp is named.
    missingId: {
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

      // The cast comes after five successful lookups. A root that is not a RelativeLayout passes
      // those lookups and then fails here with a ClassCastException.
      RelativeLayout contentBoostAnimationScreenapp = (RelativeLayout) rootView;

      id = R.id.imageView5app;
      ImageView imageView5app = ViewBindings.findChildViewById(rootView, id);
      if (imageView5app == null) {
        break missingId;
      }

      id = R.id.iv_back_boostapp;
      ImageView ivBackBoostapp = ViewBindings.findChildViewById(rootView, id);
      if (ivBackBoostapp == null) {
        break missingId;
      }

      return new ContentBoostAnimationScreenAppBinding((RelativeLayout) rootView, arcBoostJunkapp,
          arcBoostJunkouterapp, arclayoutapp, boostsizeapp, booststatusapp,
          contentBoostAnimationScreenapp, imageView5app, ivBackBoostapp);
    }
    // Reached only through a break, so id is the one lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
