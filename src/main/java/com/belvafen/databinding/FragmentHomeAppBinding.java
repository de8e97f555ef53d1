/*
 * Holds typed references to the views of the fragment_home_app layout, built on the data binding
 * library's ViewDataBinding. Unlike the view-binding classes, it does no child lookups itself.
 * Every inflate and bind overload funnels into ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the layout ID, and the library passes the views it finds into the
 * protected constructor. The constructor forwards the binding component, root and local field
 * count to the superclass and stores each view in a final field. Overloads without a component
 * argument use DataBindingUtil.getDefaultComponent().
 */
package com.belvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.belvafen.R;
import com.belvafen.ui_app.AppMaterialProgressBar;
import com.belvafen.ui_app.AppRecyclerViewPlus;
import com.belvafen.ui_app.AppcompatTextView;

/**
 * Abstract, so the class cannot be instantiated directly; callers obtain instances through the
 * static inflate and bind methods.
 */
public abstract class FragmentHomeAppBinding extends ViewDataBinding {
  /**
   * Each public field is final and assigned once in the constructor, so a binding keeps pointing
   * at the views of the layout instance it was built for. Inflating again yields a new binding
   * with new views.
   */
  @NonNull
  public final CircularProgressBar circularProgressBarapp;

  @NonNull
  public final AppcompatTextView empty;

  @NonNull
  public final ImageView imgsdcardapp;

  @NonNull
  public final ImageView imgsdcardarrowapp;

  @NonNull
  public final ImageView imgstorageapp;

  @NonNull
  public final ImageView imgstoragearrowapp;

  @NonNull
  public final AppCompatImageView ivBackupapp;

  @NonNull
  public final ImageView ivTrashapp;

  @NonNull
  public final AppCompatImageView ivWhatAppCountapp;

  @NonNull
  public final ImageView ivWhatsAppapp;

  @NonNull
  public final RelativeLayout laycleanapp;

  @NonNull
  public final RelativeLayout laycleanupapp;

  @NonNull
  public final LinearLayout laysdcardapp;

  @NonNull
  public final LinearLayout laystorageapp;

  @NonNull
  public final FrameLayout listContainerapp;

  @NonNull
  public final LinearLayout llBtns1app;

  @NonNull
  public final LinearLayout llHomeAppsapp;

  @NonNull
  public final LinearLayout llHomeDocumentsapp;

  @NonNull
  public final LinearLayout llHomeDownloadsapp;

  @NonNull
  public final LinearLayout llHomeImageapp;

  @NonNull
  public final LinearLayout llHomeMusicapp;

  @NonNull
  public final LinearLayout llHomeTagsapp;

  @NonNull
  public final LinearLayout llHomeVideoapp;

  @NonNull
  public final LinearLayout llHomeZipsapp;

  @NonNull
  public final ProgressBar progressBar1app;

  @NonNull
  public final AppMaterialProgressBar progressBarapp;

  @NonNull
  public final LinearLayout progressContainerapp;

  @NonNull
  public final AppRecyclerViewPlus recyclerviewapp;

  @NonNull
  public final RelativeLayout rlAppBackupapp;

  @NonNull
  public final RelativeLayout rlBluetoothapp;

  @NonNull
  public final RelativeLayout rlDownloadapp;

  @NonNull
  public final RelativeLayout rlInternalStorageapp;

  @NonNull
  public final RelativeLayout rlSdCardapp;

  @NonNull
  public final RelativeLayout rlStorageapp;

  @NonNull
  public final RelativeLayout rlWhatsApp;

  @NonNull
  public final TextView tvAppBackUpCountsapp;

  @NonNull
  public final TextView tvBluetoothCountsapp;

  @NonNull
  public final TextView tvCircularProgressapp;

  @NonNull
  public final TextView tvWhatsAppCountsapp;

  @NonNull
  public final TextView txtcateitem3app;

  @NonNull
  public final TextView txtcatename1app;

  @NonNull
  public final TextView txtcatename2app;

  @NonNull
  public final TextView txtcatename3app;

  @NonNull
  public final TextView txtcatename4app;

