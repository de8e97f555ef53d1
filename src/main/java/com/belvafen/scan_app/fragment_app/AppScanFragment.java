package com.belvafen.scan_app.fragment_app;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.belvafen.databinding.FragmentScanAppBinding;
import com.belvafen.leopard_app.utils_app.AppMyPreferenceManager;
import com.belvafen.scan_app.AppPackageInfo;
import com.belvafen.scan_app.scan_app.AppProcessInfo;
import com.belvafen.scan_app.scan_app.memory_app.AppMemoryFreedPredication;
import com.belvafen.scan_app.scan_app.memory_app.AppMemoryScanResult;
import com.belvafen.scan_app.scan_app.memory_app.task_app.AppMemoryScan;
import com.belvafen.scan_app.scan_app.packages_app.task_app.AppPackagesScan;
import com.belvafen.scan_app.scan_app.utils_app.AppScanUtils;

import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * The cleaner's scan screen. When shown it runs the memory scan and then the package scan on a
 * worker thread, moves the progress arc as each one ends, and fills in the results: running apps,
 * free memory, free storage and the cache total of installed apps.
 */
@AndroidEntryPoint
public class AppScanFragment extends Hilt_AppScanFragment {
    public static final String TAGapp = AppScanFragment.class.getCanonicalName();

    @Inject
    AppMyPreferenceManager myPreferenceManagerapp;

    private final Handler mainHandlerapp = new Handler(Looper.getMainLooper());
    private FragmentScanAppBinding bindingapp;
    /**
     * What the memory scan found; null until it has finished.
     */
    private AppMemoryScanResult memoryScanResultapp;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        bindingapp = FragmentScanAppBinding.inflate(inflater, container, false);
        return bindingapp.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindingapp.tvDeviceModelapp.setText(Build.MODEL);
        showProgressapp(0, "Scanning memory...");
        bindingapp.progressBar1app.setVisibility(View.VISIBLE);
        startScanapp();
    }

    @Override
    public void onDestroyView() {
        // Results that arrive after this are dropped by the binding checks below.
        bindingapp = null;
        super.onDestroyView();
    }

    /**
     * Runs the two scans one after the other on their own thread, so the screen stays responsive.
     */
    private void startScanapp() {
        final AppMemoryScan memoryScan = new AppMemoryScan(requireContext().getApplicationContext(),
                new AppMemoryScan.OnProgressListener() {
                    @Override
                    public void onStartedapp() {
                    }

                    @Override
                    public void onFinishedapp(long availableRam, long totalRam, List<AppProcessInfo> myAppProcesses,
                                              List<AppProcessInfo> otherAppProcesses) {
                        final AppMemoryScanResult result = new AppMemoryScanResult();
                        result.setAvailableRAMapp(availableRam);
                        result.setTotalRAMapp(totalRam);
                        result.setRunningAppProcessesapp(myAppProcesses);
                        result.setRunningAppServicesapp(otherAppProcesses);
                        mainHandlerapp.post(new Runnable() {
                            @Override
                            public void run() {
                                memoryScanResultapp = result;
                                showMemoryResultapp();
                            }
                        });
                    }
                });
        final AppPackagesScan packagesScan = new AppPackagesScan(requireContext().getPackageManager(),
                new AppPackagesScan.OnProgressListener() {
                    @Override
                    public void onPackageScanStartedapp() {
                    }

                    @Override
                    public void onPackageScanFinishedapp(final List<AppPackageInfo> packageInfoList, final long totalCacheSize) {
                        mainHandlerapp.post(new Runnable() {
                            @Override
                            public void run() {
                                showStorageResultapp(totalCacheSize);
                            }
                        });
                    }
                }, requireContext().getApplicationContext());
        new Thread(new Runnable() {
            @Override
            public void run() {
                memoryScan.run();
                packagesScan.run();
            }
        }, TAGapp).start();
    }

    private void showProgressapp(int percent, String status) {
        bindingapp.arcProgressapp.setProgress(percent);
        bindingapp.txtScanPercentageapp.setText(percent + "%");
        bindingapp.txtScanStatusapp.setText(status);
    }

    /**
     * Halfway: running apps and free memory are known.
     */
    private void showMemoryResultapp() {
        if (bindingapp == null) {
            return;
        }
        showProgressapp(50, "Scanning storage...");
        bindingapp.tvAppsToClean2app.setText("" + memoryScanResultapp.getRunningProcessesapp().size());
        float availablePercent = memoryScanResultapp.getAvailableRAMPercentageapp();
        bindingapp.tvAvailableMemory2app.setText(String.format("%.2f%%", availablePercent));
        bindingapp.arcRamapp.setProgressapp(Math.round(100 - availablePercent));
    }

    /**
     * The end: free storage and the cache of installed apps are known.
     */
    private void showStorageResultapp(long totalCacheSize) {
        if (bindingapp == null) {
            return;
        }
        showProgressapp(100, "Scan complete");
        bindingapp.progressBar1app.setVisibility(View.GONE);
        double availableStorage = AppScanUtils.getAvailableStorageapp();
        double totalStorage = AppScanUtils.getTotalStorageSizeapp();
        double availablePercent = totalStorage > 0 ? availableStorage * 100 / totalStorage : 0;
        bindingapp.tvAvailableStorage2app.setText(String.format("%.2f%%", availablePercent));
        bindingapp.txtstorageavailableapp.setText(AppMemoryFreedPredication.formatFileSizeapp("" + (long) availableStorage));
        bindingapp.txtcleanupcountapp.setText(AppMemoryFreedPredication.formatFileSizeapp("" + totalCacheSize));
    }
}
