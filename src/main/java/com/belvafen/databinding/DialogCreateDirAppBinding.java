/*
 * Binds the single text field of the create-directory dialog layout, inflating the layout when
 * asked and then handing the root to bind, which finds the field or throws naming its ID.
 */
package com.belvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvafen.R;
import com.belvafen.ui_app.AppCommonFrameLayout;

public final class DialogCreateDirAppBinding implements ViewBinding {
  @NonNull
  private final AppCommonFrameLayout rootView;

  @NonNull
  public final AppCompatEditText text1;

  private DialogCreateDirAppBinding(@NonNull AppCommonFrameLayout rootView,
      @NonNull AppCompatEditText text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public AppCommonFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCreateDirAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCreateDirAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the root is added to parent after inflation, so parent must then be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_create_dir_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCreateDirAppBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The field uses the platform ID android.R.id.text1 rather than an app ID, so the layout
      // must give the edit text that framework ID for the lookup to succeed.
      id = android.R.id.text1;
      AppCompatEditText text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      // The cast requires the layout root to be an AppCommonFrameLayout; any other root class
      // throws ClassCastException here.
      return new DialogCreateDirAppBinding((AppCommonFrameLayout) rootView, text1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
