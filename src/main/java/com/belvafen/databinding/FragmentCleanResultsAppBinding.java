/*
 * Collects the seven views of the fragment_clean_results_app layout behind one holder object: a
 * footer FrameLayout, a title LinearLayout and five TextViews, all under a LinearLayout root. Only
 * bind calls the private constructor, whether bind is reached from inflate or called with an
 * existing view. bind refuses to build the holder unless every child is present. The fields are
 * final and assigned once, so code that updates the text views can keep the holder for as long as
 * the view tree lives.
 */
package com.belvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvafen.R;

public final class FragmentCleanResultsAppBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flFooterapp;

  @NonNull
  public final LinearLayout llTitleapp;

  @NonNull
  public final TextView tvAppsToClean2app;

  @NonNull
  public final TextView tvAvailableMemory2app;

  @NonNull
  public final TextView tvAvailableStorage2app;

  @NonNull
  public final TextView tvJunk2app;

  @NonNull
  public final TextView tvTitleapp;

  private FragmentCleanResultsAppBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flFooterapp, @NonNull LinearLayout llTitleapp,
      @NonNull TextView tvAppsToClean2app, @NonNull TextView tvAvailableMemory2app,
      @NonNull TextView tvAvailableStorage2app, @NonNull TextView tvJunk2app,
      @NonNull TextView tvTitleapp) {
    this.rootView = rootView;
    this.flFooterapp = flFooterapp;
    this.llTitleapp = llTitleapp;
    this.tvAppsToClean2app = tvAppsToClean2app;
    this.tvAvailableMemory2app = tvAvailableMemory2app;
    this.tvAvailableStorage2app = tvAvailableStorage2app;
    this.tvJunk2app = tvJunk2app;
    this.tvTitleapp = tvTitleapp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCleanResultsAppBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root comes back unattached and without layout params derived from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCleanResultsAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_clean_results_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the layout's own root, not the parent, because attaching was done separately
    // through addView.
    return bind(root);
  }

  @NonNull
  public static FragmentCleanResultsAppBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Ids are checked in this order: fl_footerapp, ll_titleapp, the text views ending in 2app,
      // and finally tv_titleapp. A view missing earlier in that order hides any view missing
      // later.
      id = R.id.fl_footerapp;
      FrameLayout flFooterapp = ViewBindings.findChildViewById(rootView, id);
      if (flFooterapp == null) {
        break missingId;
      }

      id = R.id.ll_titleapp;
      LinearLayout llTitleapp = ViewBindings.findChildViewById(rootView, id);
      if (llTitleapp == null) {
        break missingId;
      }

      id = R.id.tv_apps_to_clean_2app;
      TextView tvAppsToClean2app = ViewBindings.findChildViewById(rootView, id);
      if (tvAppsToClean2app == null) {
        break missingId;
      }

      id = R.id.tv_available_memory_2app;
      TextView tvAvailableMemory2app = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailableMemory2app == null) {
        break missingId;
      }

      id = R.id.tv_available_storage_2app;
      TextView tvAvailableStorage2app = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailableStorage2app == null) {
        break missingId;
      }

      id = R.id.tv_junk_2app;
      TextView tvJunk2app = ViewBindings.findChildViewById(rootView, id);
      if (tvJunk2app == null) {
        break missingId;
      }

      id = R.id.tv_titleapp;
      TextView tvTitleapp = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleapp == null) {
        break missingId;
      }

      // Reachable only after seven non-null lookups. The LinearLayout cast matches the root type
      // that getRoot declares.
      return new FragmentCleanResultsAppBinding((LinearLayout) rootView, flFooterapp, llTitleapp,
          tvAppsToClean2app, tvAvailableMemory2app, tvAvailableStorage2app, tvJunk2app, tvTitleapp);
    }
    // For a missing tv_junk_2app, id was set to R.id.tv_junk_2app just before the failed lookup,
    // so that view's resource name is what appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
