/*
 * Shows the results screen after a full clean from one memory scan result and one storage scan
 * result packed into the fragment's arguments. In onCreate it empties the running processes, the
 * junk package list and the internal cache size before any view exists. onViewCreated then fills
 * four text views from the inherited result fields, so every figure shown reflects that emptied
 * state.
 */
package com.belvafen.scan_app.fragment_app;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belvafen.R;
import com.belvafen.scan_app.scan_app.AppStorageScanResult;
import com.belvafen.scan_app.scan_app.memory_app.AppMemoryScanResult;
import com.belvafen.scan_app.utils_app.AppMathUtils;

public class AppFullCleanResultsFragment extends AppCleanResultsFragment{
    public static final String TAGapp =
            com.belvafen.scan_app.fragment_app.AppFullCleanResultsFragment.class.getCanonicalName();

    /**
     * The memory result is stored as a Parcelable under "memoryResult" and the storage result as a
     * Serializable under "storageResult".
     */
    public static AppFullCleanResultsFragment newInstanceapp(AppMemoryScanResult memoryScanResult,
                                                                          AppStorageScanResult storageScanResult) {
        com.belvafen.scan_app.fragment_app.AppFullCleanResultsFragment fragment = new com.belvafen.scan_app.fragment_app.AppFullCleanResultsFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("memoryResult", memoryScanResult);
        bundle.putSerializable("storageResult", storageScanResult);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs once per fragment creation, after the parent's onCreate and before onCreateView and
        // onViewCreated read the same results.
        prepareResultsapp();
    }

    // After a full clean nothing is left to show as running or junk
    private void prepareResultsapp() {
        memoryScanResultapp.clearRunningProcessesapp();
        storageScanResultapp.getJunkPackagesInfoapp().clear();
        storageScanResultapp.setTotalInternalCacheSizeapp(0L);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_clean_results_app, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        updateViewapp();
    }

    /**
     * Percentages get two decimals and a percent sign, so 42.5 becomes "42.50%". Junk bytes are
     * converted to MB first. String.format uses the default locale, so the decimal separator can
     * be a comma.
     */
    private void updateViewapp() {
        ((TextView) getView().findViewById(R.id.tv_apps_to_clean_2app))
                .setText("" + memoryScanResultapp.getRunningProcessesapp().size());
        ((TextView) getView().findViewById(R.id.tv_available_memory_2app))
                .setText(String.format("%.2f%%", memoryScanResultapp.getAvailableRAMPercentageapp()));
        ((TextView) getView().findViewById(R.id.tv_available_storage_2app))
                .setText(String.format("%.2f%%", storageScanResultapp.getAvailableStoragePercentageapp()));
        ((TextView) getView().findViewById(R.id.tv_junk_2app))
                .setText(String.format("%.2fMB",
                        AppMathUtils.convertBytesToMBapp(storageScanResultapp.calculateTotalJunkapp())));
    }
}
