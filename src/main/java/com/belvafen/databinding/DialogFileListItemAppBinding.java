/*
 * Binds one row of the file-list dialog: a LinearLayout holding a check box, two text views and an
 * image. inflate creates the row and passes it to bind, which finds the four children in a fixed
 * order and throws with the name of the first one absent. Each row inflated this way yields its
 * own binding instance over its own views.
 */
package com.belvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvafen.R;

public final class DialogFileListItemAppBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox fileMarkapp;

  @NonNull
  public final TextView fnameapp;

  @NonNull
  public final TextView ftypeapp;

  @NonNull
  public final ImageView imageTypeapp;

  private DialogFileListItemAppBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox fileMarkapp, @NonNull TextView fnameapp, @NonNull TextView ftypeapp,
      @NonNull ImageView imageTypeapp) {
    this.rootView = rootView;
    this.fileMarkapp = fileMarkapp;
    this.fnameapp = fnameapp;
    this.ftypeapp = ftypeapp;
    this.imageTypeapp = imageTypeapp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFileListItemAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFileListItemAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing a parent with attachToParent false gives the row layout params for that parent while
    // leaving it detached; passing true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_file_list_item_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFileListItemAppBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Field names drop the underscores of their IDs, so R.id.file_markapp maps to fileMarkapp
      // and R.id.image_typeapp to imageTypeapp; a layout edit must keep these IDs.
      id = R.id.file_markapp;
      CheckBox fileMarkapp = ViewBindings.findChildViewById(rootView, id);
      if (fileMarkapp == null) {
        break missingId;
      }

      id = R.id.fnameapp;
      TextView fnameapp = ViewBindings.findChildViewById(rootView, id);
      if (fnameapp == null) {
        break missingId;
      }

      id = R.id.ftypeapp;
      TextView ftypeapp = ViewBindings.findChildViewById(rootView, id);
      if (ftypeapp == null) {
        break missingId;
      }

      id = R.id.image_typeapp;
      ImageView imageTypeapp = ViewBindings.findChildViewById(rootView, id);
      if (imageTypeapp == null) {
        break missingId;
      }

      // The cast requires the row root to be a LinearLayout, matching the return type of getRoot.
      return new DialogFileListItemAppBinding((LinearLayout) rootView, fileMarkapp, fnameapp,
          ftypeapp, imageTypeapp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
