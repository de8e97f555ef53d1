/*
 * First screen of the duplicate-photo flow: it shows a title and an OK button that opens
 * AppDuplicateSetttings. It also holds the static folder list that the settings screen fills and
 * AppDuplicacyRefreshAsyncTask reads for a folder scan. A NOTI_RESULT_BACK intent extra changes
 * back navigation so that the cleaner screen opens as this one closes.
 */
package com.belvafen.cleanup_app.duplicates_app;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import com.belvafen.R;
import com.belvafen.cleanup_app.BaseActivity;
import com.belvafen.cleanup_app.filemanager_app.AppListItem;
import com.belvafen.databinding.ActivityDuplicacyMidSettingsAppBinding;
import com.belvafen.scan_app.activity_app.AppCleanerActivity;

import java.util.ArrayList;

/**
 * Entry of the duplicate-photo finder, where the photos to compare are chosen. It keeps the
 * folders picked for a folder scan in listItemapp, which AppDuplicateSetttings fills and reads.
 */
public class AppDuplicacyMidSettings extends BaseActivity {

    /**
     * Folders chosen for the duplicate scan; shared with AppDuplicateSetttings.
     */
    public static ArrayList<AppListItem> listItemapp = new ArrayList<>();

    private ActivityDuplicacyMidSettingsAppBinding bindingapp;
    /**
     * Read once in onCreate from the NOTI_RESULT_BACK extra, false when the extra is absent; only
     * onBackPressed checks it.
     */
    private boolean notiResultBackapp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindingapp = ActivityDuplicacyMidSettingsAppBinding.inflate(getLayoutInflater());
        setContentView(bindingapp.getRoot());
        setSupportActionBar(bindingapp.toolbarapp);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The toolbar's own title is blanked because the visible text goes in toolbarTitleapp
        // instead.
        getSupportActionBar().setTitle("");
        bindingapp.toolbarTitleapp.setText(R.string.check_dups);
        notiResultBackapp = getIntent().getBooleanExtra("NOTI_RESULT_BACK", false);
        // OK goes on to the scan settings, where the source and the criteria are picked.
        bindingapp.okbtnapp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(AppDuplicacyMidSettings.this, AppDuplicateSetttings.class));
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow goes through onBackPressed, so it follows the same
        // NOTI_RESULT_BACK rule as the back key.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Opened from a result screen's tile, back goes to the cleaner screen.
     */
    @Override
    public void onBackPressed() {
        if (notiResultBackapp) {
            // Started before super.onBackPressed finishes this activity, so the cleaner screen is
            // where the user lands.
            startActivity(new Intent(this, AppCleanerActivity.class));
        }
        super.onBackPressed();
    }
}
