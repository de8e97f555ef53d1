/*
 * Binds the views of the layout_color_preference_app layout, a LinearLayout root with two
 * AppLineColorPicker children and a title TextView, to typed final fields. The inflate overloads
 * inflate the layout and pass its root to bind, which looks up the three children by ID and throws
 * on the first one missing.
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
import com.belvafen.ui_app.AppLineColorPicker;

public final class LayoutColorPreferenceAppBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppLineColorPicker colorPickerapp;

  @NonNull
  public final AppLineColorPicker shadePickerapp;

  @NonNull
  public final TextView titleapp;

  private LayoutColorPreferenceAppBinding(@NonNull LinearLayout rootView,
      @NonNull AppLineColorPicker colorPickerapp, @NonNull AppLineColorPicker shadePickerapp,
      @NonNull TextView titleapp) {
    this.rootView = rootView;
    this.colorPickerapp = colorPickerapp;
    this.shadePickerapp = shadePickerapp;
    this.titleapp = titleapp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutColorPreferenceAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutColorPreferenceAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters, since the inflater is told not to attach. addView
    // attaches when asked and then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_color_preference_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutColorPreferenceAppBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so a break leaves it on the missing view. For example, a
    // layout lacking shade_pickerapp reports that name even if titleapp is also absent.
    missingId: {
      id = R.id.color_pickerapp;
      AppLineColorPicker colorPickerapp = ViewBindings.findChildViewById(rootView, id);
      if (colorPickerapp == null) {
        break missingId;
      }

      id = R.id.shade_pickerapp;
      AppLineColorPicker shadePickerapp = ViewBindings.findChildViewById(rootView, id);
      if (shadePickerapp == null) {
        break missingId;
      }

      id = R.id.titleapp;
      TextView titleapp = ViewBindings.findChildViewById(rootView, id);
      if (titleapp == null) {
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException for a root of another type.
      return new LayoutColorPreferenceAppBinding((LinearLayout) rootView, colorPickerapp,
          shadePickerapp, titleapp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
