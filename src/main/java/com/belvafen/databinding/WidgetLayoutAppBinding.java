/*
 * Binds the widget_layout_app layout: a LinearLayout root with a LinearLayout layoutapp and a
 * TextView updateapp inside it. bind looks the two children up in order and, on the first one not
 * found, throws with that view's resource name; otherwise it builds the binding, with widgetidapp
 * being the root itself.
 */
package com.belvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvafen.R;

public final class WidgetLayoutAppBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutapp;

  @NonNull
  public final TextView updateapp;

  @NonNull
  public final LinearLayout widgetidapp;

  private WidgetLayoutAppBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutapp,
      @NonNull TextView updateapp, @NonNull LinearLayout widgetidapp) {
    this.rootView = rootView;
    this.layoutapp = layoutapp;
    this.updateapp = updateapp;
    this.widgetidapp = widgetidapp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetLayoutAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetLayoutAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_layout_app, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetLayoutAppBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order and id is overwritten before each, so if both children are
      // missing the error names layoutapp, the first one checked.
      id = R.id.layoutapp;
      LinearLayout layoutapp = ViewBindings.findChildViewById(rootView, id);
      if (layoutapp == null) {
        break missingId;
      }

      id = R.id.updateapp;
      TextView updateapp = ViewBindings.findChildViewById(rootView, id);
      if (updateapp == null) {
        break missingId;
      }

      // widgetidapp needs no lookup because it is the root view, so rootView and widgetidapp refer
      // to the same LinearLayout.
      LinearLayout widgetidapp = (LinearLayout) rootView;

      return new WidgetLayoutAppBinding((LinearLayout) rootView, layoutapp, updateapp, widgetidapp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
