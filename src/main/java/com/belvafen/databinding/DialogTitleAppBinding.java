/*
 * Wraps the dialog_title_app layout, whose whole content is a single TextView, so no child lookup
 * is needed; inflate loads the layout and bind simply casts the given view.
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

public final class DialogTitleAppBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView dialogTitleTextviewapp;

  private DialogTitleAppBinding(@NonNull TextView rootView,
      @NonNull TextView dialogTitleTextviewapp) {
    this.rootView = rootView;
    this.dialogTitleTextviewapp = dialogTitleTextviewapp;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTitleAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTitleAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_title_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTitleAppBinding bind(@NonNull View rootView) {
    // The explicit null check throws with the parameter name; unlike the other bindings, no id
    // lookup can fail here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root and dialogTitleTextviewapp are the same TextView; a root of another type throws
    // ClassCastException.
    TextView dialogTitleTextviewapp = (TextView) rootView;

    return new DialogTitleAppBinding((TextView) rootView, dialogTitleTextviewapp);
  }
}
