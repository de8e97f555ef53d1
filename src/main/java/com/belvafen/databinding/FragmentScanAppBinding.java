/*
 * Binds the views of the fragment_scan_app layout to typed, final fields so callers can reach each
 * child without making their own findViewById calls. A caller can inflate the layout through one
 * of the inflate overloads, which hand the new root to bind, or it can pass an already inflated
 * root straight to bind. bind looks up each required child by its R.id in a fixed order. It builds
 * the object through the private constructor only when every lookup succeeds; otherwise it throws,
 * naming the first id that was not found. After that the object holds no logic of its own: its
 * fields never change, and getRoot returns the RelativeLayout under which everything was found.
 */
package com.belvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvafen.R;
import com.belvafen.cleanup_app.util_app.AppPulsatorLayout;
import com.belvafen.ui_app.AppArcProgress;

import pl.bclogic.pulsator4droid.library.PulsatorLayout;

/**
 * Implements ViewBinding, whose one method is getRoot. Instances come only from bind, because the
 * constructor is private, so every field has already been found before the object exists.
 */
public final class FragmentScanAppBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is typed RelativeLayout because bind casts the
   * incoming root to that class before calling the constructor.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public view field is final and set once in the constructor, so a reference to one stays
   * valid for the life of this binding. Binding the same layout again produces a new object rather
   * than updating these fields.
   */
  @NonNull
  public final AppArcProgress arcProgress2app;

  /**
   * Shares the imported ui_app AppArcProgress class with arcProgress2app. arcRamapp below is a
   * different class with the same simple name.
   */
  @NonNull
  public final AppArcProgress arcProgressapp;

  /**
   * Written with its full package name because the simple name AppArcProgress already refers to
   * the imported ui_app class. The two are distinct types, so the view under this id must be of
   * the cleanup_app class or the cast in bind fails.
   */
  @NonNull
  public final com.belvafen.cleanup_app.circleProgress_app.AppArcProgress arcRamapp;

  /**
   * No listeners are attached to the buttons here; any click handling has to be added by the code
   * that holds this binding.
   */
  @NonNull
  public final Button btnCleanapp;

  @NonNull
  public final Button btnStopapp;

  @NonNull
  public final ImageView imageAdapp;

  @NonNull
  public final ImageView imgCpuCoolerArrowapp;

  @NonNull
  public final ImageView imgCpuCoolerapp;

  @NonNull
  public final ImageView imgappaddictionapp;

  @NonNull
  public final ImageView imgappaddictionarrowapp;

  @NonNull
  public final ImageView imgcleanupapp;

  @NonNull
  public final ImageView imgsdcardapp;

  @NonNull
  public final ImageView imgsdcardarrowapp;

  @NonNull
  public final ImageView imgstoragearrowapp;

  @NonNull
  public final LinearLayout layCpuCoolerapp;

  @NonNull
  public final LinearLayout layappaddictionapp;

  @NonNull
  public final RelativeLayout laycleanapp;

  @NonNull
  public final RelativeLayout laycleanupapp;

  @NonNull
  public final LinearLayout laysdcardapp;

  @NonNull
  public final LinearLayout laystorageapp;

  @NonNull
  public final LinearLayout linearCenterLayerapp;

  @NonNull
  public final LinearLayout linearTopLayerapp;

  @NonNull
  public final LinearLayout llActionsapp;

  @NonNull
  public final LinearLayout llBatterySaverapp;

  @NonNull
  public final LinearLayout llJunkCleanerapp;

  @NonNull
  public final LinearLayout llPhoneBoostapp;

  @NonNull
  public final LinearLayout llSafeBrowsingapp;

  @NonNull
  public final LinearLayout llSimilarPhotosapp;

  @NonNull
  public final LinearLayout llSocialCleaningapp;

  @NonNull
  public final LinearLayout llTitleapp;

  @NonNull
  public final LinearLayout llView2app;

  @NonNull
  public final ProgressBar progressBar1app;

  /**
   * Typed as the library's PulsatorLayout, while pulsatorapp below uses AppPulsatorLayout. bind
   * casts each found view to its matching type, so the layout must use these exact classes under
   * these ids.
   */
  @NonNull
  public final PulsatorLayout pulsator22app;

  @NonNull
  public final AppPulsatorLayout pulsatorapp;

  @NonNull
  public final RelativeLayout rlAppAddictionapp;

  @NonNull
  public final RelativeLayout rlAppOrganizerapp;

  @NonNull
  public final RelativeLayout rlCpuCoolerapp;

  @NonNull
  public final RelativeLayout rlLargeCleanupapp;

  @NonNull
  public final ScrollView svResultsapp;

  @NonNull
  public final TextView tvAppsToClean2app;

  @NonNull
  public final TextView tvAvailableMemory2app;

  @NonNull
  public final TextView tvAvailableStorage2app;

  @NonNull
  public final TextView tvDeviceModelapp;

  @NonNull
  public final TextView tvTitleapp;

  @NonNull
  public final TextView txtCpuCooler2app;

  @NonNull
  public final TextView txtCpuCoolerapp;

  @NonNull
  public final TextView txtScanPercentageapp;

  @NonNull
  public final TextView txtScanStatusapp;

  @NonNull
  public final TextView txtappaddiction2app;

  @NonNull
  public final TextView txtappaddictionapp;

  @NonNull
  public final TextView txtcleanupapp;

  @NonNull
  public final TextView txtcleanupcount2app;

  @NonNull
  public final TextView txtcleanupcountapp;

  @NonNull
  public final TextView txtsdcardapp;

  @NonNull
  public final TextView txtsdcardavailableapp;

  @NonNull
  public final TextView txtstorageapp;

  @NonNull
  public final TextView txtstorageavailableapp;

  /**
   * The ViewAnimator fields are only located here; which child each one shows is left to whatever
   * the layout declares and to later callers.
   */
  @NonNull
  public final ViewAnimator vaAppsToCleanapp;

  @NonNull
  public final ViewAnimator vaAvailableMemoryapp;

  @NonNull
  public final ViewAnimator vaStorageapp;

  private FragmentScanAppBinding(@NonNull RelativeLayout rootView,
      @NonNull AppArcProgress arcProgress2app, @NonNull AppArcProgress arcProgressapp,
      @NonNull com.belvafen.cleanup_app.circleProgress_app.AppArcProgress arcRamapp,
      @NonNull Button btnCleanapp, @NonNull Button btnStopapp, @NonNull ImageView imageAdapp,
      @NonNull ImageView imgCpuCoolerArrowapp, @NonNull ImageView imgCpuCoolerapp,
      @NonNull ImageView imgappaddictionapp, @NonNull ImageView imgappaddictionarrowapp,
      @NonNull ImageView imgcleanupapp, @NonNull ImageView imgsdcardapp,
      @NonNull ImageView imgsdcardarrowapp, @NonNull ImageView imgstoragearrowapp,
      @NonNull LinearLayout layCpuCoolerapp, @NonNull LinearLayout layappaddictionapp,
      @NonNull RelativeLayout laycleanapp, @NonNull RelativeLayout laycleanupapp,
      @NonNull LinearLayout laysdcardapp, @NonNull LinearLayout laystorageapp,
      @NonNull LinearLayout linearCenterLayerapp, @NonNull LinearLayout linearTopLayerapp,
      @NonNull LinearLayout llActionsapp, @NonNull LinearLayout llBatterySaverapp,
      @NonNull LinearLayout llJunkCleanerapp, @NonNull LinearLayout llPhoneBoostapp,
      @NonNull LinearLayout llSafeBrowsingapp, @NonNull LinearLayout llSimilarPhotosapp,
      @NonNull LinearLayout llSocialCleaningapp, @NonNull LinearLayout llTitleapp,
      @NonNull LinearLayout llView2app, @NonNull ProgressBar progressBar1app,
      @NonNull PulsatorLayout pulsator22app, @NonNull AppPulsatorLayout pulsatorapp,
      @NonNull RelativeLayout rlAppAddictionapp, @NonNull RelativeLayout rlAppOrganizerapp,
      @NonNull RelativeLayout rlCpuCoolerapp, @NonNull RelativeLayout rlLargeCleanupapp,
      @NonNull ScrollView svResultsapp, @NonNull TextView tvAppsToClean2app,
      @NonNull TextView tvAvailableMemory2app, @NonNull TextView tvAvailableStorage2app,
      @NonNull TextView tvDeviceModelapp, @NonNull TextView tvTitleapp,
      @NonNull TextView txtCpuCooler2app, @NonNull TextView txtCpuCoolerapp,
      @NonNull TextView txtScanPercentageapp, @NonNull TextView txtScanStatusapp,
      @NonNull TextView txtappaddiction2app, @NonNull TextView txtappaddictionapp,
      @NonNull TextView txtcleanupapp, @NonNull TextView txtcleanupcount2app,
      @NonNull TextView txtcleanupcountapp, @NonNull TextView txtsdcardapp,
      @NonNull TextView txtsdcardavailableapp, @NonNull TextView txtstorageapp,
      @NonNull TextView txtstorageavailableapp, @NonNull ViewAnimator vaAppsToCleanapp,
      @NonNull ViewAnimator vaAvailableMemoryapp, @NonNull ViewAnimator vaStorageapp) {
    // These assignments copy references, so each field points at the same view object that lives
    // in the root's view tree; changes made through a field show on screen.
    this.rootView = rootView;
    this.arcProgress2app = arcProgress2app;
    this.arcProgressapp = arcProgressapp;
    this.arcRamapp = arcRamapp;
    this.btnCleanapp = btnCleanapp;
    this.btnStopapp = btnStopapp;
    this.imageAdapp = imageAdapp;
    this.imgCpuCoolerArrowapp = imgCpuCoolerArrowapp;
    this.imgCpuCoolerapp = imgCpuCoolerapp;
    this.imgappaddictionapp = imgappaddictionapp;
    this.imgappaddictionarrowapp = imgappaddictionarrowapp;
    this.imgcleanupapp = imgcleanupapp;
    this.imgsdcardapp = imgsdcardapp;
    this.imgsdcardarrowapp = imgsdcardarrowapp;
    this.imgstoragearrowapp = imgstoragearrowapp;
    this.layCpuCoolerapp = layCpuCoolerapp;
    this.layappaddictionapp = layappaddictionapp;
    this.laycleanapp = laycleanapp;
    this.laycleanupapp = laycleanupapp;
    this.laysdcardapp = laysdcardapp;
    this.laystorageapp = laystorageapp;
    this.linearCenterLayerapp = linearCenterLayerapp;
    this.linearTopLayerapp = linearTopLayerapp;
    this.llActionsapp = llActionsapp;
    this.llBatterySaverapp = llBatterySaverapp;
    this.llJunkCleanerapp = llJunkCleanerapp;
    this.llPhoneBoostapp = llPhoneBoostapp;
    this.llSafeBrowsingapp = llSafeBrowsingapp;
    this.llSimilarPhotosapp = llSimilarPhotosapp;
    this.llSocialCleaningapp = llSocialCleaningapp;
    this.llTitleapp = llTitleapp;
    this.llView2app = llView2app;
    this.progressBar1app = progressBar1app;
    this.pulsator22app = pulsator22app;
    this.pulsatorapp = pulsatorapp;
    this.rlAppAddictionapp = rlAppAddictionapp;
    this.rlAppOrganizerapp = rlAppOrganizerapp;
    this.rlCpuCoolerapp = rlCpuCoolerapp;
    this.rlLargeCleanupapp = rlLargeCleanupapp;
    this.svResultsapp = svResultsapp;
    this.tvAppsToClean2app = tvAppsToClean2app;
    this.tvAvailableMemory2app = tvAvailableMemory2app;
    this.tvAvailableStorage2app = tvAvailableStorage2app;
    this.tvDeviceModelapp = tvDeviceModelapp;
    this.tvTitleapp = tvTitleapp;
    this.txtCpuCooler2app = txtCpuCooler2app;
    this.txtCpuCoolerapp = txtCpuCoolerapp;
    this.txtScanPercentageapp = txtScanPercentageapp;
    this.txtScanStatusapp = txtScanStatusapp;
    this.txtappaddiction2app = txtappaddiction2app;
    this.txtappaddictionapp = txtappaddictionapp;
    this.txtcleanupapp = txtcleanupapp;
    this.txtcleanupcount2app = txtcleanupcount2app;
    this.txtcleanupcountapp = txtcleanupcountapp;
    this.txtsdcardapp = txtsdcardapp;
    this.txtsdcardavailableapp = txtsdcardavailableapp;
    this.txtstorageapp = txtstorageapp;
    this.txtstorageavailableapp = txtstorageavailableapp;
    this.vaAppsToCleanapp = vaAppsToCleanapp;
    this.vaAvailableMemoryapp = vaAvailableMemoryapp;
    this.vaStorageapp = vaStorageapp;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout, the class bind cast the root to, so
   * callers can use layout-specific methods without casting again.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Short form for inflating with no container. The root is left unattached for the caller to
   * place, for example as a fragment's returned view.
   */
  @NonNull
  public static FragmentScanAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent together with false, so the null parent is never dereferenced by the
    // attach step in the overload below.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScanAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false as attachToRoot, so the inflater uses parent only to build layout params
    // for the root. Attaching is done by hand below, which keeps the return value as the inflated
    // root instead of the parent that LayoutInflater.inflate returns when it attaches.
    View root = inflater.inflate(R.layout.fragment_scan_app, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly. When attachToParent is false, parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach step, so if a child is missing, the exception comes after the
    // root has already been added to parent.
    return bind(root);
  }

  /**
   * Accepts a root from any source, such as a view inflated elsewhere, as long as it is a
   * RelativeLayout holding every required id. The method either returns a fully populated binding
   * or throws; it never returns null.
   */
  @NonNull
  public static FragmentScanAppBinding bind(@NonNull View rootView) {
    // Looks up every required child in turn; the first missing one ends the lookup.
    int id;
    // The labeled block lets each failed lookup jump past the return to the shared error code
    // after the block. id is declared outside the block so that it still holds the failed id when
    // control lands there.
    missingId: {
      // Example: if this first view is found but arc_progressapp is not, id is left as
      // R.id.arc_progressapp when the break runs, and the exception names that id.
      id = R.id.arc_progress2app;
      // findChildViewById returns null when no view with this id is found under rootView. The
      // result is cast to the declared variable type, so a view of a different class under this id
      // ends in ClassCastException rather than the missing-id exception.
      AppArcProgress arcProgress2app = ViewBindings.findChildViewById(rootView, id);
      if (arcProgress2app == null) {
        break missingId;
      }

      id = R.id.arc_progressapp;
      AppArcProgress arcProgressapp = ViewBindings.findChildViewById(rootView, id);
      if (arcProgressapp == null) {
        break missingId;
      }

      // Looks up the cleanup_app AppArcProgress, not the imported one, so the view behind
      // arcRamapp must be of that class for the assignment to hold.
      id = R.id.arcRamapp;
      com.belvafen.cleanup_app.circleProgress_app.AppArcProgress arcRamapp = ViewBindings.findChildViewById(rootView, id);
      if (arcRamapp == null) {
        break missingId;
      }

      id = R.id.btn_cleanapp;
      Button btnCleanapp = ViewBindings.findChildViewById(rootView, id);
      if (btnCleanapp == null) {
        break missingId;
      }

      id = R.id.btn_stopapp;
      Button btnStopapp = ViewBindings.findChildViewById(rootView, id);
      if (btnStopapp == null) {
        break missingId;
      }

      id = R.id.image_adapp;
      ImageView imageAdapp = ViewBindings.findChildViewById(rootView, id);
      if (imageAdapp == null) {
        break missingId;
      }

      id = R.id.imgCpuCoolerArrowapp;
      ImageView imgCpuCoolerArrowapp = ViewBindings.findChildViewById(rootView, id);
      if (imgCpuCoolerArrowapp == null) {
        break missingId;
      }

      id = R.id.imgCpuCoolerapp;
      ImageView imgCpuCoolerapp = ViewBindings.findChildViewById(rootView, id);
      if (imgCpuCoolerapp == null) {
        break missingId;
      }

      id = R.id.imgappaddictionapp;
      ImageView imgappaddictionapp = ViewBindings.findChildViewById(rootView, id);
      if (imgappaddictionapp == null) {
        break missingId;
      }

      id = R.id.imgappaddictionarrowapp;
      ImageView imgappaddictionarrowapp = ViewBindings.findChildViewById(rootView, id);
      if (imgappaddictionarrowapp == null) {
        break missingId;
      }

      id = R.id.imgcleanupapp;
      ImageView imgcleanupapp = ViewBindings.findChildViewById(rootView, id);
      if (imgcleanupapp == null) {
        break missingId;
      }

      id = R.id.imgsdcardapp;
      ImageView imgsdcardapp = ViewBindings.findChildViewById(rootView, id);
      if (imgsdcardapp == null) {
        break missingId;
      }

      id = R.id.imgsdcardarrowapp;
      ImageView imgsdcardarrowapp = ViewBindings.findChildViewById(rootView, id);
      if (imgsdcardarrowapp == null) {
        break missingId;
      }

      id = R.id.imgstoragearrowapp;
      ImageView imgstoragearrowapp = ViewBindings.findChildViewById(rootView, id);
      if (imgstoragearrowapp == null) {
        break missingId;
      }

      id = R.id.layCpuCoolerapp;
      LinearLayout layCpuCoolerapp = ViewBindings.findChildViewById(rootView, id);
      if (layCpuCoolerapp == null) {
        break missingId;
      }

      id = R.id.layappaddictionapp;
      LinearLayout layappaddictionapp = ViewBindings.findChildViewById(rootView, id);
      if (layappaddictionapp == null) {
        break missingId;
      }

      id = R.id.laycleanapp;
      RelativeLayout laycleanapp = ViewBindings.findChildViewById(rootView, id);
      if (laycleanapp == null) {
        break missingId;
      }

      id = R.id.laycleanupapp;
      RelativeLayout laycleanupapp = ViewBindings.findChildViewById(rootView, id);
      if (laycleanupapp == null) {
        break missingId;
      }

      id = R.id.laysdcardapp;
      LinearLayout laysdcardapp = ViewBindings.findChildViewById(rootView, id);
      if (laysdcardapp == null) {
        break missingId;
      }

      id = R.id.laystorageapp;
      LinearLayout laystorageapp = ViewBindings.findChildViewById(rootView, id);
      if (laystorageapp == null) {
        break missingId;
      }

      id = R.id.linear_center_layerapp;
      LinearLayout linearCenterLayerapp = ViewBindings.findChildViewById(rootView, id);
      if (linearCenterLayerapp == null) {
        break missingId;
      }

      id = R.id.linear_top_layerapp;
      LinearLayout linearTopLayerapp = ViewBindings.findChildViewById(rootView, id);
      if (linearTopLayerapp == null) {
        break missingId;
      }

      // The order of these checks decides only which id is reported when several are missing; it
      // has no effect on which views are found when all are present.
      id = R.id.ll_actionsapp;
      LinearLayout llActionsapp = ViewBindings.findChildViewById(rootView, id);
      if (llActionsapp == null) {
        break missingId;
      }

      // Each lookup tests only for null. Visibility and contents are not checked, so a hidden or
      // empty view still counts as found.
      id = R.id.llBatterySaverapp;
      LinearLayout llBatterySaverapp = ViewBindings.findChildViewById(rootView, id);
      if (llBatterySaverapp == null) {
        break missingId;
      }

      id = R.id.llJunkCleanerapp;
      LinearLayout llJunkCleanerapp = ViewBindings.findChildViewById(rootView, id);
      if (llJunkCleanerapp == null) {
        break missingId;
      }

      id = R.id.llPhoneBoostapp;
      LinearLayout llPhoneBoostapp = ViewBindings.findChildViewById(rootView, id);
      if (llPhoneBoostapp == null) {
        break missingId;
      }

      id = R.id.llSafeBrowsingapp;
      LinearLayout llSafeBrowsingapp = ViewBindings.findChildViewById(rootView, id);
      if (llSafeBrowsingapp == null) {
        break missingId;
      }

      id = R.id.llSimilarPhotosapp;
      LinearLayout llSimilarPhotosapp = ViewBindings.findChildViewById(rootView, id);
      if (llSimilarPhotosapp == null) {
        break missingId;
      }

      id = R.id.llSocialCleaningapp;
      LinearLayout llSocialCleaningapp = ViewBindings.findChildViewById(rootView, id);
      if (llSocialCleaningapp == null) {
        break missingId;
      }

      id = R.id.ll_titleapp;
      LinearLayout llTitleapp = ViewBindings.findChildViewById(rootView, id);
      if (llTitleapp == null) {
        break missingId;
      }

      id = R.id.llView2app;
      LinearLayout llView2app = ViewBindings.findChildViewById(rootView, id);
      if (llView2app == null) {
        break missingId;
      }

      id = R.id.progressBar1app;
      ProgressBar progressBar1app = ViewBindings.findChildViewById(rootView, id);
      if (progressBar1app == null) {
        break missingId;
      }

      // The two pulsator lookups use different classes: the library PulsatorLayout here and
      // AppPulsatorLayout next. Each id must point at a view of its own class.
      id = R.id.pulsator22app;
      PulsatorLayout pulsator22app = ViewBindings.findChildViewById(rootView, id);
      if (pulsator22app == null) {
        break missingId;
      }

      id = R.id.pulsatorapp;
      AppPulsatorLayout pulsatorapp = ViewBindings.findChildViewById(rootView, id);
      if (pulsatorapp == null) {
        break missingId;
      }

      id = R.id.rlAppAddictionapp;
      RelativeLayout rlAppAddictionapp = ViewBindings.findChildViewById(rootView, id);
      if (rlAppAddictionapp == null) {
        break missingId;
      }

      id = R.id.rlAppOrganizerapp;
      RelativeLayout rlAppOrganizerapp = ViewBindings.findChildViewById(rootView, id);
      if (rlAppOrganizerapp == null) {
        break missingId;
      }

      id = R.id.rlCpuCoolerapp;
      RelativeLayout rlCpuCoolerapp = ViewBindings.findChildViewById(rootView, id);
      if (rlCpuCoolerapp == null) {
        break missingId;
      }

      id = R.id.rlLargeCleanupapp;
      RelativeLayout rlLargeCleanupapp = ViewBindings.findChildViewById(rootView, id);
      if (rlLargeCleanupapp == null) {
        break missingId;
      }

      id = R.id.sv_resultsapp;
      ScrollView svResultsapp = ViewBindings.findChildViewById(rootView, id);
      if (svResultsapp == null) {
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

      id = R.id.tv_device_modelapp;
      TextView tvDeviceModelapp = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceModelapp == null) {
        break missingId;
      }

      // Text views are only located here and no text is set on them, so each one shows what the
      // layout declares until a caller changes it.
      id = R.id.tv_titleapp;
      TextView tvTitleapp = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleapp == null) {
        break missingId;
      }

      id = R.id.txtCpuCooler2app;
      TextView txtCpuCooler2app = ViewBindings.findChildViewById(rootView, id);
      if (txtCpuCooler2app == null) {
        break missingId;
      }

      id = R.id.txtCpuCoolerapp;
      TextView txtCpuCoolerapp = ViewBindings.findChildViewById(rootView, id);
      if (txtCpuCoolerapp == null) {
        break missingId;
      }

      id = R.id.txtScanPercentageapp;
      TextView txtScanPercentageapp = ViewBindings.findChildViewById(rootView, id);
      if (txtScanPercentageapp == null) {
        break missingId;
      }

      id = R.id.txtScanStatusapp;
      TextView txtScanStatusapp = ViewBindings.findChildViewById(rootView, id);
      if (txtScanStatusapp == null) {
        break missingId;
      }

      id = R.id.txtappaddiction2app;
      TextView txtappaddiction2app = ViewBindings.findChildViewById(rootView, id);
      if (txtappaddiction2app == null) {
        break missingId;
      }

      id = R.id.txtappaddictionapp;
      TextView txtappaddictionapp = ViewBindings.findChildViewById(rootView, id);
      if (txtappaddictionapp == null) {
        break missingId;
      }

      id = R.id.txtcleanupapp;
      TextView txtcleanupapp = ViewBindings.findChildViewById(rootView, id);
      if (txtcleanupapp == null) {
        break missingId;
      }

      id = R.id.txtcleanupcount2app;
      TextView txtcleanupcount2app = ViewBindings.findChildViewById(rootView, id);
      if (txtcleanupcount2app == null) {
        break missingId;
      }

      id = R.id.txtcleanupcountapp;
      TextView txtcleanupcountapp = ViewBindings.findChildViewById(rootView, id);
      if (txtcleanupcountapp == null) {
        break missingId;
      }

      id = R.id.txtsdcardapp;
      TextView txtsdcardapp = ViewBindings.findChildViewById(rootView, id);
      if (txtsdcardapp == null) {
        break missingId;
      }

      id = R.id.txtsdcardavailableapp;
      TextView txtsdcardavailableapp = ViewBindings.findChildViewById(rootView, id);
      if (txtsdcardavailableapp == null) {
        break missingId;
      }

      id = R.id.txtstorageapp;
      TextView txtstorageapp = ViewBindings.findChildViewById(rootView, id);
      if (txtstorageapp == null) {
        break missingId;
      }

      id = R.id.txtstorageavailableapp;
      TextView txtstorageavailableapp = ViewBindings.findChildViewById(rootView, id);
      if (txtstorageavailableapp == null) {
        break missingId;
      }

      // The three ViewAnimator lookups close the list. Passing the last null check means every id
      // in the block was found.
      id = R.id.va_apps_to_cleanapp;
      ViewAnimator vaAppsToCleanapp = ViewBindings.findChildViewById(rootView, id);
      if (vaAppsToCleanapp == null) {
        break missingId;
      }

      id = R.id.va_available_memoryapp;
      ViewAnimator vaAvailableMemoryapp = ViewBindings.findChildViewById(rootView, id);
      if (vaAvailableMemoryapp == null) {
        break missingId;
      }

      id = R.id.va_storageapp;
      ViewAnimator vaStorageapp = ViewBindings.findChildViewById(rootView, id);
      if (vaStorageapp == null) {
        break missingId;
      }

      // Reached only when no break ran, so every argument is non-null here. The root is cast to
      // RelativeLayout only at this point, so a root of another class passes every lookup and then
      // fails this cast with ClassCastException.
      return new FragmentScanAppBinding((RelativeLayout) rootView, arcProgress2app, arcProgressapp,
          arcRamapp, btnCleanapp, btnStopapp, imageAdapp, imgCpuCoolerArrowapp, imgCpuCoolerapp,
          imgappaddictionapp, imgappaddictionarrowapp, imgcleanupapp, imgsdcardapp,
          imgsdcardarrowapp, imgstoragearrowapp, layCpuCoolerapp, layappaddictionapp, laycleanapp,
          laycleanupapp, laysdcardapp, laystorageapp, linearCenterLayerapp, linearTopLayerapp,
          llActionsapp, llBatterySaverapp, llJunkCleanerapp, llPhoneBoostapp, llSafeBrowsingapp,
          llSimilarPhotosapp, llSocialCleaningapp, llTitleapp, llView2app, progressBar1app,
          pulsator22app, pulsatorapp, rlAppAddictionapp, rlAppOrganizerapp, rlCpuCoolerapp,
          rlLargeCleanupapp, svResultsapp, tvAppsToClean2app, tvAvailableMemory2app,
          tvAvailableStorage2app, tvDeviceModelapp, tvTitleapp, txtCpuCooler2app, txtCpuCoolerapp,
          txtScanPercentageapp, txtScanStatusapp, txtappaddiction2app, txtappaddictionapp,
          txtcleanupapp, txtcleanupcount2app, txtcleanupcountapp, txtsdcardapp,
          txtsdcardavailableapp, txtstorageapp, txtstorageavailableapp, vaAppsToCleanapp,
          vaAvailableMemoryapp, vaStorageapp);
    }
    // Runs only after a break, with id holding the lookup that failed. getResourceName turns the
    // numeric id into its package:type/entry name, so the message shows the layout id by name
    // rather than as a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so no caller can receive a binding whose fields are
    // unfilled.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
