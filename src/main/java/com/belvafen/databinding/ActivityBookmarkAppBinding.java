/*
 * Binds the activity_bookmark_app layout, whose root is a LinearLayout rather than the
 * RelativeLayout used by the other screens here. It exposes a nested banner binding, clear-all and
 * restore-all buttons, a floating action button, a button row, a RecyclerView, a Toolbar and two
 * text views. inflate builds the tree and hands it to bind. bind finds nine children in
 * declaration order and throws with the name of the first missing id. All fields are final and set
 * once through the private constructor.
 */
package com.belvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.belvafen.R;

public final class ActivityBookmarkAppBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, so getRoot returns a LinearLayout and bind casts the root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BannerGCommonAppBinding adsMainapp;

  @NonNull
  public final AppCompatButton btnClearAllapp;

  @NonNull
  public final AppCompatButton btnRestoreAllapp;

  @NonNull
  public final FloatingActionButton fabAddTagapp;

  @NonNull
  public final LinearLayout llBtnsapp;

  @NonNull
  public final RecyclerView rvBookmarksapp;

  @NonNull
  public final Toolbar toolbarapp;

  @NonNull
  public final TextView tvBookmarksNoFoundapp;

  @NonNull
  public final TextView tvRecycleBinDaysapp;

  private ActivityBookmarkAppBinding(@NonNull LinearLayout rootView,
      @NonNull BannerGCommonAppBinding adsMainapp, @NonNull AppCompatButton btnClearAllapp,
      @NonNull AppCompatButton btnRestoreAllapp, @NonNull FloatingActionButton fabAddTagapp,
      @NonNull LinearLayout llBtnsapp, @NonNull RecyclerView rvBookmarksapp,
      @NonNull Toolbar toolbarapp, @NonNull TextView tvBookmarksNoFoundapp,
      @NonNull TextView tvRecycleBinDaysapp) {
    this.rootView = rootView;
    this.adsMainapp = adsMainapp;
    this.btnClearAllapp = btnClearAllapp;
    this.btnRestoreAllapp = btnRestoreAllapp;
    this.fabAddTagapp = fabAddTagapp;
    this.llBtnsapp = llBtnsapp;
    this.rvBookmarksapp = rvBookmarksapp;
    this.toolbarapp = toolbarapp;
    this.tvBookmarksNoFoundapp = tvBookmarksNoFoundapp;
    this.tvRecycleBinDaysapp = tvRecycleBinDaysapp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBookmarkAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookmarkAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters; attaching is done by addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_bookmark_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookmarkAppBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.adsMainapp;
      View adsMainapp = ViewBindings.findChildViewById(rootView, id);
      if (adsMainapp == null) {
        break missingId;
      }
      // The banner section is wrapped immediately, so its binding exists before the button and
      // list lookups begin.
      BannerGCommonAppBinding binding_adsMainapp = BannerGCommonAppBinding.bind(adsMainapp);

      id = R.id.btnClearAllapp;
      AppCompatButton btnClearAllapp = ViewBindings.findChildViewById(rootView, id);
      if (btnClearAllapp == null) {
        break missingId;
      }

      id = R.id.btnRestoreAllapp;
      AppCompatButton btnRestoreAllapp = ViewBindings.findChildViewById(rootView, id);
      if (btnRestoreAllapp == null) {
        break missingId;
      }

      id = R.id.fabAddTagapp;
      // Looked up like the others; its type comes from the Material components library rather than
      // AppCompat.
      FloatingActionButton fabAddTagapp = ViewBindings.findChildViewById(rootView, id);
      if (fabAddTagapp == null) {
        break missingId;
      }

      id = R.id.llBtnsapp;
      LinearLayout llBtnsapp = ViewBindings.findChildViewById(rootView, id);
      if (llBtnsapp == null) {
        break missingId;
      }

      // Lookups stop at the first null: if both rvBookmarksapp and tvRecycleBinDaysapp were
      // absent, the error would name rvBookmarksapp.
      id = R.id.rvBookmarksapp;
      RecyclerView rvBookmarksapp = ViewBindings.findChildViewById(rootView, id);
      if (rvBookmarksapp == null) {
        break missingId;
      }

      id = R.id.toolbarapp;
      Toolbar toolbarapp = ViewBindings.findChildViewById(rootView, id);
      if (toolbarapp == null) {
        break missingId;
      }

      id = R.id.tvBookmarksNoFoundapp;
      TextView tvBookmarksNoFoundapp = ViewBindings.findChildViewById(rootView, id);
      if (tvBookmarksNoFoundapp == null) {
        break missingId;
      }

      id = R.id.tvRecycleBinDaysapp;
      TextView tvRecycleBinDaysapp = ViewBindings.findChildViewById(rootView, id);
      if (tvRecycleBinDaysapp == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast requires a LinearLayout root,
      // matching the rootView field.
      return new ActivityBookmarkAppBinding((LinearLayout) rootView, binding_adsMainapp,
          btnClearAllapp, btnRestoreAllapp, fabAddTagapp, llBtnsapp, rvBookmarksapp, toolbarapp,
          tvBookmarksNoFoundapp, tvRecycleBinDaysapp);
    }
    // id holds the last value assigned before the break, which is the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
