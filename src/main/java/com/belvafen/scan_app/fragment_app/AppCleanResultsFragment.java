/*
 * Keeps the memory and storage results of a clean in two protected fields, read from the argument
 * bundle when the fragment is created.
 */
package com.belvafen.scan_app.fragment_app;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.belvafen.scan_app.scan_app.AppStorageScanResult;
import com.belvafen.scan_app.scan_app.memory_app.AppMemoryScanResult;

/**
 * Base of the screens shown after a clean. The two results are read from the arguments
 * "memoryResult" and "storageResult" in onCreate, so subclasses may use them from then on.
 */
public class AppCleanResultsFragment extends Fragment {

    protected AppMemoryScanResult memoryScanResultapp;
    protected AppStorageScanResult storageScanResultapp;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // Without arguments, both fields stay null.
        if (args != null) {
            memoryScanResultapp = args.getParcelable("memoryResult");
            // The memory result is read as a Parcelable and the storage result as a Serializable,
            // matching how AppFullCleanService puts them into its broadcast.
            storageScanResultapp = (AppStorageScanResult) args.getSerializable("storageResult");
        }
    }
}
