/*
 * Binds the dialog_main_app layout, whose RelativeLayout root holds three nested sections, each
 * exposed as its own binding object rather than as a plain view. inflate loads the layout and
 * hands the root to bind. bind finds each section's root by id and passes that subtree to the
 * matching binding's own bind, so the result is a tree of bindings over one view hierarchy. A
 * missing section id ends in a NullPointerException naming it.
 */
package com.belvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvafen.R;

public final class DialogMainAppBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final DialogFileListAppBinding fileListapp;

  @NonNull
  public final DialogFooterAppBinding footerapp;

  @NonNull
  public final DialogHeaderAppBinding headerapp;

  private DialogMainAppBinding(@NonNull RelativeLayout rootView,
      @NonNull DialogFileListAppBinding fileListapp, @NonNull DialogFooterAppBinding footerapp,
      @NonNull DialogHeaderAppBinding headerapp) {
    this.rootView = rootView;
    this.fileListapp = fileListapp;
    this.footerapp = footerapp;
    this.headerapp = headerapp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMainAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMainAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached, with parent used only for layout params; when
    // attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.dialog_main_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMainAppBinding bind(@NonNull View rootView) {
    int id;
    // Sections are resolved in the order fileListapp, footerapp, headerapp. Each nested bind runs
    // before the next id is searched, so anything it throws surfaces before a later missing id
    // would be reported.
    missingId: {
      id = R.id.fileListapp;
      View fileListapp = ViewBindings.findChildViewById(rootView, id);
      if (fileListapp == null) {
        break missingId;
      }
      DialogFileListAppBinding binding_fileListapp = DialogFileListAppBinding.bind(fileListapp);

      id = R.id.footerapp;
      View footerapp = ViewBindings.findChildViewById(rootView, id);
      if (footerapp == null) {
        break missingId;
      }
      DialogFooterAppBinding binding_footerapp = DialogFooterAppBinding.bind(footerapp);

      id = R.id.headerapp;
      View headerapp = ViewBindings.findChildViewById(rootView, id);
      if (headerapp == null) {
        break missingId;
      }
      DialogHeaderAppBinding binding_headerapp = DialogHeaderAppBinding.bind(headerapp);

      return new DialogMainAppBinding((RelativeLayout) rootView, binding_fileListapp,
          binding_footerapp, binding_headerapp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
