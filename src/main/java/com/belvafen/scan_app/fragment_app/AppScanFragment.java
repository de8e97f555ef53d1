/*
 * Runs the scan screen from its view lifecycle. onViewCreated disables Clean, registers the three
 * scan receivers and asks the service for both scans. Each finished callback stores its result and
 * moves the arc to 33, 66 and then 100. Result fields outlive the view: callbacks store them
 * before checking the binding, but skip every view update once onDestroyView has cleared the
 * binding. The clean receiver listens only between onStart and onStop. Its callback swaps this
 * fragment for the clean results screen.
 */
package com.belvafen.scan_app.fragment_app;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.belvafen.AppDocumentsApplication;
import com.belvafen.R;
import com.belvafen.cleanup_app.AppJunkScanActivity;
import com.belvafen.cleanup_app.AppManagerScreen;
import com.belvafen.cleanup_app.AppSocialAnimationActivity;
import com.belvafen.cleanup_app.AppUsageActivity;
import com.belvafen.cleanup_app.battery_module_app.AppBatterySaverActivity;
import com.belvafen.cleanup_app.boost_app.AppBoostAnimationScreen;
import com.belvafen.cleanup_app.cpucooler_app.AppCpuCoolerAnimationActivity;
import com.belvafen.cleanup_app.duplicates_app.AppDuplicacyMidSettings;
import com.belvafen.cleanup_app.toolbox_module_app.AppPrivateBrowser;
import com.belvafen.cleanup_app.toolbox_module_app.AppSpaceManagerActivity;
import com.belvafen.cleanup_app.util_app.AppGlobalData;
import com.belvafen.databinding.FragmentScanAppBinding;
import com.belvafen.leopard_app.interfaces_app.AppadmobCloseEvent;
import com.belvafen.leopard_app.main_app.AppAdsGlobalClassEveryTime;
import com.belvafen.leopard_app.utils_app.AppMyPreferenceManager;
import com.belvafen.scan_app.AppPackageInfo;
import com.belvafen.scan_app.AppSCIntent;
import com.belvafen.scan_app.clean_app.receiver_app.AppCleanReceiver;
import com.belvafen.scan_app.clean_app.service_app.AppFullCleanService;
import com.belvafen.scan_app.scan_app.AppStorageScanResult;
import com.belvafen.scan_app.scan_app.junk_app.AppJunkFile;
import com.belvafen.scan_app.scan_app.junk_app.receiver_app.AppJunkScanReceiver;
import com.belvafen.scan_app.scan_app.memory_app.AppMemoryFreedPredication;
import com.belvafen.scan_app.scan_app.memory_app.AppMemoryScanResult;
import com.belvafen.scan_app.scan_app.memory_app.receiver_app.AppMemoryScanReceiver;
import com.belvafen.scan_app.scan_app.packages_app.receiver_app.AppStorageScanReceiver;
import com.belvafen.scan_app.scan_app.service_app.AppCleanerScanService;
import com.belvafen.scan_app.scan_app.utils_app.AppScanUtils;

import java.io.File;
import java.io.Serializable;
import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * The cleaner's scan screen. When shown it asks AppCleanerScanService for the memory scan and then
 * the storage scan (packages, then junk files), moves the progress arc as each one ends, and fills
 * in the results: running apps, free memory, free storage and what a clean would free. Clean hands
 * the results to AppFullCleanService and shows AppFullCleanResultsFragment when it has finished;
 * Stop ends the scan. The tiles open the other cleaner screens.
 */
