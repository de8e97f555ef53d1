/*
 * Wraps the view tree of one home-screen section so that callers reach its four cards, containers,
 * two images and texts through typed final fields instead of repeated findViewById calls. Both
 * inflate overloads build the tree from the layout resource and hand it to bind. bind looks up
 * each required child, and only then does it call the private constructor, so an instance never
 * exists with a missing view. A missing child stops binding with a NullPointerException naming the
 * id. The fields are set once, and getRoot returns the same root LinearLayout that bind received.
 */
package com.belvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvafen.R;

/**
 * Holds one reference per bound view; the outermost LinearLayout is reachable both through getRoot
 * and as layoutBottommodulesapp.
 */
public final class LayoutHomeBottomFeaturesAppBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts the view it is given to LinearLayout, so a layout with a
   * different root type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView bottomCardAppAddictionapp;

  @NonNull
  public final CardView bottomCardAppOrganizerapp;

  @NonNull
  public final CardView bottomCardCpucoolerapp;

  @NonNull
  public final CardView bottomCardLargeFilesapp;

  @NonNull
  public final LinearLayout cpuParentapp;

  @NonNull
  public final LinearLayout gameParentapp;

  @NonNull
  public final ImageView imageView3app;

  @NonNull
  public final ImageView imageView6app;

  /**
   * Same object as rootView: bind takes it from the root itself rather than from a child search.
   */
  @NonNull
  public final LinearLayout layoutBottommodulesapp;

  @NonNull
  public final LinearLayout privateParentapp;

  @NonNull
  public final TextView textBtnCheckapp;

  @NonNull
  public final TextView textView3app;

  @NonNull
  public final TextView textView4app;

  @NonNull
  public final TextView textView8app;

  @NonNull
  public final TextView textView9app;

  @NonNull
  public final TextView tvBottomAppAddictionTextapp;

  @NonNull
  public final TextView tvBottomAppAddictionapp;

  @NonNull
  public final TextView tvProtectNowapp;

  /**
   * Private, so only bind can create instances, and only after every view has been checked
   * non-null; the constructor just stores the references.
   */
  private LayoutHomeBottomFeaturesAppBinding(@NonNull LinearLayout rootView,
      @NonNull CardView bottomCardAppAddictionapp, @NonNull CardView bottomCardAppOrganizerapp,
      @NonNull CardView bottomCardCpucoolerapp, @NonNull CardView bottomCardLargeFilesapp,
      @NonNull LinearLayout cpuParentapp, @NonNull LinearLayout gameParentapp,
      @NonNull ImageView imageView3app, @NonNull ImageView imageView6app,
      @NonNull LinearLayout layoutBottommodulesapp, @NonNull LinearLayout privateParentapp,
      @NonNull TextView textBtnCheckapp, @NonNull TextView textView3app,
      @NonNull TextView textView4app, @NonNull TextView textView8app, @NonNull TextView textView9app,
      @NonNull TextView tvBottomAppAddictionTextapp, @NonNull TextView tvBottomAppAddictionapp,
      @NonNull TextView tvProtectNowapp) {
    this.rootView = rootView;
    this.bottomCardAppAddictionapp = bottomCardAppAddictionapp;
    this.bottomCardAppOrganizerapp = bottomCardAppOrganizerapp;
    this.bottomCardCpucoolerapp = bottomCardCpucoolerapp;
    this.bottomCardLargeFilesapp = bottomCardLargeFilesapp;
    this.cpuParentapp = cpuParentapp;
    this.gameParentapp = gameParentapp;
    this.imageView3app = imageView3app;
    this.imageView6app = imageView6app;
    this.layoutBottommodulesapp = layoutBottommodulesapp;
    this.privateParentapp = privateParentapp;
    this.textBtnCheckapp = textBtnCheckapp;
    this.textView3app = textView3app;
    this.textView4app = textView4app;
    this.textView8app = textView8app;
    this.textView9app = textView9app;
    this.tvBottomAppAddictionTextapp = tvBottomAppAddictionTextapp;
    this.tvBottomAppAddictionapp = tvBottomAppAddictionapp;
    this.tvProtectNowapp = tvProtectNowapp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent: the root gets no layout parameters from a parent and is not attached
   * anywhere.
   */
  @NonNull
  public static LayoutHomeBottomFeaturesAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeBottomFeaturesAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, because LayoutInflater would then
    // return the parent instead of the new root; the parent is still passed so the root receives
    // layout parameters suited to it.
    View root = inflater.inflate(R.layout.layout_home_bottom_features_app, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the views in field order and fails on the first absent one, so a tree missing several
   * ids reports only the earliest of them.
   */
  @NonNull
  public static LayoutHomeBottomFeaturesAppBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Each step sets id before its lookup, so a break leaves id holding exactly the id that was
      // not found.
      id = R.id.bottom_card_app_addictionapp;
      // findChildViewById searches the root's descendants, not the root itself.
      CardView bottomCardAppAddictionapp = ViewBindings.findChildViewById(rootView, id);
      if (bottomCardAppAddictionapp == null) {
        break missingId;
      }

      id = R.id.bottom_card_app_organizerapp;
      CardView bottomCardAppOrganizerapp = ViewBindings.findChildViewById(rootView, id);
      if (bottomCardAppOrganizerapp == null) {
        break missingId;
      }

      id = R.id.bottom_card_cpucoolerapp;
      CardView bottomCardCpucoolerapp = ViewBindings.findChildViewById(rootView, id);
      if (bottomCardCpucoolerapp == null) {
        break missingId;
      }

      id = R.id.bottom_card_large_filesapp;
      CardView bottomCardLargeFilesapp = ViewBindings.findChildViewById(rootView, id);
      if (bottomCardLargeFilesapp == null) {
        break missingId;
      }

      id = R.id.cpu_parentapp;
      LinearLayout cpuParentapp = ViewBindings.findChildViewById(rootView, id);
      if (cpuParentapp == null) {
        break missingId;
      }

      id = R.id.game_parentapp;
      LinearLayout gameParentapp = ViewBindings.findChildViewById(rootView, id);
      if (gameParentapp == null) {
        break missingId;
      }

      id = R.id.imageView3app;
      ImageView imageView3app = ViewBindings.findChildViewById(rootView, id);
      if (imageView3app == null) {
        break missingId;
      }

      id = R.id.imageView6app;
      ImageView imageView6app = ViewBindings.findChildViewById(rootView, id);
      if (imageView6app == null) {
        break missingId;
      }

      // Not looked up and never null: the root's own id could not be found by a child search, so
      // the root is cast directly.
      LinearLayout layoutBottommodulesapp = (LinearLayout) rootView;

      id = R.id.private_parentapp;
      LinearLayout privateParentapp = ViewBindings.findChildViewById(rootView, id);
      if (privateParentapp == null) {
        break missingId;
      }

      id = R.id.text_btn_checkapp;
      TextView textBtnCheckapp = ViewBindings.findChildViewById(rootView, id);
      if (textBtnCheckapp == null) {
        break missingId;
      }

      id = R.id.textView3app;
      TextView textView3app = ViewBindings.findChildViewById(rootView, id);
      if (textView3app == null) {
        break missingId;
      }

      id = R.id.textView4app;
      TextView textView4app = ViewBindings.findChildViewById(rootView, id);
      if (textView4app == null) {
        break missingId;
      }

      id = R.id.textView8app;
      TextView textView8app = ViewBindings.findChildViewById(rootView, id);
      if (textView8app == null) {
        break missingId;
      }

      id = R.id.textView9app;
      TextView textView9app = ViewBindings.findChildViewById(rootView, id);
      if (textView9app == null) {
        break missingId;
      }

      id = R.id.tv_bottom_app_addiction_textapp;
      TextView tvBottomAppAddictionTextapp = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomAppAddictionTextapp == null) {
        break missingId;
      }

      id = R.id.tv_bottom_app_addictionapp;
      TextView tvBottomAppAddictionapp = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomAppAddictionapp == null) {
        break missingId;
      }

      id = R.id.tv_protect_nowapp;
      TextView tvProtectNowapp = ViewBindings.findChildViewById(rootView, id);
      if (tvProtectNowapp == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned views; the cast here is the point where a
      // non-LinearLayout root would fail.
      return new LayoutHomeBottomFeaturesAppBinding((LinearLayout) rootView,
          bottomCardAppAddictionapp, bottomCardAppOrganizerapp, bottomCardCpucoolerapp,
          bottomCardLargeFilesapp, cpuParentapp, gameParentapp, imageView3app, imageView6app,
          layoutBottommodulesapp, privateParentapp, textBtnCheckapp, textView3app, textView4app,
          textView8app, textView9app, tvBottomAppAddictionTextapp, tvBottomAppAddictionapp,
          tvProtectNowapp);
    }
    // getResourceName turns the numeric id into package:type/entry form, so an absent
    // tv_protect_nowapp is reported as package:id/tv_protect_nowapp.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
