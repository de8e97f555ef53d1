/*
 * Wraps preference_category_material_app, whose root is itself a TextView. The binding therefore
 * needs no child lookups: title and the root are the same object. bind only checks that a view was
 * passed and casts it.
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

public final class PreferenceCategoryMaterialAppBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView title;

  /**
   * rootView and title receive the same reference from bind.
   */
  private PreferenceCategoryMaterialAppBinding(@NonNull TextView rootView, @NonNull TextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static PreferenceCategoryMaterialAppBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreferenceCategoryMaterialAppBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so the TextView root is what bind receives.
    View root = inflater.inflate(R.layout.preference_category_material_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreferenceCategoryMaterialAppBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at run time, so a null root is rejected here before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No findChildViewById is needed because the title is the root; the cast throws
    // ClassCastException if the root is not a TextView.
    TextView title = (TextView) rootView;

    return new PreferenceCategoryMaterialAppBinding((TextView) rootView, title);
  }
}
