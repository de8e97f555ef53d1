package com.belvafen.cleanup_app;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;

import com.belvafen.AppDocumentsApplication;
import com.belvafen.R;
import com.belvafen.cleanup_app.model.JunkListWrapper;
import com.belvafen.cleanup_app.util_app.AppUtil;
import com.belvafen.databinding.ActivityJunkScanAppBinding;
import com.belvafen.databinding.ContentJunkScanAppBinding;
import com.belvafen.leopard_app.interfaces_app.AppadmobCloseEvent;
import com.belvafen.leopard_app.main_app.AppAdsGlobalClassEveryTime;
import com.belvafen.leopard_app.utils_app.AppCommon;
import com.belvafen.leopard_app.utils_app.AppMyPreferenceManager;
import com.belvafen.scan_app.AppPackageInfo;
import com.belvafen.scan_app.activity_app.AppCleanerActivity;
import com.belvafen.scan_app.scan_app.AppProcessInfo;
import com.belvafen.scan_app.scan_app.memory_app.task_app.AppMemoryScan;
import com.belvafen.scan_app.scan_app.packages_app.task_app.AppPackagesScan;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import org.apache.commons.io.FileUtils;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Junk scan screen. It scans the app folders on shared storage for cache files and, up to API 23,
 * the running apps, shows the sizes found per category, then hands the groups to
 * AppJunkDeleteScreen through AppDocumentsApplication.listDataChildapp. Categories the scan does
 * not cover are handed over empty.
 */
@AndroidEntryPoint
public class AppJunkScanActivity extends Hilt_AppJunkScanActivity {

    private static final String TAG = "JunkScanActivity";
    private static final String CACHEUSERapp = "usercache";
    private static final String BOOSTFILESapp = "boost";

    @Inject
    AppMyPreferenceManager myPreferenceManager;

