/*
 * Binds sociallistitemlayout_app, a LinearLayout root holding a text view, an image and a second
 * text view. inflate creates the tree and bind resolves the children; the root itself serves as
 * the linearSocialapp field. The three lookups run in the alphabetical order of their IDs, and the
 * first one that returns null ends the block and has its ID reported.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvafen.R;

public final class SociallistitemlayoutAppBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the root returned by getRoot(), not a separate nested layout.
   */
  @NonNull
  public final LinearLayout linearSocialapp;

  @NonNull
  public final TextView sociallistitemapp;

  @NonNull
  public final ImageView sociallistitemimageapp;

  @NonNull
  public final TextView sociallistitemsizeapp;

  private SociallistitemlayoutAppBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearSocialapp, @NonNull TextView sociallistitemapp,
      @NonNull ImageView sociallistitemimageapp, @NonNull TextView sociallistitemsizeapp) {
    this.rootView = rootView;
    this.linearSocialapp = linearSocialapp;
    this.sociallistitemapp = sociallistitemapp;
    this.sociallistitemimageapp = sociallistitemimageapp;
    this.sociallistitemsizeapp = sociallistitemsizeapp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SociallistitemlayoutAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SociallistitemlayoutAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false and a non-null parent, the root carries layout parameters suited
    // to parent but is not attached yet; the caller is responsible for adding it.
    View root = inflater.inflate(R.layout.sociallistitemlayout_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SociallistitemlayoutAppBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Taken by a cast instead of findChildViewById, which does not match the root's own ID. This
      // line needs no null check and cannot trigger the missing-view path.
      LinearLayout linearSocialapp = (LinearLayout) rootView;

      id = R.id.sociallistitemapp;
      TextView sociallistitemapp = ViewBindings.findChildViewById(rootView, id);
      if (sociallistitemapp == null) {
        break missingId;
      }

      id = R.id.sociallistitemimageapp;
      ImageView sociallistitemimageapp = ViewBindings.findChildViewById(rootView, id);
      if (sociallistitemimageapp == null) {
        break missingId;
      }

      id = R.id.sociallistitemsizeapp;
      TextView sociallistitemsizeapp = ViewBindings.findChildViewById(rootView, id);
      if (sociallistitemsizeapp == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as linearSocialapp, so both fields hold the same
      // LinearLayout.
      return new SociallistitemlayoutAppBinding((LinearLayout) rootView, linearSocialapp,
          sociallistitemapp, sociallistitemimageapp, sociallistitemsizeapp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
