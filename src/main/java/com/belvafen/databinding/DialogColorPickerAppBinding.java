/*
 * Binds the dialog_color_picker_app layout: a LinearLayout root holding a ColorPickerView from the
 * skydoves color picker library, an AppCompatEditText and a plain View. The inflate overloads
 * build the tree and hand its root to bind. bind looks up the three children and returns an
 * instance only when all are found, otherwise it throws a NullPointerException naming the missing
 * id.
 */
package com.belvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.skydoves.colorpickerview.ColorPickerView;
import com.belvafen.R;

public final class DialogColorPickerAppBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ColorPickerView colorPickerViewapp;

  @NonNull
  public final AppCompatEditText etCustomTagNameapp;

  /**
   * Declared as plain View, so any view class with this id satisfies the lookup.
   */
  @NonNull
  public final View viewColorapp;

  /**
   * Private, so every instance comes from bind with all three references non-null.
   */
  private DialogColorPickerAppBinding(@NonNull LinearLayout rootView,
      @NonNull ColorPickerView colorPickerViewapp, @NonNull AppCompatEditText etCustomTagNameapp,
      @NonNull View viewColorapp) {
    this.rootView = rootView;
    this.colorPickerViewapp = colorPickerViewapp;
    this.etCustomTagNameapp = etCustomTagNameapp;
    this.viewColorapp = viewColorapp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogColorPickerAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogColorPickerAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the layout root; manual attaching below needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_color_picker_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogColorPickerAppBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      // If the view with this id is not a ColorPickerView, the assignment fails with a
      // ClassCastException rather than a null result.
      id = R.id.colorPickerViewapp;
      ColorPickerView colorPickerViewapp = ViewBindings.findChildViewById(rootView, id);
      if (colorPickerViewapp == null) {
        break missingId;
      }

      id = R.id.etCustomTagNameapp;
      AppCompatEditText etCustomTagNameapp = ViewBindings.findChildViewById(rootView, id);
      if (etCustomTagNameapp == null) {
        break missingId;
      }

      id = R.id.viewColorapp;
      View viewColorapp = ViewBindings.findChildViewById(rootView, id);
      if (viewColorapp == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout and throws ClassCastException if it is
      // not.
      return new DialogColorPickerAppBinding((LinearLayout) rootView, colorPickerViewapp,
          etCustomTagNameapp, viewColorapp);
    }
    // Reached only via a break; id still holds the id of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