@AndroidEntryPoint
public class AppScanFragment extends Hilt_AppScanFragment implements AppMemoryScanReceiver.MemoryScanListener,
        AppStorageScanReceiver.StorageScanListener, AppJunkScanReceiver.JunkScanListener, AppCleanReceiver.CleanListener {
    /**
     * The canonical class name, used by the activity as the fragment's tag.
     */
    public static final String TAGapp = AppScanFragment.class.getCanonicalName();

    /**
     * Injected by the Hilt base in onAttach. Its fIdapp value is the last argument of the
     * interstitial call in openapp.
     */
    @Inject
    AppMyPreferenceManager myPreferenceManagerapp;

    private final AppAdsGlobalClassEveryTime admobObjEapp = new AppAdsGlobalClassEveryTime();
    /**
     * Each receiver is created once with the fragment and registered again by startScanapp for
     * each new view.
     */
    private final AppMemoryScanReceiver memoryScanReceiverapp = new AppMemoryScanReceiver();
    private final AppStorageScanReceiver storageScanReceiverapp = new AppStorageScanReceiver();
    private final AppJunkScanReceiver junkScanReceiverapp = new AppJunkScanReceiver();
    private final AppCleanReceiver cleanReceiverapp = new AppCleanReceiver();
    /**
     * Null before onCreateView and after onDestroyView; the scan callbacks test it before touching
     * views.
     */
    private FragmentScanAppBinding bindingapp;
    /**
     * What the scans found; null until each has finished.
     */
    private AppMemoryScanResult memoryScanResultapp;
    private AppStorageScanResult storageScanResultapp;
    /**
     * Set by the junk scan callback and cast to Serializable in cleanapp so it can be sent as an
     * extra.
     */
    private List<AppJunkFile> junkFilesapp;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        bindingapp = FragmentScanAppBinding.inflate(inflater, container, false);
        return bindingapp.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindingapp.tvDeviceModelapp.setText(Build.MODEL);
        setClickListenersapp();
        // Clean needs every result, so it waits for the end of the scan.
        bindingapp.btnCleanapp.setEnabled(false);
        // Resets the arc and the percentage to 0 before the first callback can arrive.
        showProgressapp(0, "Scanning memory...");
        bindingapp.progressBar1app.setVisibility(View.VISIBLE);
        // Runs each time the view is created, so every new view starts a fresh scan.
        startScanapp();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Only while shown: a clean that ends meanwhile is kept sticky until the screen is back.
        cleanReceiverapp.registerapp(requireContext(), this);
    }

    @Override
    public void onStop() {
        // Unregistered before super.onStop, mirroring the registration in onStart.
        cleanReceiverapp.unregisterapp(requireContext());
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        // Stops broadcast delivery to the three scan receivers; startScanapp registers them again
        // for the next view.
        memoryScanReceiverapp.unregisterapp(requireContext());
        storageScanReceiverapp.unregisterapp(requireContext());
        junkScanReceiverapp.unregister(requireContext());
        // Results that arrive after this are dropped by the binding checks below.
        bindingapp = null;
        super.onDestroyView();
    }

    private void setClickListenersapp() {
        bindingapp.llJunkCleanerapp.setOnClickListener(v -> openapp(new Intent(getActivity(), AppJunkScanActivity.class)));
        bindingapp.llPhoneBoostapp.setOnClickListener(v -> openapp(new Intent(getActivity(), AppBoostAnimationScreen.class)));
        bindingapp.llBatterySaverapp.setOnClickListener(v -> openapp(new Intent(getActivity(), AppBatterySaverActivity.class)));
        bindingapp.llSafeBrowsingapp.setOnClickListener(v -> openapp(new Intent(getActivity(), AppPrivateBrowser.class)));
        bindingapp.llSimilarPhotosapp.setOnClickListener(v -> {
            // The duplicates settings screen is told it was not opened from the space manager.
            AppGlobalData.fromSpacemanagerapp = false;
            openapp(new Intent(getActivity(), AppDuplicacyMidSettings.class));
        });
        bindingapp.llSocialCleaningapp.setOnClickListener(v -> openapp(new Intent(getActivity(), AppSocialAnimationActivity.class)));
        bindingapp.rlCpuCoolerapp.setOnClickListener(v -> openapp(new Intent(getActivity(), AppCpuCoolerAnimationActivity.class)));
        bindingapp.rlAppAddictionapp.setOnClickListener(v -> openapp(new Intent(getActivity(), AppUsageActivity.class)));
        bindingapp.rlAppOrganizerapp.setOnClickListener(v -> openapp(new Intent(getActivity(), AppManagerScreen.class)));
        // One listener is shared by the internal storage and SD card tiles. Both open the space
        // manager with FROM set to TB.
        View.OnClickListener largeFiles = v -> {
            // Values left by a social-cleaning or duplicates flow are not carried into the large files.
            AppGlobalData.fromSocialCleaningapp = false;
            AppDocumentsApplication.getInstanceapp().duplicatesDataapp = null;
            openapp(new Intent(getActivity(), AppSpaceManagerActivity.class).putExtra("FROM", "TB"));
        };
        bindingapp.laystorageapp.setOnClickListener(largeFiles);
        bindingapp.laysdcardapp.setOnClickListener(largeFiles);
        bindingapp.btnCleanapp.setOnClickListener(v -> cleanapp());
        bindingapp.btnStopapp.setOnClickListener(v -> stopScanapp());
    }

    /**
     * Opens a tile's screen after the interstitial step of the other cleaner entry points.
     */
    private void openapp(final Intent intent) {
        AppAdsGlobalClassEveryTime.setAdShowDialogapp(requireActivity());
        // The target screen is started only from setAdmobCloseEventapp; the success and failure
        // callbacks do nothing here.
        admobObjEapp.showIntrestrialAdsapp(requireActivity(), new AppadmobCloseEvent() {
            @Override
            public void setAdmobCloseEventapp() {
                startActivity(intent);
            }

            @Override
            public void setSuccessapp() {

            }

            @Override
            public void setFailedapp() {

            }
        }, myPreferenceManagerapp.fIdapp());
    }

    /**
     * The receivers listen before the service starts; the service runs the two scans one after the
     * other on its own thread.
     */
    private void startScanapp() {
        memoryScanReceiverapp.registerapp(requireContext());
        memoryScanReceiverapp.registerListenerapp(this);
        storageScanReceiverapp.registerapp(requireContext());
        storageScanReceiverapp.registerListenerapp(this);
        junkScanReceiverapp.registerapp(requireContext());
        junkScanReceiverapp.registerListener(this);
        requireContext().startService(new Intent(requireContext(), AppCleanerScanService.class)
                .setAction(AppSCIntent.ACTION_START_MEMORY_SCAN));
        // Both requests go to the same service. The arc steps of 33, 66 and 100 follow this order:
        // memory result, then packages, then junk.
        requireContext().startService(new Intent(requireContext(), AppCleanerScanService.class)
                .setAction(AppSCIntent.ACTION_START_STORAGE_SCAN));
    }

    /**
     * Ends the scan: the service drops the scans not yet begun, and what the running one still
     * reports is not listened to.
     */
    private void stopScanapp() {
        // Clean is enabled only in onJunkScanFinishedapp, so a stop before the junk scan ends
        // leaves it disabled.
        requireContext().stopService(new Intent(requireContext(), AppCleanerScanService.class));
        memoryScanReceiverapp.unregisterListener();
        storageScanReceiverapp.unregisterListener();
        junkScanReceiverapp.unregisterListener();
        bindingapp.progressBar1app.setVisibility(View.GONE);
        bindingapp.txtScanStatusapp.setText("Scan stopped");
    }

    private void cleanapp() {
        // Disabled first, so a second tap cannot start another clean. It is not enabled again
        // here, because a finished clean replaces the whole screen.
        bindingapp.btnCleanapp.setEnabled(false);
        bindingapp.progressBar1app.setVisibility(View.VISIBLE);
        bindingapp.txtScanStatusapp.setText("Cleaning...");
        // The memory result travels as a Parcelable and the other two as Serializable, matching
        // the getters AppFullCleanService uses.
        requireContext().startService(new Intent(requireContext(), AppFullCleanService.class)
                .putExtra("memoryResult", memoryScanResultapp)
                .putExtra("storageResult", storageScanResultapp)
                .putExtra("junkFiles", (Serializable) junkFilesapp));
    }

    /**
     * Needs a non-null binding, which onViewCreated and the checks in the callbacks provide. For
     * example, percent 33 shows "33%".
     */
    private void showProgressapp(int percent, String status) {
        bindingapp.arcProgressapp.setProgress(percent);
        bindingapp.txtScanPercentageapp.setText(percent + "%");
        bindingapp.txtScanStatusapp.setText(status);
    }

    /**
     * A third of the way: running apps and free memory are known.
     */
    @Override
    public void onMemoryScanFinishedapp(AppMemoryScanResult result) {
        // Stored before the binding check, so the result is kept even when there is no view to
        // show it.
        memoryScanResultapp = result;
        if (bindingapp == null) {
            return;
        }
        showProgressapp(33, "Scanning storage...");
        // The running-process count, e.g. 12 processes shows "12".
        bindingapp.tvAppsToClean2app.setText("" + memoryScanResultapp.getRunningProcessesapp().size());
        float availablePercent = memoryScanResultapp.getAvailableRAMPercentageapp();
        bindingapp.tvAvailableMemory2app.setText(String.format("%.2f%%", availablePercent));
        // The RAM arc shows used memory: 37.4% free gives Math.round(62.6) = 63.
        bindingapp.arcRamapp.setProgressapp(Math.round(100 - availablePercent));
    }

    /**
     * Two thirds: free storage and the cache and junk of the package folders are known.
     */
    @Override
    public void onPackagesScanFinishedapp(List<AppPackageInfo> packagesInfoList, long internalCacheSize) {
        // A new result object replaces any earlier one. Free and total storage are read at this
        // moment.
        storageScanResultapp = new AppStorageScanResult();
        storageScanResultapp.setJunkPackagesInfoapp(packagesInfoList);
        storageScanResultapp.setTotalInternalCacheSizeapp(internalCacheSize);
        storageScanResultapp.setAvailableStorageapp(AppScanUtils.getAvailableStorageapp());
        storageScanResultapp.setTotalStorageapp(AppScanUtils.getTotalStorageSizeapp());
        if (bindingapp == null) {
            return;
        }
        showProgressapp(66, "Scanning junk files...");
        double availableStorage = AppScanUtils.getAvailableStorageapp();
        double totalStorage = AppScanUtils.getTotalStorageSizeapp();
        // Keeps a zero total from giving Infinity or NaN. For example, 16e9 free of 64e9 gives
        // 25.00%.
        double availablePercent = totalStorage > 0 ? availableStorage * 100 / totalStorage : 0;
        bindingapp.tvAvailableStorage2app.setText(String.format("%.2f%%", availablePercent));
        // formatFileSizeapp takes the size as text, so the free storage is cut to a long and
        // turned into a string.
        bindingapp.txtstorageavailableapp.setText(AppMemoryFreedPredication.formatFileSizeapp("" + (long) availableStorage));
        // A first figure from the package folders alone; onJunkScanFinishedapp adds the junk files
        // to it.
        bindingapp.txtcleanupcountapp.setText(AppMemoryFreedPredication.formatFileSizeapp("" + storageScanResultapp.calculateTotalJunkapp()));
    }

    @Override
    public void onJunkScanInProgressapp(File fileInProgress, Integer totalSize, Integer currentI, float totalJunkFileSize) {
        if (bindingapp != null) {
            // Only the status text changes; the arc stays at 66 until the junk scan ends.
            bindingapp.txtScanStatusapp.setText("Scanning " + fileInProgress.getName());
        }
    }

    /**
     * The end: what a clean would free is the package cache and junk plus the junk files.
     */
    @Override
    public void onJunkScanFinishedapp(List<AppJunkFile> junkFiles, int totalJunk, float totalJunkFileSize) {
        // Stored before the binding check, like the other two results.
        junkFilesapp = junkFiles;
        if (bindingapp == null) {
            return;
        }
        showProgressapp(100, "Scan complete");
        bindingapp.progressBar1app.setVisibility(View.GONE);
        // Package cache and junk plus the junk files. For example, 5120 + 2048.7 cut to 2048 gives
        // 7168.
        bindingapp.txtcleanupcountapp.setText(AppMemoryFreedPredication.formatFileSizeapp(
                "" + (storageScanResultapp.calculateTotalJunkapp() + (long) totalJunkFileSize)));
        // The only place that enables Clean, reached once every result is set.
        bindingapp.btnCleanapp.setEnabled(true);
    }

    @Override
    public void onCleanFinishedapp(AppMemoryScanResult memoryResult, AppStorageScanResult storageResult) {
        // Uses the parent manager and the same container id as the activity, so the results screen
        // takes this fragment's place. This runs only between onStart and onStop, while the clean
        // receiver is registered.
        getParentFragmentManager().beginTransaction()
                .replace(R.id.contentapp, AppFullCleanResultsFragment.newInstanceapp(memoryResult, storageResult),
                        AppFullCleanResultsFragment.TAGapp)
                .commit();
    }
}
