/*
 * Binds the views of the junk_bottom_sheet_app layout, whose root is a RelativeLayout, to typed
 * final fields. Callers either use one of the inflate overloads, which inflate the layout and then
 * call bind, or pass a root they inflated themselves straight to bind. bind looks up each required
 * child by ID and either builds the binding or throws, naming the first ID it could not find.
 */
package com.belvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvafen.R;

public final class JunkBottomSheetAppBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btngrantpermissionapp;

  @NonNull
  public final RelativeLayout hiddenpermissionlayoutapp;

  @NonNull
  public final LinearLayout linearBottomapp;

  @NonNull
  public final ImageView permissionCloseBtnapp;

  @NonNull
  public final TextView tvPermapp;

  private JunkBottomSheetAppBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btngrantpermissionapp, @NonNull RelativeLayout hiddenpermissionlayoutapp,
      @NonNull LinearLayout linearBottomapp, @NonNull ImageView permissionCloseBtnapp,
      @NonNull TextView tvPermapp) {
    this.rootView = rootView;
    this.btngrantpermissionapp = btngrantpermissionapp;
    this.hiddenpermissionlayoutapp = hiddenpermissionlayoutapp;
    this.linearBottomapp = linearBottomapp;
    this.permissionCloseBtnapp = permissionCloseBtnapp;
    this.tvPermapp = tvPermapp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JunkBottomSheetAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JunkBottomSheetAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToParent false, so parent only supplies layout
    // parameters. Attaching is done by the addView below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.junk_bottom_sheet_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JunkBottomSheetAppBinding bind(@NonNull View rootView) {
    int id;
    // id holds the ID of the latest lookup, so a break out of this block leaves it naming the
    // missing view. Lookups run in a fixed order, and the first missing one is reported.
    missingId: {
      id = R.id.btngrantpermissionapp;
      Button btngrantpermissionapp = ViewBindings.findChildViewById(rootView, id);
      if (btngrantpermissionapp == null) {
        break missingId;
      }

      // This field is not looked up by ID: it is the root view itself, so it and getRoot return
      // the same object. The cast throws ClassCastException if the root is not a RelativeLayout.
      RelativeLayout hiddenpermissionlayoutapp = (RelativeLayout) rootView;

      id = R.id.linear_bottomapp;
      LinearLayout linearBottomapp = ViewBindings.findChildViewById(rootView, id);
      if (linearBottomapp == null) {
        break missingId;
      }

      id = R.id.permission_close_btnapp;
      ImageView permissionCloseBtnapp = ViewBindings.findChildViewById(rootView, id);
      if (permissionCloseBtnapp == null) {
        break missingId;
      }

      id = R.id.tv_permapp;
      TextView tvPermapp = ViewBindings.findChildViewById(rootView, id);
      if (tvPermapp == null) {
        break missingId;
      }

      return new JunkBottomSheetAppBinding((RelativeLayout) rootView, btngrantpermissionapp,
          hiddenpermissionlayoutapp, linearBottomapp, permissionCloseBtnapp, tvPermapp);
    }
    // If linear_bottomapp is absent, id still equals R.id.linear_bottomapp here, and
    // getResourceName turns it into its full "package:id/linear_bottomapp" name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
