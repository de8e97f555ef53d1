/*
 * Binds the custom_expendable_childview_app layout to typed fields: four ImageViews, four
 * SwitchCompat toggles and four TextViews under a LinearLayout root. Callers either inflate the
 * layout through an inflate overload or pass an already inflated view to bind, and both paths end
 * in bind. bind looks up all twelve children by id in a fixed order and builds an instance only
 * when every one is found. Otherwise it throws a NullPointerException naming the first missing
 * resource, so no instance ever holds a null view field.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvafen.R;

/**
 * Every field is final and set once in the private constructor, so an instance is a fixed snapshot
 * of one inflated view tree.
 */
public final class CustomExpendableChildviewAppBinding implements ViewBinding {
  /**
   * The LinearLayout passed to bind, held privately and handed out only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The numbered image, switch and text fields are direct references into the view tree, so
   * reading them does no further lookup.
   */
  @NonNull
  public final ImageView notiChildImage1app;

  @NonNull
  public final ImageView notiChildImage2app;

  @NonNull
  public final ImageView notiChildImage3app;

  @NonNull
  public final ImageView notiChildImage4app;

  @NonNull
  public final SwitchCompat notiChildSwitch1app;

  @NonNull
  public final SwitchCompat notiChildSwitch2app;

  @NonNull
  public final SwitchCompat notiChildSwitch3app;

  @NonNull
  public final SwitchCompat notiChildSwitch4app;

  @NonNull
  public final TextView notiChildTextview1app;

  @NonNull
  public final TextView notiChildTextview2app;

  @NonNull
  public final TextView notiChildTextview3app;

  @NonNull
  public final TextView notiChildTextview4app;

  /**
   * Private, so bind is the only way to create an instance, and it calls this only after all
   * twelve lookups have returned non-null views.
   */
  private CustomExpendableChildviewAppBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView notiChildImage1app, @NonNull ImageView notiChildImage2app,
      @NonNull ImageView notiChildImage3app, @NonNull ImageView notiChildImage4app,
      @NonNull SwitchCompat notiChildSwitch1app, @NonNull SwitchCompat notiChildSwitch2app,
      @NonNull SwitchCompat notiChildSwitch3app, @NonNull SwitchCompat notiChildSwitch4app,
      @NonNull TextView notiChildTextview1app, @NonNull TextView notiChildTextview2app,
      @NonNull TextView notiChildTextview3app, @NonNull TextView notiChildTextview4app) {
    this.rootView = rootView;
    this.notiChildImage1app = notiChildImage1app;
    this.notiChildImage2app = notiChildImage2app;
    this.notiChildImage3app = notiChildImage3app;
    this.notiChildImage4app = notiChildImage4app;
    this.notiChildSwitch1app = notiChildSwitch1app;
    this.notiChildSwitch2app = notiChildSwitch2app;
    this.notiChildSwitch3app = notiChildSwitch3app;
    this.notiChildSwitch4app = notiChildSwitch4app;
    this.notiChildTextview1app = notiChildTextview1app;
    this.notiChildTextview2app = notiChildTextview2app;
    this.notiChildTextview3app = notiChildTextview3app;
    this.notiChildTextview4app = notiChildTextview4app;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomExpendableChildviewAppBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout parameters are not resolved against any container, and
    // the view stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomExpendableChildviewAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // LayoutInflater is always called with attachToRoot false, because with true it would return
    // the parent and bind would search the wrong view; passing parent still lets the root's layout
    // parameters be built for that parent.
    View root = inflater.inflate(R.layout.custom_expendable_childview_app, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomExpendableChildviewAppBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // A break leaves this block, skips the return and reaches the throw below, with id still
    // holding the last id tried; because lookups run images, then switches, then texts, a layout
    // missing both switch2 and textview1 reports switch2.
    missingId: {
      id = R.id.noti_child_image1app;
      ImageView notiChildImage1app = ViewBindings.findChildViewById(rootView, id);
      if (notiChildImage1app == null) {
        break missingId;
      }

      id = R.id.noti_child_image2app;
      ImageView notiChildImage2app = ViewBindings.findChildViewById(rootView, id);
      if (notiChildImage2app == null) {
        break missingId;
      }

      id = R.id.noti_child_image3app;
      ImageView notiChildImage3app = ViewBindings.findChildViewById(rootView, id);
      if (notiChildImage3app == null) {
        break missingId;
      }

      id = R.id.noti_child_image4app;
      ImageView notiChildImage4app = ViewBindings.findChildViewById(rootView, id);
      if (notiChildImage4app == null) {
        break missingId;
      }

      id = R.id.noti_child_switch1app;
      SwitchCompat notiChildSwitch1app = ViewBindings.findChildViewById(rootView, id);
      if (notiChildSwitch1app == null) {
        break missingId;
      }

      id = R.id.noti_child_switch2app;
      SwitchCompat notiChildSwitch2app = ViewBindings.findChildViewById(rootView, id);
      if (notiChildSwitch2app == null) {
        break missingId;
      }

      id = R.id.noti_child_switch3app;
      SwitchCompat notiChildSwitch3app = ViewBindings.findChildViewById(rootView, id);
      if (notiChildSwitch3app == null) {
        break missingId;
      }

      id = R.id.noti_child_switch4app;
      SwitchCompat notiChildSwitch4app = ViewBindings.findChildViewById(rootView, id);
      if (notiChildSwitch4app == null) {
        break missingId;
      }

      id = R.id.noti_child_textview1app;
      TextView notiChildTextview1app = ViewBindings.findChildViewById(rootView, id);
      if (notiChildTextview1app == null) {
        break missingId;
      }

      id = R.id.noti_child_textview2app;
      TextView notiChildTextview2app = ViewBindings.findChildViewById(rootView, id);
      if (notiChildTextview2app == null) {
        break missingId;
      }

      id = R.id.noti_child_textview3app;
      TextView notiChildTextview3app = ViewBindings.findChildViewById(rootView, id);
      if (notiChildTextview3app == null) {
        break missingId;
      }

      id = R.id.noti_child_textview4app;
      TextView notiChildTextview4app = ViewBindings.findChildViewById(rootView, id);
      if (notiChildTextview4app == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type fails here with a
      // ClassCastException instead of the missing-view error.
      return new CustomExpendableChildviewAppBinding((LinearLayout) rootView, notiChildImage1app,
          notiChildImage2app, notiChildImage3app, notiChildImage4app, notiChildSwitch1app,
          notiChildSwitch2app, notiChildSwitch3app, notiChildSwitch4app, notiChildTextview1app,
          notiChildTextview2app, notiChildTextview3app, notiChildTextview4app);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