    private final Handler mainHandlerapp = new Handler(Looper.getMainLooper());
    private ActivityJunkScanAppBinding bindingapp;
    private ContentJunkScanAppBinding contentapp;
    private boolean redirectToHomeapp;
    private boolean redirectToNotiapp;
    /**
     * Set when the user leaves; a scan that ends afterwards opens nothing.
     */
    private volatile boolean abortedapp = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindingapp = ActivityJunkScanAppBinding.inflate(getLayoutInflater());
        setContentView(bindingapp.getRoot());
        contentapp = ContentJunkScanAppBinding.inflate(getLayoutInflater());
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT);
        params.addRule(RelativeLayout.BELOW, R.id.adsMainapp);
        bindingapp.relativeHeadapp.addView(contentapp.getRoot(), params);

        setSupportActionBar(bindingapp.toolbarapp);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("");
        bindingapp.toolbarTitleapp.setText(R.string.junk_result_title);

        redirectToHomeapp = getIntent().getBooleanExtra("REDIRECTHOME", false);
        // Set by the reminder notification, together with FROMNOTI.
        redirectToNotiapp = getIntent().getBooleanExtra("REDIRECTNOTI", false);
        AppUtil.isHomeapp = false;
        // Running apps are junk only where AppJunkDeleteScreen shows the boost group.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            contentapp.rlMemoryBoostapp.setVisibility(View.GONE);
        }
        String zero = AppUtil.convertBytesapp(0);
        contentapp.txtSysCacheapp.setText(zero);
        contentapp.txtAppCacheapp.setText(zero);
        contentapp.txtTempFileapp.setText(zero);
        contentapp.txtApkFileapp.setText(zero);
        contentapp.txtEmptyFolderapp.setText(zero);
        contentapp.txtMemoryBoostapp.setText(zero);
        contentapp.junkCountTextapp.setText(zero);
        startScanapp();
        AppUtil.appendLogcleanupmaster(TAG, " oncreate ends", "");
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
        }, myPreferenceManager.getGBannerIDapp(), bindingapp.adsMainapp.adViewapp);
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
     * Leaving stops the hand-over to the delete screen. A screen entered from the home screen or a
     * notification goes back to the cleaner screen.
     */
    @Override
    public void onBackPressed() {
        abortedapp = true;
        finish();
        if (redirectToHomeapp || redirectToNotiapp) {
            startActivity(new Intent(this, AppCleanerActivity.class));
        }
    }

    /**
     * Scans on a worker thread: the app folders first, then the running apps where they count.
     */
    private void startScanapp() {
        final PackageManager packageManager = getPackageManager();
        final ArrayList<JunkListWrapper> appCacheList = new ArrayList<>();
        final ArrayList<JunkListWrapper> boostList = new ArrayList<>();
        final AppPackagesScan packagesScan = new AppPackagesScan(packageManager, new AppPackagesScan.OnProgressListener() {
            @Override
            public void onPackageScanStartedapp() {
                showCategoryapp(getResources().getStringArray(R.array.junkmodules)[1], 10);
            }

            @Override
            public void onPackageScanFinishedapp(List<AppPackageInfo> packageInfoList, long totalCacheSize) {
                for (AppPackageInfo packageInfo : packageInfoList) {
                    JunkListWrapper junk = userCacheJunkapp(packageManager, packageInfo.getDirapp());
                    if (junk != null) {
                        appCacheList.add(junk);
                    }
                }
            }
        }, getApplicationContext());
        final AppMemoryScan memoryScan = new AppMemoryScan(getApplicationContext(), new AppMemoryScan.OnProgressListener() {
            @Override
            public void onStartedapp() {
                showCategoryapp(getResources().getStringArray(R.array.junkmodules)[5], 60);
            }

            @Override
            public void onFinishedapp(long availableRam, long totalRam, List<AppProcessInfo> myAppProcesses,
                                      List<AppProcessInfo> otherAppProcesses) {
                for (AppProcessInfo processInfo : myAppProcesses) {
                    JunkListWrapper junk = new JunkListWrapper();
                    junk.name = processInfo.getProcessNameapp();
                    junk.pkg = processInfo.getProcessNameapp();
                    junk.appname = labelOfapp(packageManager, processInfo.getProcessNameapp());
                    junk.type = BOOSTFILESapp;
                    junk.size = processInfo.getSizeapp();
                    boostList.add(junk);
                }
            }
        });
        new Thread(new Runnable() {
            @Override
            public void run() {
                packagesScan.run();
                final long appCacheSize = totalSizeapp(appCacheList);
                mainHandlerapp.post(new Runnable() {
                    @Override
                    public void run() {
                        contentapp.txtAppCacheapp.setText(AppUtil.convertBytesapp(appCacheSize));
                        contentapp.junkCountTextapp.setText(AppUtil.convertBytesapp(appCacheSize));
                    }
                });
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
                    memoryScan.run();
                }
                final long boostSize = totalSizeapp(boostList);
                mainHandlerapp.post(new Runnable() {
                    @Override
                    public void run() {
                        contentapp.txtMemoryBoostapp.setText(AppUtil.convertBytesapp(boostSize));
                        contentapp.junkCountTextapp.setText(AppUtil.convertBytesapp(appCacheSize + boostSize));
                        finishScanapp(appCacheList, boostList);
                    }
                });
            }
        }, TAG).start();
    }

    private void showCategoryapp(final String category, final int progress) {
        mainHandlerapp.post(new Runnable() {
            @Override
            public void run() {
                contentapp.junkCategoryTextapp.setText(category);
                contentapp.arcSpaceJunkapp.setProgressapp(progress);
                contentapp.arcSpaceJunkouterapp.setProgressapp(progress);
            }
        });
    }

    /**
     * Hands every category to AppJunkDeleteScreen, keyed by the titles it reads, and opens it.
     */
    private void finishScanapp(ArrayList<JunkListWrapper> appCacheList, ArrayList<JunkListWrapper> boostList) {
        contentapp.arcSpaceJunkapp.setProgressapp(100);
        contentapp.arcSpaceJunkouterapp.setProgressapp(100);
        if (abortedapp || isFinishing()) {
            return;
        }
        String[] junkModules = getResources().getStringArray(R.array.junkmodules);
        HashMap<String, ArrayList<JunkListWrapper>> listDataChild = new HashMap<>();
        for (String junkModule : junkModules) {
            listDataChild.put(junkModule, new ArrayList<JunkListWrapper>());
        }
        listDataChild.put(junkModules[1], appCacheList);
        listDataChild.put(junkModules[5], boostList);
        AppDocumentsApplication.getInstanceapp().listDataChildapp = listDataChild;
        startActivity(new Intent(this, AppJunkDeleteScreen.class).putExtra("REDIRECTNOTI", redirectToNotiapp));
        finish();
    }

    /**
     * The files in a package folder's cache directory as one user-cache entry, or null when there
     * are none.
     */
    private JunkListWrapper userCacheJunkapp(PackageManager packageManager, File packageDir) {
        File cacheDir = new File(packageDir, "cache");
        if (!cacheDir.isDirectory()) {
            return null;
        }
        Collection<File> files = FileUtils.listFiles(cacheDir, null, true);
        if (files.isEmpty()) {
            return null;
        }
        JunkListWrapper junk = new JunkListWrapper();
        junk.pkg = packageDir.getName();
        junk.appname = labelOfapp(packageManager, junk.pkg);
        junk.name = junk.appname.length() > 0 ? junk.appname : junk.pkg;
        junk.path = cacheDir.getPath();
        junk.type = CACHEUSERapp;
        for (File file : files) {
            junk.fileslist.add(file.getPath());
            junk.size += file.length();
        }
        return junk;
    }

    /**
     * The app label of an installed package, or "" when the package is not installed.
     */
    private static String labelOfapp(PackageManager packageManager, String packageName) {
        try {
            return "" + packageManager.getApplicationLabel(packageManager.getApplicationInfo(packageName, 0));
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    private static long totalSizeapp(List<JunkListWrapper> junkList) {
        long total = 0;
        for (JunkListWrapper junk : junkList) {
            total += junk.size;
        }
        return total;
    }
}
