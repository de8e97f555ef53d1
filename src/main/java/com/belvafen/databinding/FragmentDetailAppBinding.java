/*
 * Holds the thirteen child views of the fragment_detail_app layout under a ScrollView root: a
 * button, two LinearLayouts, a FrameLayout, an AppCircleImage, two ImageViews and six TextViews.
 * The inflate overloads build the tree and pass it to bind. bind resolves every child in order and
 * builds the holder only after all are found; otherwise it throws with the resource name of the
 * first missing id. One child, icon, uses a framework id, while the others use com.belvafen.R.
 */
package com.belvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvafen.R;
import com.belvafen.ui_app.AppCircleImage;

public final class FragmentDetailAppBinding implements ViewBinding {
  /**
   * The inflated ScrollView; getRoot returns this same instance.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatButton btnOkayapp;

  @NonNull
  public final LinearLayout contentsLayoutapp;

  @NonNull
  public final TextView contentsapp;

  /**
   * Typed as FrameLayout, this is the container looked up under android.R.id.icon. The image views
   * iconMimeapp and iconThumbapp are separate fields.
   */
  @NonNull
  public final FrameLayout icon;

  @NonNull
  public final AppCircleImage iconMimeBackgroundapp;

  @NonNull
  public final ImageView iconMimeapp;

  @NonNull
  public final ImageView iconThumbapp;

  @NonNull
  public final TextView modifiedapp;

  @NonNull
  public final TextView nameapp;

  @NonNull
  public final LinearLayout pathLayoutapp;

  @NonNull
  public final TextView pathapp;

  @NonNull
  public final TextView sizeapp;

  @NonNull
  public final TextView typeapp;

  private FragmentDetailAppBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatButton btnOkayapp, @NonNull LinearLayout contentsLayoutapp,
      @NonNull TextView contentsapp, @NonNull FrameLayout icon,
      @NonNull AppCircleImage iconMimeBackgroundapp, @NonNull ImageView iconMimeapp,
      @NonNull ImageView iconThumbapp, @NonNull TextView modifiedapp, @NonNull TextView nameapp,
      @NonNull LinearLayout pathLayoutapp, @NonNull TextView pathapp, @NonNull TextView sizeapp,
      @NonNull TextView typeapp) {
    this.rootView = rootView;
    this.btnOkayapp = btnOkayapp;
    this.contentsLayoutapp = contentsLayoutapp;
    this.contentsapp = contentsapp;
    this.icon = icon;
    this.iconMimeBackgroundapp = iconMimeBackgroundapp;
    this.iconMimeapp = iconMimeapp;
    this.iconThumbapp = iconThumbapp;
    this.modifiedapp = modifiedapp;
    this.nameapp = nameapp;
    this.pathLayoutapp = pathLayoutapp;
    this.pathapp = pathapp;
    this.sizeapp = sizeapp;
    this.typeapp = typeapp;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDetailAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetailAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout params. The ScrollView is added to it afterwards
    // when attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_detail_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDetailAppBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnOkayapp;
      AppCompatButton btnOkayapp = ViewBindings.findChildViewById(rootView, id);
      if (btnOkayapp == null) {
        break missingId;
      }

      id = R.id.contents_layoutapp;
      LinearLayout contentsLayoutapp = ViewBindings.findChildViewById(rootView, id);
      if (contentsLayoutapp == null) {
        break missingId;
      }

      id = R.id.contentsapp;
      TextView contentsapp = ViewBindings.findChildViewById(rootView, id);
      if (contentsapp == null) {
        break missingId;
      }

      // android.R.id.icon is a platform id, so this lookup relies on the layout giving
      // @android:id/icon to a FrameLayout. Any other view class under that id throws
      // ClassCastException at this assignment.
      id = android.R.id.icon;
      FrameLayout icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.icon_mime_backgroundapp;
      // AppCircleImage is a project view class, so the typed local rejects a plain ImageView under
      // this id with a ClassCastException.
      AppCircleImage iconMimeBackgroundapp = ViewBindings.findChildViewById(rootView, id);
      if (iconMimeBackgroundapp == null) {
        break missingId;
      }

      id = R.id.icon_mimeapp;
      ImageView iconMimeapp = ViewBindings.findChildViewById(rootView, id);
      if (iconMimeapp == null) {
        break missingId;
      }

      id = R.id.icon_thumbapp;
      ImageView iconThumbapp = ViewBindings.findChildViewById(rootView, id);
      if (iconThumbapp == null) {
        break missingId;
      }

      id = R.id.modifiedapp;
      TextView modifiedapp = ViewBindings.findChildViewById(rootView, id);
      if (modifiedapp == null) {
        break missingId;
      }

      // With thirteen checks in sequence, a layout missing both nameapp and typeapp reports only
      // nameapp, because the search stops at the first absent id.
      id = R.id.nameapp;
      TextView nameapp = ViewBindings.findChildViewById(rootView, id);
      if (nameapp == null) {
        break missingId;
      }

      id = R.id.path_layoutapp;
      LinearLayout pathLayoutapp = ViewBindings.findChildViewById(rootView, id);
      if (pathLayoutapp == null) {
        break missingId;
      }

      id = R.id.pathapp;
      TextView pathapp = ViewBindings.findChildViewById(rootView, id);
      if (pathapp == null) {
        break missingId;
      }

      id = R.id.sizeapp;
      TextView sizeapp = ViewBindings.findChildViewById(rootView, id);
      if (sizeapp == null) {
        break missingId;
      }

      id = R.id.typeapp;
      TextView typeapp = ViewBindings.findChildViewById(rootView, id);
      if (typeapp == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order, which matches the lookup order.
      // Swapping two views of the same type, such as nameapp and pathapp, would still compile but
      // bind the wrong TextViews.
      return new FragmentDetailAppBinding((ScrollView) rootView, btnOkayapp, contentsLayoutapp,
          contentsapp, icon, iconMimeBackgroundapp, iconMimeapp, iconThumbapp, modifiedapp, nameapp,
          pathLayoutapp, pathapp, sizeapp, typeapp);
    }
    // Reached only through a break, so id is always the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
