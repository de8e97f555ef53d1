/*
 * Wraps the dialog_junk_list_app layout so callers get typed references to its views instead of
 * repeated id lookups. Callers either inflate the layout through one of the two inflate methods,
 * which both end in bind, or pass an already inflated view straight to bind. bind resolves each
 * required child by id and builds the holder, or throws, naming the first id it could not find.
 * The layout root is a RelativeLayout and also serves as the mainHeadapp field.
 */
package com.belvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvafen.R;

public final class DialogJunkListAppBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout firstapp;

  @NonNull
  public final ListView listjunkfilesapp;

  @NonNull
  public final RelativeLayout mainHeadapp;

  @NonNull
  public final Button okbtnapp;

  @NonNull
  public final TextView sep2app;

  @NonNull
  public final TextView sepapp;

  @NonNull
  public final TextView tvtitleapp;

  private DialogJunkListAppBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout firstapp, @NonNull ListView listjunkfilesapp,
      @NonNull RelativeLayout mainHeadapp, @NonNull Button okbtnapp, @NonNull TextView sep2app,
      @NonNull TextView sepapp, @NonNull TextView tvtitleapp) {
    this.rootView = rootView;
    this.firstapp = firstapp;
    this.listjunkfilesapp = listjunkfilesapp;
    this.mainHeadapp = mainHeadapp;
    this.okbtnapp = okbtnapp;
    this.sep2app = sep2app;
    this.sepapp = sepapp;
    this.tvtitleapp = tvtitleapp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogJunkListAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so no container supplies layout params for the
    // returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogJunkListAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so parent is only used to build layout params for the
    // root; attaching, if asked for, happens by hand below.
    View root = inflater.inflate(R.layout.dialog_junk_list_app, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogJunkListAppBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so breaking out of this block leaves id
    // set to the first missing view. If firstapp is found but listjunkfilesapp is not, the message
    // names listjunkfilesapp and the later ids are never checked.
    missingId: {
      id = R.id.firstapp;
      LinearLayout firstapp = ViewBindings.findChildViewById(rootView, id);
      if (firstapp == null) {
        break missingId;
      }

      id = R.id.listjunkfilesapp;
      ListView listjunkfilesapp = ViewBindings.findChildViewById(rootView, id);
      if (listjunkfilesapp == null) {
        break missingId;
      }

      // No lookup here: mainHeadapp is the root view itself, cast to RelativeLayout, so it can
      // never be missing; a root of another type throws ClassCastException.
      RelativeLayout mainHeadapp = (RelativeLayout) rootView;

      id = R.id.okbtnapp;
      Button okbtnapp = ViewBindings.findChildViewById(rootView, id);
      if (okbtnapp == null) {
        break missingId;
      }

      id = R.id.sep2app;
      TextView sep2app = ViewBindings.findChildViewById(rootView, id);
      if (sep2app == null) {
        break missingId;
      }

      id = R.id.sepapp;
      TextView sepapp = ViewBindings.findChildViewById(rootView, id);
      if (sepapp == null) {
        break missingId;
      }

      id = R.id.tvtitleapp;
      TextView tvtitleapp = ViewBindings.findChildViewById(rootView, id);
      if (tvtitleapp == null) {
        break missingId;
      }

      return new DialogJunkListAppBinding((RelativeLayout) rootView, firstapp, listjunkfilesapp,
          mainHeadapp, okbtnapp, sep2app, sepapp, tvtitleapp);
    }
    // Reached only through a break above; getResourceName turns the numeric id into its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
