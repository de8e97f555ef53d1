/*
 * Wraps the ten required child views of content_boost_list_app in typed public fields, among them
 * a Button and a ListView. inflate creates the tree and forwards its root to bind. bind looks up
 * each id in order and builds the binding only when all ten are found, throwing a
 * NullPointerException that names the first missing id otherwise. No public field refers to the
 * root itself; getRoot() is the only way to reach it.
 */
package com.belvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvafen.R;

public final class ContentBoostListAppBinding implements ViewBinding {
  /**
   * Cast to RelativeLayout only in bind's final return, after all lookups. A root of another type
   * is therefore detected last, by a ClassCastException there.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button boostBtnapp;

  @NonNull
  public final ListView boostProcesslistviewapp;

  @NonNull
  public final TextView boostSizetvUnitapp;

  @NonNull
  public final TextView boostStatusapp;

  @NonNull
  public final TextView boostUnitapp;

  @NonNull
  public final LinearLayout boostscreenToplayoutapp;

  @NonNull
  public final LinearLayout laapp;

  @NonNull
  public final TextView symbolapp;

  @NonNull
  public final TextView textviewProcessservies2app;

  @NonNull
  public final TextView textviewProcessserviesapp;

  /**
   * Private, so bind is the only caller. It receives the root plus ten views, each already checked
   * non-null, and stores them in final fields.
   */
  private ContentBoostListAppBinding(@NonNull RelativeLayout rootView, @NonNull Button boostBtnapp,
      @NonNull ListView boostProcesslistviewapp, @NonNull TextView boostSizetvUnitapp,
      @NonNull TextView boostStatusapp, @NonNull TextView boostUnitapp,
      @NonNull LinearLayout boostscreenToplayoutapp, @NonNull LinearLayout laapp,
      @NonNull TextView symbolapp, @NonNull TextView textviewProcessservies2app,
      @NonNull TextView textviewProcessserviesapp) {
    this.rootView = rootView;
    this.boostBtnapp = boostBtnapp;
    this.boostProcesslistviewapp = boostProcesslistviewapp;
    this.boostSizetvUnitapp = boostSizetvUnitapp;
    this.boostStatusapp = boostStatusapp;
    this.boostUnitapp = boostUnitapp;
    this.boostscreenToplayoutapp = boostscreenToplayoutapp;
    this.laapp = laapp;
    this.symbolapp = symbolapp;
    this.textviewProcessservies2app = textviewProcessservies2app;
    this.textviewProcessserviesapp = textviewProcessserviesapp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentBoostListAppBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root's layout parameters from the layout are dropped and
    // the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentBoostListAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. parent, when given, only shapes the root's layout
    // parameters.
    View root = inflater.inflate(R.layout.content_boost_list_app, parent, false);
    // Attaching happens here, before binding. A true flag with a null parent throws a
    // NullPointerException at addView, and a later bind failure leaves the root already added.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentBoostListAppBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Lookups run in this fixed order, and the first null ends the block. For example, with both
    // boost_btnapp and laapp absent, the error names boost_btnapp only.
    missingId: {
      id = R.id.boost_btnapp;
      // The generic lookup result is cast to Button on assignment, so a different view class under
      // this id throws a ClassCastException rather than reaching the null check.
      Button boostBtnapp = ViewBindings.findChildViewById(rootView, id);
      if (boostBtnapp == null) {
        break missingId;
      }

      id = R.id.boost_processlistviewapp;
      ListView boostProcesslistviewapp = ViewBindings.findChildViewById(rootView, id);
      if (boostProcesslistviewapp == null) {
        break missingId;
      }

      id = R.id.boost_sizetv_unitapp;
      TextView boostSizetvUnitapp = ViewBindings.findChildViewById(rootView, id);
      if (boostSizetvUnitapp == null) {
        break missingId;
      }

      id = R.id.boost_statusapp;
      TextView boostStatusapp = ViewBindings.findChildViewById(rootView, id);
      if (boostStatusapp == null) {
        break missingId;
      }

      id = R.id.boost_unitapp;
      TextView boostUnitapp = ViewBindings.findChildViewById(rootView, id);
      if (boostUnitapp == null) {
        break missingId;
      }

      id = R.id.boostscreen_toplayoutapp;
      LinearLayout boostscreenToplayoutapp = ViewBindings.findChildViewById(rootView, id);
      if (boostscreenToplayoutapp == null) {
        break missingId;
      }

      id = R.id.laapp;
      LinearLayout laapp = ViewBindings.findChildViewById(rootView, id);
      if (laapp == null) {
        break missingId;
      }

      id = R.id.symbolapp;
      TextView symbolapp = ViewBindings.findChildViewById(rootView, id);
      if (symbolapp == null) {
        break missingId;
      }

      id = R.id.textview_processservies2app;
      TextView textviewProcessservies2app = ViewBindings.findChildViewById(rootView, id);
      if (textviewProcessservies2app == null) {
        break missingId;
      }

      id = R.id.textview_processserviesapp;
      TextView textviewProcessserviesapp = ViewBindings.findChildViewById(rootView, id);
      if (textviewProcessserviesapp == null) {
        break missingId;
      }

      // Reached only after all ten lookups returned a view; this cast is the only type check on
      // the root.
      return new ContentBoostListAppBinding((RelativeLayout) rootView, boostBtnapp,
          boostProcesslistviewapp, boostSizetvUnitapp, boostStatusapp, boostUnitapp,
          boostscreenToplayoutapp, laapp, symbolapp, textviewProcessservies2app,
          textviewProcessserviesapp);
    }
    // id still holds the lookup that failed, and getResourceName renders it as package:type/entry
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
