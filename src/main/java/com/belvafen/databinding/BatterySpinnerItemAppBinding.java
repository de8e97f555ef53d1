/*
 * Wraps the battery_spinner_item_app layout, whose root is itself a single TextView, so the
 * binding holds that one view twice: as the root and as text1. inflate builds the view, and bind
 * only null-checks and casts it.
 */
package com.belvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belvafen.R;

public final class BatterySpinnerItemAppBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text1;

  private BatterySpinnerItemAppBinding(@NonNull TextView rootView, @NonNull TextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static BatterySpinnerItemAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BatterySpinnerItemAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.battery_spinner_item_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BatterySpinnerItemAppBinding bind(@NonNull View rootView) {
    // Null is rejected explicitly because no child lookup happens here that could fail on it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no id lookup; the cast throws ClassCastException if the view passed in is not a
    // TextView.
    TextView text1 = (TextView) rootView;

    return new BatterySpinnerItemAppBinding((TextView) rootView, text1);
  }
}
