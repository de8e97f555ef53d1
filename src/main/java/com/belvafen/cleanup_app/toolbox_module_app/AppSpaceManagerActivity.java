package com.belvafen.cleanup_app.toolbox_module_app;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import com.belvafen.R;
import com.belvafen.cleanup_app.util_app.AppUtil;
import com.belvafen.databinding.ActivitySpaceManagerAppBinding;
import com.belvafen.leopard_app.interfaces_app.AppadmobCloseEvent;
import com.belvafen.leopard_app.main_app.AppAdsGlobalClassEveryTime;
import com.belvafen.leopard_app.utils_app.AppCommon;
import com.belvafen.leopard_app.utils_app.AppMyPreferenceManager;
import com.belvafen.scan_app.activity_app.AppCleanerActivity;
import com.belvafen.scan_app.scan_app.utils_app.AppScanUtils;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Space manager screen: how much of the shared storage is used and how much is free. Opened with
 * FROM="TB" from the large-files cards, it carries the large-files title instead.
 */
@AndroidEntryPoint
public class AppSpaceManagerActivity extends Hilt_AppSpaceManagerActivity {

    private ActivitySpaceManagerAppBinding bindingapp;
    private boolean redirectToNotiapp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindingapp = ActivitySpaceManagerAppBinding.inflate(getLayoutInflater());
        setContentView(bindingapp.getRoot());
        setSupportActionBar(bindingapp.toolbarapp);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("");
        if ("TB".equals(getIntent().getStringExtra("FROM"))) {
            bindingapp.toolbarTitleapp.setText(R.string.large_files);
        } else {
            bindingapp.toolbarTitleapp.setText(R.string.title_activity_space_manager_screen);
        }
        // Set by the reminder notification, together with FROMNOTI.
        redirectToNotiapp = getIntent().getBooleanExtra("REDIRECTNOTI", false);
        showStorageapp();
    }

    @Override
    protected void onResume() {
        super.onResume();
        AppCommon.INSTANCE.setUpadDialogapp(this);
        new AppAdsGlobalClassEveryTime().showBannerAdapp(this, new AppadmobCloseEvent() {
            @Override
            public void setSuccessapp() {
                bindingapp.adsMainapp.adLAyoutapp.setVisibility(View.VISIBLE);
            }

            @Override
            public void setFailedapp() {
                bindingapp.adsMainapp.adLAyoutapp.setVisibility(View.GONE);
            }

            @Override
            public void setAdmobCloseEventapp() {
            }
        }, new AppMyPreferenceManager(this).getGBannerIDapp(), bindingapp.adsMainapp.adViewapp);
    }

    /**
     * The used share as a whole percent beside its sign, and the free bytes below.
     */
    private void showStorageapp() {
        double totalStorage = AppScanUtils.getTotalStorageSizeapp();
        double availableStorage = AppScanUtils.getAvailableStorageapp();
        long usedPercent = totalStorage > 0 ? Math.round((totalStorage - availableStorage) * 100 / totalStorage) : 0;
        bindingapp.cpucollerfirstTempapp.setText("" + usedPercent);
        bindingapp.symbolapp.setText("%");
        bindingapp.symboltextapp.setText("Used");
        bindingapp.ltextapp.setText(R.string.str_available_space);
        bindingapp.cpucoolerfirstUsageapp.setText(AppUtil.convertBytesapp((long) availableStorage));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Entered from the reminder notification, back goes to the cleaner screen.
     */
    @Override
    public void onBackPressed() {
        if (redirectToNotiapp) {
            startActivity(new Intent(this, AppCleanerActivity.class));
        }
        super.onBackPressed();
    }
}
