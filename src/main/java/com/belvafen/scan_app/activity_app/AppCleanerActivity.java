/*
 * Shows the cleaner's main layout and, on a first start only, places the scan screen in its
 * content container. The Hilt base injects the activity during super.onCreate.
 */
package com.belvafen.scan_app.activity_app;

import android.os.Bundle;

import com.belvafen.R;
import com.belvafen.databinding.ActivityCleanerAppBinding;
import com.belvafen.scan_app.fragment_app.AppScanFragment;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * The cleaner's main screen. It hosts AppScanFragment, which scans memory and storage as soon as
 * it is shown.
 */
@AndroidEntryPoint
public class AppCleanerActivity extends Hilt_AppCleanerActivity {

    /**
     * Kept for the activity's lifetime; its root is the content view.
     */
    private ActivityCleanerAppBinding bindingapp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindingapp = ActivityCleanerAppBinding.inflate(getLayoutInflater());
        setContentView(bindingapp.getRoot());
        // After a re-creation the fragment manager restores the scan screen itself.
        if (savedInstanceState == null) {
            // The TAGapp tag lets the scan fragment be looked up later by name.
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.contentapp, new AppScanFragment(), AppScanFragment.TAGapp)
                    .commit();
        }
    }
}