  @NonNull
  public final TextView txtcleanupapp;

  @NonNull
  public final TextView txtcleanupcountapp;

  @NonNull
  public final TextView txtcommoncateapp;

  @NonNull
  public final TextView txtinternalstorageapp;

  @NonNull
  public final TextView txtmoreapp;

  @NonNull
  public final TextView txtsdcardapp;

  @NonNull
  public final TextView txtsdcardavailableapp;

  @NonNull
  public final TextView txtstorageapp;

  @NonNull
  public final TextView txtstorageavailableapp;

  @NonNull
  public final TextView txtstoragecountapp;

  @NonNull
  public final TextView txtstoragelocationapp;

  /**
   * Parameters are positional and many share a type (TextView, LinearLayout, RelativeLayout,
   * ImageView). Swapping two of the same type still compiles but binds each field to the other's
   * view. _bindingComponent arrives as Object, matching the deprecated overloads below.
   */
  protected FragmentHomeAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircularProgressBar circularProgressBarapp, AppcompatTextView empty, ImageView imgsdcardapp,
      ImageView imgsdcardarrowapp, ImageView imgstorageapp, ImageView imgstoragearrowapp,
      AppCompatImageView ivBackupapp, ImageView ivTrashapp, AppCompatImageView ivWhatAppCountapp,
      ImageView ivWhatsAppapp, RelativeLayout laycleanapp, RelativeLayout laycleanupapp,
      LinearLayout laysdcardapp, LinearLayout laystorageapp, FrameLayout listContainerapp,
      LinearLayout llBtns1app, LinearLayout llHomeAppsapp, LinearLayout llHomeDocumentsapp,
      LinearLayout llHomeDownloadsapp, LinearLayout llHomeImageapp, LinearLayout llHomeMusicapp,
      LinearLayout llHomeTagsapp, LinearLayout llHomeVideoapp, LinearLayout llHomeZipsapp,
      ProgressBar progressBar1app, AppMaterialProgressBar progressBarapp,
      LinearLayout progressContainerapp, AppRecyclerViewPlus recyclerviewapp,
      RelativeLayout rlAppBackupapp, RelativeLayout rlBluetoothapp, RelativeLayout rlDownloadapp,
      RelativeLayout rlInternalStorageapp, RelativeLayout rlSdCardapp, RelativeLayout rlStorageapp,
      RelativeLayout rlWhatsApp, TextView tvAppBackUpCountsapp, TextView tvBluetoothCountsapp,
      TextView tvCircularProgressapp, TextView tvWhatsAppCountsapp, TextView txtcateitem3app,
      TextView txtcatename1app, TextView txtcatename2app, TextView txtcatename3app,
      TextView txtcatename4app, TextView txtcleanupapp, TextView txtcleanupcountapp,
      TextView txtcommoncateapp, TextView txtinternalstorageapp, TextView txtmoreapp,
      TextView txtsdcardapp, TextView txtsdcardavailableapp, TextView txtstorageapp,
      TextView txtstorageavailableapp, TextView txtstoragecountapp, TextView txtstoragelocationapp) {
    // Java requires the superclass call to come first. _localFieldCount tells ViewDataBinding how
    // many observable local fields to track, and _root becomes the view that getRoot returns.
    super(_bindingComponent, _root, _localFieldCount);
    // Each field takes the parameter of the same name, in declaration order, and the constructor
    // stores the arguments as given without checking them.
    this.circularProgressBarapp = circularProgressBarapp;
    this.empty = empty;
    this.imgsdcardapp = imgsdcardapp;
    this.imgsdcardarrowapp = imgsdcardarrowapp;
    this.imgstorageapp = imgstorageapp;
    this.imgstoragearrowapp = imgstoragearrowapp;
    this.ivBackupapp = ivBackupapp;
    this.ivTrashapp = ivTrashapp;
    this.ivWhatAppCountapp = ivWhatAppCountapp;
    this.ivWhatsAppapp = ivWhatsAppapp;
    this.laycleanapp = laycleanapp;
    this.laycleanupapp = laycleanupapp;
    this.laysdcardapp = laysdcardapp;
    this.laystorageapp = laystorageapp;
    this.listContainerapp = listContainerapp;
    this.llBtns1app = llBtns1app;
    this.llHomeAppsapp = llHomeAppsapp;
    this.llHomeDocumentsapp = llHomeDocumentsapp;
    this.llHomeDownloadsapp = llHomeDownloadsapp;
    this.llHomeImageapp = llHomeImageapp;
    this.llHomeMusicapp = llHomeMusicapp;
    this.llHomeTagsapp = llHomeTagsapp;
    this.llHomeVideoapp = llHomeVideoapp;
    this.llHomeZipsapp = llHomeZipsapp;
    this.progressBar1app = progressBar1app;
    this.progressBarapp = progressBarapp;
    this.progressContainerapp = progressContainerapp;
    this.recyclerviewapp = recyclerviewapp;
    this.rlAppBackupapp = rlAppBackupapp;
    this.rlBluetoothapp = rlBluetoothapp;
    this.rlDownloadapp = rlDownloadapp;
    this.rlInternalStorageapp = rlInternalStorageapp;
    this.rlSdCardapp = rlSdCardapp;
    this.rlStorageapp = rlStorageapp;
    this.rlWhatsApp = rlWhatsApp;
    this.tvAppBackUpCountsapp = tvAppBackUpCountsapp;
    this.tvBluetoothCountsapp = tvBluetoothCountsapp;
    this.tvCircularProgressapp = tvCircularProgressapp;
    this.tvWhatsAppCountsapp = tvWhatsAppCountsapp;
    this.txtcateitem3app = txtcateitem3app;
    this.txtcatename1app = txtcatename1app;
    this.txtcatename2app = txtcatename2app;
    this.txtcatename3app = txtcatename3app;
    this.txtcatename4app = txtcatename4app;
    this.txtcleanupapp = txtcleanupapp;
    this.txtcleanupcountapp = txtcleanupcountapp;
    this.txtcommoncateapp = txtcommoncateapp;
    this.txtinternalstorageapp = txtinternalstorageapp;
    this.txtmoreapp = txtmoreapp;
    this.txtsdcardapp = txtsdcardapp;
    this.txtsdcardavailableapp = txtsdcardavailableapp;
    this.txtstorageapp = txtstorageapp;
    this.txtstorageavailableapp = txtstorageavailableapp;
    this.txtstoragecountapp = txtstoragecountapp;
    this.txtstoragelocationapp = txtstoragelocationapp;
  }

  /**
   * With a non-null root and attachToRoot false, root still supplies layout params during
   * inflation but the view is not added. With attachToRoot true, the inflated tree is added to
   * root.
   */
  @NonNull
  public static FragmentHomeAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the component from DataBindingUtil.getDefaultComponent(), the process-wide value
    // set through DataBindingUtil.setDefaultComponent. Callers that never pass a component
    // therefore all share the same one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentHomeAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument lets inflateInternal's generic result return as
    // FragmentHomeAppBinding without a cast. The fixed layout ID decides which layout is inflated,
    // whatever the caller passes.
    return ViewDataBinding.<FragmentHomeAppBinding>inflateInternal(inflater, R.layout.fragment_home_app, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Two hops: this overload adds the default component, and the next one adds the null root and
    // the false attach flag.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentHomeAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null root and attachToRoot false, so the view comes
    // back detached and without parent-derived layout params.
    return ViewDataBinding.<FragmentHomeAppBinding>inflateInternal(inflater, R.layout.fragment_home_app, null, false, component);
  }

  @NonNull
  public static FragmentHomeAppBinding bind(@NonNull View view) {
    // As with the inflate overloads, the component defaults to
    // DataBindingUtil.getDefaultComponent().
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentHomeAppBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass bind takes the component first and the layout ID last. The layout ID tells
    // the library which binding to create for view, and the downcast narrows its ViewDataBinding
    // result.
    return (FragmentHomeAppBinding)bind(component, view, R.layout.fragment_home_app);
  }
}
