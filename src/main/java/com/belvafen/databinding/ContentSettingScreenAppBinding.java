/*
 * Binds the views of the content_setting_screen_app layout to typed final fields. inflate builds a
 * detached view tree, optionally adds it to a parent, and passes the root to bind. bind looks up
 * twenty-six child views by ID in a fixed order, then casts the root to RelativeLayout and calls
 * the private constructor, so an instance exists only when every view was found. The fields are
 * ten ImageButtons, five LinearLayouts, five SeekBars, five TextViews and one Button; the binding
 * only holds them and attaches no listeners or values.
 */
package com.belvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvafen.R;

/**
 * Final and holding only final fields, so a binding's view references never change after bind
 * returns.
 */
public final class ContentSettingScreenAppBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; it is the same object bind cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * First of ten ImageButton fields, paired as minus and plus by a shared digit from 1 to 5 in
   * their names; nothing here ties a digit to a particular SeekBar.
   */
  @NonNull
  public final ImageButton btnSeek1Minus1app;

  @NonNull
  public final ImageButton btnSeek1Plus1app;

  @NonNull
  public final ImageButton btnSeek2Minus2app;

  @NonNull
  public final ImageButton btnSeek2Plus2app;

  @NonNull
  public final ImageButton btnSeek3Minus3app;

  @NonNull
  public final ImageButton btnSeek3Plus3app;

  @NonNull
  public final ImageButton btnSeek4Minus4app;

  @NonNull
  public final ImageButton btnSeek4Plus4app;

  @NonNull
  public final ImageButton btnSeek5Minus5app;

  @NonNull
  public final ImageButton btnSeek5Plus5app;

  /**
   * Five LinearLayout fields, declared and looked up in alphabetical order of name (five, four,
   * one, three, two), not in numeric order.
   */
  @NonNull
  public final LinearLayout layoutFiveapp;

  @NonNull
  public final LinearLayout layoutFourapp;

  @NonNull
  public final LinearLayout layoutOneapp;

  @NonNull
  public final LinearLayout layoutThreeapp;

  @NonNull
  public final LinearLayout layoutTwoapp;

  /**
   * Each SeekBar field is followed by a TextView with a similar name ending in valapp; the binding
   * stores both and does not link their values.
   */
  @NonNull
  public final SeekBar sbaudioapp;

  @NonNull
  public final TextView sbaudiovalapp;

  @NonNull
  public final SeekBar sbfileapp;

  @NonNull
  public final TextView sbfilesvalapp;

  @NonNull
  public final SeekBar sbimagesapp;

  @NonNull
  public final TextView sbimagesvalapp;

  @NonNull
  public final SeekBar sbothersapp;

  @NonNull
  public final TextView sbothersvalapp;

  @NonNull
  public final SeekBar sbvideoapp;

  @NonNull
  public final TextView sbvideovalapp;

  /**
   * The only Button field, and the last view bind looks up.
   */
  @NonNull
  public final Button settingokbtnapp;

  /**
   * Private and positional: twenty-seven arguments, many of the same type, so the call in bind
   * must list them in exactly this order or views land in the wrong fields without a compile
   * error.
   */
  private ContentSettingScreenAppBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton btnSeek1Minus1app, @NonNull ImageButton btnSeek1Plus1app,
      @NonNull ImageButton btnSeek2Minus2app, @NonNull ImageButton btnSeek2Plus2app,
      @NonNull ImageButton btnSeek3Minus3app, @NonNull ImageButton btnSeek3Plus3app,
      @NonNull ImageButton btnSeek4Minus4app, @NonNull ImageButton btnSeek4Plus4app,
      @NonNull ImageButton btnSeek5Minus5app, @NonNull ImageButton btnSeek5Plus5app,
      @NonNull LinearLayout layoutFiveapp, @NonNull LinearLayout layoutFourapp,
      @NonNull LinearLayout layoutOneapp, @NonNull LinearLayout layoutThreeapp,
      @NonNull LinearLayout layoutTwoapp, @NonNull SeekBar sbaudioapp,
      @NonNull TextView sbaudiovalapp, @NonNull SeekBar sbfileapp, @NonNull TextView sbfilesvalapp,
      @NonNull SeekBar sbimagesapp, @NonNull TextView sbimagesvalapp, @NonNull SeekBar sbothersapp,
      @NonNull TextView sbothersvalapp, @NonNull SeekBar sbvideoapp,
      @NonNull TextView sbvideovalapp, @NonNull Button settingokbtnapp) {
    this.rootView = rootView;
    this.btnSeek1Minus1app = btnSeek1Minus1app;
    this.btnSeek1Plus1app = btnSeek1Plus1app;
    this.btnSeek2Minus2app = btnSeek2Minus2app;
    this.btnSeek2Plus2app = btnSeek2Plus2app;
    this.btnSeek3Minus3app = btnSeek3Minus3app;
    this.btnSeek3Plus3app = btnSeek3Plus3app;
    this.btnSeek4Minus4app = btnSeek4Minus4app;
    this.btnSeek4Plus4app = btnSeek4Plus4app;
    this.btnSeek5Minus5app = btnSeek5Minus5app;
    this.btnSeek5Plus5app = btnSeek5Plus5app;
    this.layoutFiveapp = layoutFiveapp;
    this.layoutFourapp = layoutFourapp;
    this.layoutOneapp = layoutOneapp;
    this.layoutThreeapp = layoutThreeapp;
    this.layoutTwoapp = layoutTwoapp;
    this.sbaudioapp = sbaudioapp;
    this.sbaudiovalapp = sbaudiovalapp;
    this.sbfileapp = sbfileapp;
    this.sbfilesvalapp = sbfilesvalapp;
    this.sbimagesapp = sbimagesapp;
    this.sbimagesvalapp = sbimagesvalapp;
    this.sbothersapp = sbothersapp;
    this.sbothersvalapp = sbothersvalapp;
    this.sbvideoapp = sbvideoapp;
    this.sbvideovalapp = sbvideovalapp;
    this.settingokbtnapp = settingokbtnapp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentSettingScreenAppBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root's layout params are not resolved against any
    // ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentSettingScreenAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attaching, so parent only supplies layout params and the
    // explicit addView does the attaching. attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.content_setting_screen_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a required view is missing the exception is thrown while
    // the root is already inside parent.
    return bind(root);
  }

  @NonNull
  public static ContentSettingScreenAppBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block, leaving its ID in id for the error.
    int id;
    missingId: {
      // Lookups run in declaration order; with several views absent, only the first missing ID in
      // this sequence is reported.
      id = R.id.btn_seek1_minus1app;
      ImageButton btnSeek1Minus1app = ViewBindings.findChildViewById(rootView, id);
      if (btnSeek1Minus1app == null) {
        break missingId;
      }

      id = R.id.btn_seek1_plus1app;
      ImageButton btnSeek1Plus1app = ViewBindings.findChildViewById(rootView, id);
      if (btnSeek1Plus1app == null) {
        break missingId;
      }

      id = R.id.btn_seek2_minus2app;
      ImageButton btnSeek2Minus2app = ViewBindings.findChildViewById(rootView, id);
      if (btnSeek2Minus2app == null) {
        break missingId;
      }

      id = R.id.btn_seek2_plus2app;
      ImageButton btnSeek2Plus2app = ViewBindings.findChildViewById(rootView, id);
      if (btnSeek2Plus2app == null) {
        break missingId;
      }

      id = R.id.btn_seek3_minus3app;
      ImageButton btnSeek3Minus3app = ViewBindings.findChildViewById(rootView, id);
      if (btnSeek3Minus3app == null) {
        break missingId;
      }

      id = R.id.btn_seek3_plus3app;
      ImageButton btnSeek3Plus3app = ViewBindings.findChildViewById(rootView, id);
      if (btnSeek3Plus3app == null) {
        break missingId;
      }

      id = R.id.btn_seek4_minus4app;
      ImageButton btnSeek4Minus4app = ViewBindings.findChildViewById(rootView, id);
      if (btnSeek4Minus4app == null) {
        break missingId;
      }

      id = R.id.btn_seek4_plus4app;
      ImageButton btnSeek4Plus4app = ViewBindings.findChildViewById(rootView, id);
      if (btnSeek4Plus4app == null) {
        break missingId;
      }

      id = R.id.btn_seek5_minus5app;
      ImageButton btnSeek5Minus5app = ViewBindings.findChildViewById(rootView, id);
      if (btnSeek5Minus5app == null) {
        break missingId;
      }

      id = R.id.btn_seek5_plus5app;
      ImageButton btnSeek5Plus5app = ViewBindings.findChildViewById(rootView, id);
      if (btnSeek5Plus5app == null) {
        break missingId;
      }

      // Layouts follow the ImageButtons, so a layout is reported missing only when all ten buttons
      // were found.
      id = R.id.layout_fiveapp;
      LinearLayout layoutFiveapp = ViewBindings.findChildViewById(rootView, id);
      if (layoutFiveapp == null) {
        break missingId;
      }

      id = R.id.layout_fourapp;
      LinearLayout layoutFourapp = ViewBindings.findChildViewById(rootView, id);
      if (layoutFourapp == null) {
        break missingId;
      }

      id = R.id.layout_oneapp;
      LinearLayout layoutOneapp = ViewBindings.findChildViewById(rootView, id);
      if (layoutOneapp == null) {
        break missingId;
      }

      id = R.id.layout_threeapp;
      LinearLayout layoutThreeapp = ViewBindings.findChildViewById(rootView, id);
      if (layoutThreeapp == null) {
        break missingId;
      }

      id = R.id.layout_twoapp;
      LinearLayout layoutTwoapp = ViewBindings.findChildViewById(rootView, id);
      if (layoutTwoapp == null) {
        break missingId;
      }

      // SeekBars and their TextViews are checked alternately, in alphabetical order of ID: audio,
      // file, images, others, video.
      id = R.id.sbaudioapp;
      SeekBar sbaudioapp = ViewBindings.findChildViewById(rootView, id);
      if (sbaudioapp == null) {
        break missingId;
      }

      id = R.id.sbaudiovalapp;
      TextView sbaudiovalapp = ViewBindings.findChildViewById(rootView, id);
      if (sbaudiovalapp == null) {
        break missingId;
      }

      id = R.id.sbfileapp;
      SeekBar sbfileapp = ViewBindings.findChildViewById(rootView, id);
      if (sbfileapp == null) {
        break missingId;
      }

      id = R.id.sbfilesvalapp;
      TextView sbfilesvalapp = ViewBindings.findChildViewById(rootView, id);
      if (sbfilesvalapp == null) {
        break missingId;
      }

      id = R.id.sbimagesapp;
      SeekBar sbimagesapp = ViewBindings.findChildViewById(rootView, id);
      if (sbimagesapp == null) {
        break missingId;
      }

      id = R.id.sbimagesvalapp;
      TextView sbimagesvalapp = ViewBindings.findChildViewById(rootView, id);
      if (sbimagesvalapp == null) {
        break missingId;
      }

      id = R.id.sbothersapp;
      SeekBar sbothersapp = ViewBindings.findChildViewById(rootView, id);
      if (sbothersapp == null) {
        break missingId;
      }

      id = R.id.sbothersvalapp;
      TextView sbothersvalapp = ViewBindings.findChildViewById(rootView, id);
      if (sbothersvalapp == null) {
        break missingId;
      }

      id = R.id.sbvideoapp;
      SeekBar sbvideoapp = ViewBindings.findChildViewById(rootView, id);
      if (sbvideoapp == null) {
        break missingId;
      }

      id = R.id.sbvideovalapp;
      TextView sbvideovalapp = ViewBindings.findChildViewById(rootView, id);
      if (sbvideovalapp == null) {
        break missingId;
      }

      // Last lookup: reaching the constructor call below means all twenty-six views were found.
      id = R.id.settingokbtnapp;
      Button settingokbtnapp = ViewBindings.findChildViewById(rootView, id);
      if (settingokbtnapp == null) {
        break missingId;
      }

      // The root cast comes after every lookup, so a wrong root type shows as ClassCastException
      // only when all child IDs exist; otherwise the missing-ID error is thrown first.
      return new ContentSettingScreenAppBinding((RelativeLayout) rootView, btnSeek1Minus1app,
          btnSeek1Plus1app, btnSeek2Minus2app, btnSeek2Plus2app, btnSeek3Minus3app,
          btnSeek3Plus3app, btnSeek4Minus4app, btnSeek4Plus4app, btnSeek5Minus5app,
          btnSeek5Plus5app, layoutFiveapp, layoutFourapp, layoutOneapp, layoutThreeapp, layoutTwoapp,
          sbaudioapp, sbaudiovalapp, sbfileapp, sbfilesvalapp, sbimagesapp, sbimagesvalapp,
          sbothersapp, sbothersvalapp, sbvideoapp, sbvideovalapp, settingokbtnapp);
    }
    // id still holds the ID from the failed lookup; getResourceName expands it to
    // package:type/entry for the message, and the method throws instead of returning null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
