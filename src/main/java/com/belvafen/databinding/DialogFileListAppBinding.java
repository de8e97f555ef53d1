/*
 * Wraps the file-list dialog layout, whose root is itself a ListView with no child views to look
 * up, so bind only checks and casts the root.
 */
package com.belvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belvafen.R;

import java.util.Objects;

public final class DialogFileListAppBinding implements ViewBinding {
  @NonNull
  private final ListView rootView;

  private DialogFileListAppBinding(@NonNull ListView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ListView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFileListAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFileListAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_file_list_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFileListAppBinding bind(@NonNull View rootView) {
    // A null root fails here with a NullPointerException whose message is "rootView", before the
    // cast; a non-null root that is not a ListView fails at the cast with ClassCastException
    // instead.
    Objects.requireNonNull(rootView, "rootView");
    return new DialogFileListAppBinding((ListView) rootView);
  }
}
