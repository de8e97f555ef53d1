/*
 * Binds the activity_image_viewer_screen_app layout: a RelativeLayout root containing a banner
 * subtree, check controls, a nested CoordinatorLayout, a Gallery strip, preview images and a
 * heading TextView. Callers get an instance from inflate, which builds the tree and hands its root
 * to bind, or from bind on a tree built elsewhere. bind finds every child by ID in a fixed
 * sequence and wraps the banner in a BannerGCommonAppBinding. It throws as soon as one ID is
 * absent, so a partly bound object is never returned.
 */
package com.belvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvafen.R;

/**
 * A view binding for views in layout file for {@link com.belvafen.R.layout#activity_image_viewer_screen_app}
 */
public final class ActivityImageViewerScreenAppBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the RelativeLayout at the top of the tree, not the
   * CoordinatorLayout held in parentapp.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BannerGCommonAppBinding adsMainapp;

  @NonNull
  public final RelativeLayout checkLayoutapp;

  @NonNull
  public final TextView imageCheckapp;

  @NonNull
  public final CheckBox parentCheckapp;

  @NonNull
  public final LinearLayout parentGalleryapp;

  @NonNull
  public final CoordinatorLayout parentapp;

  /**
   * Typed as android.widget.Gallery; the view under this ID must be a Gallery or a subclass, or
   * bind fails with ClassCastException.
   */
  @NonNull
  public final Gallery previewGroupImgapp;

  @NonNull
  public final ImageView previewImgapp;

  @NonNull
  public final LinearLayout previewMainapp;

  @NonNull
  public final ImageView selectedGalleryapp;

  @NonNull
  public final TextView tvGroupHeadingNameapp;

  /**
   * The parameter order matches the field order and the argument order in bind, so adding a view
   * means changing all three together.
   */
  private ActivityImageViewerScreenAppBinding(@NonNull RelativeLayout rootView,
      @NonNull BannerGCommonAppBinding adsMainapp, @NonNull RelativeLayout checkLayoutapp,
      @NonNull TextView imageCheckapp, @NonNull CheckBox parentCheckapp,
      @NonNull LinearLayout parentGalleryapp, @NonNull CoordinatorLayout parentapp,
      @NonNull Gallery previewGroupImgapp, @NonNull ImageView previewImgapp,
      @NonNull LinearLayout previewMainapp, @NonNull ImageView selectedGalleryapp,
      @NonNull TextView tvGroupHeadingNameapp) {
    this.rootView = rootView;
    this.adsMainapp = adsMainapp;
    this.checkLayoutapp = checkLayoutapp;
    this.imageCheckapp = imageCheckapp;
    this.parentCheckapp = parentCheckapp;
    this.parentGalleryapp = parentGalleryapp;
    this.parentapp = parentapp;
    this.previewGroupImgapp = previewGroupImgapp;
    this.previewImgapp = previewImgapp;
    this.previewMainapp = previewMainapp;
    this.selectedGalleryapp = selectedGalleryapp;
    this.tvGroupHeadingNameapp = tvGroupHeadingNameapp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageViewerScreenAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without LayoutParams derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageViewerScreenAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root itself, which bind requires; with
    // true it would return parent, and the cast to RelativeLayout in bind could fail.
    View root = inflater.inflate(R.layout.activity_image_viewer_screen_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageViewerScreenAppBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.adsMainapp;
      // The banner is looked up before any other child, so a missing banner is reported even if
      // later IDs are missing too.
      View adsMainapp = ViewBindings.findChildViewById(rootView, id);
      if (adsMainapp == null) {
        break missingId;
      }
      // The nested bind runs inside the labeled block, but its exceptions are not caught here, so
      // they leave bind directly.
      BannerGCommonAppBinding binding_adsMainapp = BannerGCommonAppBinding.bind(adsMainapp);

      id = R.id.check_layoutapp;
      RelativeLayout checkLayoutapp = ViewBindings.findChildViewById(rootView, id);
      if (checkLayoutapp == null) {
        break missingId;
      }

      id = R.id.image_checkapp;
      TextView imageCheckapp = ViewBindings.findChildViewById(rootView, id);
      if (imageCheckapp == null) {
        break missingId;
      }

      id = R.id.parent_checkapp;
      CheckBox parentCheckapp = ViewBindings.findChildViewById(rootView, id);
      if (parentCheckapp == null) {
        break missingId;
      }

      id = R.id.parent_galleryapp;
      LinearLayout parentGalleryapp = ViewBindings.findChildViewById(rootView, id);
      if (parentGalleryapp == null) {
        break missingId;
      }

      id = R.id.parentapp;
      // findChildViewById searches the views below rootView and never matches rootView itself, so
      // this CoordinatorLayout is a descendant distinct from the RelativeLayout root.
      CoordinatorLayout parentapp = ViewBindings.findChildViewById(rootView, id);
      if (parentapp == null) {
        break missingId;
      }

      id = R.id.preview_group_imgapp;
      Gallery previewGroupImgapp = ViewBindings.findChildViewById(rootView, id);
      if (previewGroupImgapp == null) {
        break missingId;
      }

      id = R.id.preview_imgapp;
      ImageView previewImgapp = ViewBindings.findChildViewById(rootView, id);
      if (previewImgapp == null) {
        break missingId;
      }

      id = R.id.preview_mainapp;
      LinearLayout previewMainapp = ViewBindings.findChildViewById(rootView, id);
      if (previewMainapp == null) {
        break missingId;
      }

      id = R.id.selected_galleryapp;
      ImageView selectedGalleryapp = ViewBindings.findChildViewById(rootView, id);
      if (selectedGalleryapp == null) {
        break missingId;
      }

      id = R.id.tv_group_heading_nameapp;
      TextView tvGroupHeadingNameapp = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupHeadingNameapp == null) {
        break missingId;
      }

      // The eleven child references and the root reach the constructor only after every lookup has
      // succeeded, and the cast requires the root element itself to be a RelativeLayout.
      return new ActivityImageViewerScreenAppBinding((RelativeLayout) rootView, binding_adsMainapp,
          checkLayoutapp, imageCheckapp, parentCheckapp, parentGalleryapp, parentapp,
          previewGroupImgapp, previewImgapp, previewMainapp, selectedGalleryapp,
          tvGroupHeadingNameapp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if preview_imgapp is absent, id was last set to R.id.preview_imgapp, so the
    // message names that entry and the lookups after it never ran.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
