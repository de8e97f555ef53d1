/*
 * Wraps one inflated layout whose root is a RelativeLayout and keeps direct references to its
 * progress arcs, category rows and text views, so callers reach them without repeated lookups.
 * Both inflate overloads build the view tree and hand it to bind. bind resolves every child id in
 * a fixed order and calls the private constructor only after all of them are found, so an instance
 * exists only when every view is present. A missing id ends binding with a NullPointerException
 * naming that resource. A root of any other type fails the cast with a ClassCastException.
 */
package com.belvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvafen.R;
import com.belvafen.cleanup_app.circleProgress_app.AppArcProgress;

/**
 * Instances are immutable holders: each field is assigned once in the constructor and is non-null,
 * because bind rejects any missing view before constructing.
 */
public final class ContentJunkScanAppBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppArcProgress arcSpaceJunkapp;

  @NonNull
  public final AppArcProgress arcSpaceJunkouterapp;

  @NonNull
  public final RelativeLayout containerlayoutapp;

  @NonNull
  public final LinearLayout contentJunkScanapp;

  @NonNull
  public final TextView junkCategoryTextapp;

  @NonNull
  public final TextView junkCountTextapp;

  @NonNull
  public final TextView junkProcessingTextapp;

  @NonNull
  public final LinearLayout parentHideonboostapp;

  @NonNull
  public final LinearLayout ramLayoutapp;

  @NonNull
  public final RelativeLayout rlApkFileapp;

  @NonNull
  public final RelativeLayout rlAppCacheapp;

  @NonNull
  public final RelativeLayout rlEmptyFolderapp;

  @NonNull
  public final RelativeLayout rlMemoryBoostapp;

  @NonNull
  public final RelativeLayout rlSystemCacheapp;

  @NonNull
  public final RelativeLayout rlTempFilesapp;

  @NonNull
  public final TextView textView2app;

  @NonNull
  public final TextView txtApkFileapp;

  @NonNull
  public final TextView txtAppCacheapp;

  @NonNull
  public final TextView txtEmptyFolderapp;

  @NonNull
  public final TextView txtMemoryBoostapp;

  @NonNull
  public final TextView txtSysCacheapp;

  @NonNull
  public final TextView txtTempFileapp;

  /**
   * Private so the only way in is through bind, which has already checked each argument for null.
   */
  private ContentJunkScanAppBinding(@NonNull RelativeLayout rootView,
      @NonNull AppArcProgress arcSpaceJunkapp, @NonNull AppArcProgress arcSpaceJunkouterapp,
      @NonNull RelativeLayout containerlayoutapp, @NonNull LinearLayout contentJunkScanapp,
      @NonNull TextView junkCategoryTextapp, @NonNull TextView junkCountTextapp,
      @NonNull TextView junkProcessingTextapp, @NonNull LinearLayout parentHideonboostapp,
      @NonNull LinearLayout ramLayoutapp, @NonNull RelativeLayout rlApkFileapp,
      @NonNull RelativeLayout rlAppCacheapp, @NonNull RelativeLayout rlEmptyFolderapp,
      @NonNull RelativeLayout rlMemoryBoostapp, @NonNull RelativeLayout rlSystemCacheapp,
      @NonNull RelativeLayout rlTempFilesapp, @NonNull TextView textView2app,
      @NonNull TextView txtApkFileapp, @NonNull TextView txtAppCacheapp,
      @NonNull TextView txtEmptyFolderapp, @NonNull TextView txtMemoryBoostapp,
      @NonNull TextView txtSysCacheapp, @NonNull TextView txtTempFileapp) {
    this.rootView = rootView;
    this.arcSpaceJunkapp = arcSpaceJunkapp;
    this.arcSpaceJunkouterapp = arcSpaceJunkouterapp;
    this.containerlayoutapp = containerlayoutapp;
    this.contentJunkScanapp = contentJunkScanapp;
    this.junkCategoryTextapp = junkCategoryTextapp;
    this.junkCountTextapp = junkCountTextapp;
    this.junkProcessingTextapp = junkProcessingTextapp;
    this.parentHideonboostapp = parentHideonboostapp;
    this.ramLayoutapp = ramLayoutapp;
    this.rlApkFileapp = rlApkFileapp;
    this.rlAppCacheapp = rlAppCacheapp;
    this.rlEmptyFolderapp = rlEmptyFolderapp;
    this.rlMemoryBoostapp = rlMemoryBoostapp;
    this.rlSystemCacheapp = rlSystemCacheapp;
    this.rlTempFilesapp = rlTempFilesapp;
    this.textView2app = textView2app;
    this.txtApkFileapp = txtApkFileapp;
    this.txtAppCacheapp = txtAppCacheapp;
    this.txtEmptyFolderapp = txtEmptyFolderapp;
    this.txtMemoryBoostapp = txtMemoryBoostapp;
    this.txtSysCacheapp = txtSysCacheapp;
    this.txtTempFileapp = txtTempFileapp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentJunkScanAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentJunkScanAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing false lets the inflater build layout parameters for that parent
    // without attaching. Attachment happens just below, so the value returned here is always the
    // inflated layout and not the parent, which inflate returns when asked to attach.
    View root = inflater.inflate(R.layout.content_junk_scan_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing child surfaces here as the exception thrown by bind, after the root may already
    // have been added to parent.
    return bind(root);
  }

  @NonNull
  public static ContentJunkScanAppBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; on the first one missing,
    // leaves the block with its id so it can be reported.
    int id;
    // Each failed lookup jumps straight to the error path below with id still holding the last id
    // tried; reaching the return means every lookup succeeded.
    missingId: {
      id = R.id.arc_space_junkapp;
      // findChildViewById searches the descendants of rootView, not rootView itself, and yields
      // null when the id is absent.
      AppArcProgress arcSpaceJunkapp = ViewBindings.findChildViewById(rootView, id);
      if (arcSpaceJunkapp == null) {
        break missingId;
      }

      id = R.id.arc_space_junkouterapp;
      AppArcProgress arcSpaceJunkouterapp = ViewBindings.findChildViewById(rootView, id);
      if (arcSpaceJunkouterapp == null) {
        break missingId;
      }

      // No lookup here because this entry is the root; the cast throws ClassCastException if the
      // inflated root is not a RelativeLayout.
      RelativeLayout containerlayoutapp = (RelativeLayout) rootView;

      id = R.id.content_junk_scanapp;
      LinearLayout contentJunkScanapp = ViewBindings.findChildViewById(rootView, id);
      if (contentJunkScanapp == null) {
        break missingId;
      }

      id = R.id.junk_category_textapp;
      TextView junkCategoryTextapp = ViewBindings.findChildViewById(rootView, id);
      if (junkCategoryTextapp == null) {
        break missingId;
      }

      id = R.id.junk_count_textapp;
      TextView junkCountTextapp = ViewBindings.findChildViewById(rootView, id);
      if (junkCountTextapp == null) {
        break missingId;
      }

      id = R.id.junk_processing_textapp;
      TextView junkProcessingTextapp = ViewBindings.findChildViewById(rootView, id);
      if (junkProcessingTextapp == null) {
        break missingId;
      }

      id = R.id.parent_hideonboostapp;
      LinearLayout parentHideonboostapp = ViewBindings.findChildViewById(rootView, id);
      if (parentHideonboostapp == null) {
        break missingId;
      }

      id = R.id.ram_layoutapp;
      LinearLayout ramLayoutapp = ViewBindings.findChildViewById(rootView, id);
      if (ramLayoutapp == null) {
        break missingId;
      }

      // The order of these checks decides which id is reported: if both rl_apk_fileapp and
      // txt_temp_fileapp were absent, the exception names rl_apk_fileapp, because it is tested
      // first and the block is left at once.
      id = R.id.rl_apk_fileapp;
      RelativeLayout rlApkFileapp = ViewBindings.findChildViewById(rootView, id);
      if (rlApkFileapp == null) {
        break missingId;
      }

      id = R.id.rl_app_cacheapp;
      RelativeLayout rlAppCacheapp = ViewBindings.findChildViewById(rootView, id);
      if (rlAppCacheapp == null) {
        break missingId;
      }

      id = R.id.rl_empty_folderapp;
      RelativeLayout rlEmptyFolderapp = ViewBindings.findChildViewById(rootView, id);
      if (rlEmptyFolderapp == null) {
        break missingId;
      }

      id = R.id.rl_memory_boostapp;
      RelativeLayout rlMemoryBoostapp = ViewBindings.findChildViewById(rootView, id);
      if (rlMemoryBoostapp == null) {
        break missingId;
      }

      id = R.id.rl_system_cacheapp;
      RelativeLayout rlSystemCacheapp = ViewBindings.findChildViewById(rootView, id);
      if (rlSystemCacheapp == null) {
        break missingId;
      }

      id = R.id.rl_temp_filesapp;
      RelativeLayout rlTempFilesapp = ViewBindings.findChildViewById(rootView, id);
      if (rlTempFilesapp == null) {
        break missingId;
      }

      id = R.id.textView2app;
      TextView textView2app = ViewBindings.findChildViewById(rootView, id);
      if (textView2app == null) {
        break missingId;
      }

      id = R.id.txt_apk_fileapp;
      TextView txtApkFileapp = ViewBindings.findChildViewById(rootView, id);
      if (txtApkFileapp == null) {
        break missingId;
      }

      id = R.id.txt_app_cacheapp;
      TextView txtAppCacheapp = ViewBindings.findChildViewById(rootView, id);
      if (txtAppCacheapp == null) {
        break missingId;
      }

      id = R.id.txt_empty_folderapp;
      TextView txtEmptyFolderapp = ViewBindings.findChildViewById(rootView, id);
      if (txtEmptyFolderapp == null) {
        break missingId;
      }

      id = R.id.txt_memory_boostapp;
      TextView txtMemoryBoostapp = ViewBindings.findChildViewById(rootView, id);
      if (txtMemoryBoostapp == null) {
        break missingId;
      }

      id = R.id.txt_sys_cacheapp;
      TextView txtSysCacheapp = ViewBindings.findChildViewById(rootView, id);
      if (txtSysCacheapp == null) {
        break missingId;
      }

      id = R.id.txt_temp_fileapp;
      TextView txtTempFileapp = ViewBindings.findChildViewById(rootView, id);
      if (txtTempFileapp == null) {
        break missingId;
      }

      // The root is passed twice, once as the private root and once as containerlayoutapp, so both
      // fields hold the same view.
      return new ContentJunkScanAppBinding((RelativeLayout) rootView, arcSpaceJunkapp,
          arcSpaceJunkouterapp, containerlayoutapp, contentJunkScanapp, junkCategoryTextapp,
          junkCountTextapp, junkProcessingTextapp, parentHideonboostapp, ramLayoutapp, rlApkFileapp,
          rlAppCacheapp, rlEmptyFolderapp, rlMemoryBoostapp, rlSystemCacheapp, rlTempFilesapp,
          textView2app, txtApkFileapp, txtAppCacheapp, txtEmptyFolderapp, txtMemoryBoostapp,
          txtSysCacheapp, txtTempFileapp);
    }
    // Turns the numeric id into its full package:type/entry resource name, so the message
    // identifies the missing view readably.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
