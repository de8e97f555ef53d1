/*
 * Builds six lists on one worker thread in a fixed order: package folders, installed app caches, a
 * walk of shared storage, then running apps. Before each step it posts the category title and a
 * progress value to the main thread. After the storage walk the first four totals and the
 * empty-folder count are shown. After the memory step the boost total is added and finishScanapp,
 * on the main thread, stores the lists keyed by the R.array.junkmodules titles, index i naming
 * list i. abortedapp, set on back, keeps a late finish from opening the next screen.
 */
package com.belvafen.cleanup_app;

import android.app.usage.StorageStatsManager;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;

import com.belvafen.AppDocumentsApplication;
import com.belvafen.R;
import com.belvafen.cleanup_app.model.JunkListWrapper;
import com.belvafen.cleanup_app.util_app.AppGlobalData;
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
import com.belvafen.scan_app.scan_app.junk_app.AppJunkRules;
import com.belvafen.scan_app.scan_app.junk_app.rule_app.AppJunkFileRule;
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
 * Junk scan screen. It scans the app folders on shared storage for cache files, the installed
 * apps for their own cache, shared storage for temp files, APK files and empty folders and, up to
 * API 23, the running apps. It shows the sizes found per category, then hands the groups to
 * AppJunkDeleteScreen through AppDocumentsApplication.listDataChildapp, and the apps holding cache
 * to AppCacheDeleteScreen through AppGlobalData.cacheContainingAppsapp. It deletes nothing.
 */
@AndroidEntryPoint
public class AppJunkScanActivity extends Hilt_AppJunkScanActivity {

    private static final String TAG = "JunkScanActivity";
    /**
     * Tags stored in JunkListWrapper.type, one for each list built here; BOOSTFILESapp is the tag
     * of running-app entries.
     */
    private static final String CACHEUSERapp = "usercache";
    private static final String APPCACHEapp = "appcache";
    private static final String TEMPapp = "temp";
    private static final String APKapp = "apk";
    private static final String EMPTYapp = "empty";
    /**
     * The name endings AppJunkDeleteScreen lists and deletes in a temp folder.
     */
    private static final String[] TEMPENDINGSapp = {"log", "xlog", "tmp", "dat", "journal", "cuid", "bat", "dk", "xml",
            "nomedia", "bin", "js", "css", "file", "idx"};
    private static final String BOOSTFILESapp = "boost";

    @Inject
    AppMyPreferenceManager myPreferenceManager;

    /**
     * Every view change is posted here because the scan runs on its own thread.
     */
    private final Handler mainHandlerapp = new Handler(Looper.getMainLooper());
    private ActivityJunkScanAppBinding bindingapp;
    private ContentJunkScanAppBinding contentapp;
    /**
     * Set by REDIRECTHOME; together with redirectToNotiapp it decides whether back opens the
     * cleaner screen.
     */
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
        // Every line starts at the formatted zero until the worker posts real values; the
        // empty-folder line later shows a count, not bytes.
        String zero = AppUtil.convertBytesapp(0);
        contentapp.txtSysCacheapp.setText(zero);
        contentapp.txtAppCacheapp.setText(zero);
        contentapp.txtTempFileapp.setText(zero);
        contentapp.txtApkFileapp.setText(zero);
        contentapp.txtEmptyFolderapp.setText(zero);
        contentapp.txtMemoryBoostapp.setText(zero);
        contentapp.junkCountTextapp.setText(zero);
        // startScanapp only starts the thread, so the log below runs while scanning goes on.
        startScanapp();
        AppUtil.appendLogcleanupmaster(TAG, " oncreate ends", "");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Set up again on every resume; the ad container becomes visible only when a banner loads
        // and is hidden when loading fails.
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
        // Set before finish so a scan that ends later sees it in finishScanapp and opens nothing.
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
        // The six lists are filled only on the worker and read on the main thread only after its
        // last post, which comes after every add.
        final PackageManager packageManager = getPackageManager();
        final ArrayList<JunkListWrapper> userCacheList = new ArrayList<>();
        final ArrayList<JunkListWrapper> appCacheList = new ArrayList<>();
        final ArrayList<JunkListWrapper> tempList = new ArrayList<>();
        final ArrayList<JunkListWrapper> apkList = new ArrayList<>();
        final ArrayList<JunkListWrapper> emptyList = new ArrayList<>();
        final ArrayList<JunkListWrapper> boostList = new ArrayList<>();
        // Its start callback shows the first category at 10 percent; its finish callback turns
        // each scanned package folder into a user-cache entry when one exists.
        final AppPackagesScan packagesScan = new AppPackagesScan(packageManager, new AppPackagesScan.OnProgressListener() {
            @Override
            public void onPackageScanStartedapp() {
                showCategoryapp(getResources().getStringArray(R.array.junkmodules)[0], 10);
            }

            @Override
            public void onPackageScanFinishedapp(List<AppPackageInfo> packageInfoList, long totalCacheSize) {
                for (AppPackageInfo packageInfo : packageInfoList) {
                    JunkListWrapper junk = userCacheJunkapp(packageManager, packageInfo.getDirapp());
                    if (junk != null) {
                        userCacheList.add(junk);
                    }
                }
            }
        }, getApplicationContext());
        // Each process in myAppProcesses becomes a boost entry named by its process name; the name
        // is also used as the package, so labelOfapp gives "" when it is no installed package.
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
                // Progress moves 10, 25, 40, then 60 before the memory step and 100 at the end,
                // each time showing the title of the category scanned next.
                showCategoryapp(getResources().getStringArray(R.array.junkmodules)[1], 25);
                // Each returned installed app is queried for its cache size, one query per app.
                for (ApplicationInfo appInfo : packageManager.getInstalledApplications(0)) {
                    JunkListWrapper junk = appCacheJunkapp(packageManager, appInfo);
                    if (junk != null) {
                        appCacheList.add(junk);
                    }
                }
                showCategoryapp(getResources().getStringArray(R.array.junkmodules)[2], 40);
                // Only the top level is handled here: folders are walked by scanFolderapp, while
                // loose files are checked only as APKs.
                File storage = Environment.getExternalStorageDirectory();
                File[] topFiles = storage.listFiles();
                if (topFiles != null) {
                    for (File file : topFiles) {
                        // Android/ holds the app folders, which the package scan covers; the
                        // standard folders at the top stay even when empty.
                        if (file.isDirectory() && !file.getName().equals("Android")) {
                            scanFolderapp(packageManager, file, tempList, apkList, emptyList);
                        } else if (file.isFile()) {
                            addApkapp(packageManager, file, apkList);
                        }
                    }
                }
                // Empty folders have no size, so they are left out of junkSizeapp and shown only
                // as a count; e.g. 12 MB user cache + 30 MB app cache + 3 MB temp + 0 APK gives 45
                // MB.
                final long[] sizes = {totalSizeapp(userCacheList), totalSizeapp(appCacheList), totalSizeapp(tempList),
                        totalSizeapp(apkList)};
                final long junkSizeapp = sizes[0] + sizes[1] + sizes[2] + sizes[3];
                mainHandlerapp.post(new Runnable() {
                    @Override
                    public void run() {
                        contentapp.txtSysCacheapp.setText(AppUtil.convertBytesapp(sizes[0]));
                        contentapp.txtAppCacheapp.setText(AppUtil.convertBytesapp(sizes[1]));
                        contentapp.txtTempFileapp.setText(AppUtil.convertBytesapp(sizes[2]));
                        contentapp.txtApkFileapp.setText(AppUtil.convertBytesapp(sizes[3]));
                        contentapp.txtEmptyFolderapp.setText("" + emptyList.size());
                        contentapp.junkCountTextapp.setText(AppUtil.convertBytesapp(junkSizeapp));
                    }
                });
                // On later versions boostList stays empty, so boostSize is 0 and the total shown
                // is unchanged.
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
                    memoryScan.run();
                }
                final long boostSize = totalSizeapp(boostList);
                mainHandlerapp.post(new Runnable() {
                    @Override
                    public void run() {
                        contentapp.txtMemoryBoostapp.setText(AppUtil.convertBytesapp(boostSize));
                        contentapp.junkCountTextapp.setText(AppUtil.convertBytesapp(junkSizeapp + boostSize));
                        // Runs on the main thread after every list is complete, because it is
                        // posted after all adds.
                        finishScanapp(userCacheList, appCacheList, tempList, apkList, emptyList, boostList);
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
    private void finishScanapp(ArrayList<JunkListWrapper> userCacheList, ArrayList<JunkListWrapper> appCacheList,
                               ArrayList<JunkListWrapper> tempList, ArrayList<JunkListWrapper> apkList,
                               ArrayList<JunkListWrapper> emptyList, ArrayList<JunkListWrapper> boostList) {
        // The rings reach 100 even when the screen was left, since the abort check comes after.
        contentapp.arcSpaceJunkapp.setProgressapp(100);
        contentapp.arcSpaceJunkouterapp.setProgressapp(100);
        // isFinishing also covers a close by any path other than back.
        if (abortedapp || isFinishing()) {
            return;
        }
        String[] junkModules = getResources().getStringArray(R.array.junkmodules);
        // Every title gets an empty list first and the puts below replace the first six, so the
        // array needs at least six titles and any beyond index 5 keep an empty list.
        HashMap<String, ArrayList<JunkListWrapper>> listDataChild = new HashMap<>();
        for (String junkModule : junkModules) {
            listDataChild.put(junkModule, new ArrayList<JunkListWrapper>());
        }
        listDataChild.put(junkModules[0], userCacheList);
        listDataChild.put(junkModules[1], appCacheList);
        listDataChild.put(junkModules[2], tempList);
        listDataChild.put(junkModules[3], apkList);
        listDataChild.put(junkModules[4], emptyList);
        listDataChild.put(junkModules[5], boostList);
        // Passed through shared fields, not the intent; the new ArrayList for AppGlobalData is a
        // separate list holding the same entries as the map's app-cache list.
        AppDocumentsApplication.getInstanceapp().listDataChildapp = listDataChild;
        AppGlobalData.cacheContainingAppsapp = new ArrayList<>(appCacheList);
        startActivity(new Intent(this, AppJunkDeleteScreen.class).putExtra("REDIRECTNOTI", redirectToNotiapp));
        // The delete screen is started first, then this screen closes so back does not return to
        // the scan.
        finish();
    }

    /**
     * The files in a package folder's cache directory as one user-cache entry, or null when there
     * are none.
     */
    private JunkListWrapper userCacheJunkapp(PackageManager packageManager, File packageDir) {
        // Only the cache subfolder of the package folder counts.
        File cacheDir = new File(packageDir, "cache");
        if (!cacheDir.isDirectory()) {
            return null;
        }
        // With no extension filter and recursion on, every file at any depth below cache is
        // listed; folders themselves are not included.
        Collection<File> files = FileUtils.listFiles(cacheDir, null, true);
        if (files.isEmpty()) {
            return null;
        }
        JunkListWrapper junk = new JunkListWrapper();
        junk.pkg = packageDir.getName();
        junk.appname = labelOfapp(packageManager, junk.pkg);
        // Falls back to the folder name when no installed app has that package name.
        junk.name = junk.appname.length() > 0 ? junk.appname : junk.pkg;
        junk.path = cacheDir.getPath();
        junk.type = CACHEUSERapp;
        for (File file : files) {
            junk.fileslist.add(file.getPath());
            // The size is the sum of the file lengths; e.g. files of 1, 2 and 5 KB give 8 KB.
            junk.size += file.length();
        }
        return junk;
    }

    /**
     * An installed app's own cache as one app-cache entry, or null when it holds none or its size
     * cannot be read. Only the app's settings page can clear it.
     */
    private JunkListWrapper appCacheJunkapp(PackageManager packageManager, ApplicationInfo appInfo) {
        long cacheSize;
        try {
            // Any exception from the query drops this app instead of ending the scan.
            StorageStatsManager storageStatsManager = (StorageStatsManager) getSystemService(STORAGE_STATS_SERVICE);
            cacheSize = storageStatsManager.queryStatsForPackage(appInfo.storageUuid, appInfo.packageName,
                    Process.myUserHandle()).getCacheBytes();
        } catch (Exception e) {
            return null;
        }
        // Zero bytes gives no entry, so only apps holding cache reach the delete screens; the
        // entry carries no path or files, only a size.
        if (cacheSize <= 0) {
            return null;
        }
        JunkListWrapper junk = new JunkListWrapper();
        junk.pkg = appInfo.packageName;
        junk.appname = labelOfapp(packageManager, junk.pkg);
        junk.name = junk.appname.length() > 0 ? junk.appname : junk.pkg;
        junk.type = APPCACHEapp;
        junk.size = cacheSize;
        return junk;
    }

    /**
     * Walks a folder of shared storage: a folder with temp files becomes one temp entry (its name
     * is the folder, its path the first temp file), each APK file one entry, each folder without
     * files or folders one entry. Folders the junk rules keep (pictures, music and the like) are
     * not entered.
     */
    private void scanFolderapp(PackageManager packageManager, File folder, List<JunkListWrapper> tempList,
                               List<JunkListWrapper> apkList, List<JunkListWrapper> emptyList) {
        // Checked before listing, so a kept folder and everything under it, empty subfolders
        // included, is skipped.
        for (AppJunkFileRule rule : AppJunkRules.DEFAULT_NOT_NAME_RULESapp) {
            if (rule.isApplyingapp(folder)) {
                return;
            }
        }
        File[] files = folder.listFiles();
        // An unreadable folder gives null and is skipped, not counted as empty.
        if (files == null) {
            return;
        }
        // Only a folder with no entries at all is empty; one that holds only empty folders is not,
        // but each of those is listed on its own.
        if (files.length == 0) {
            JunkListWrapper junk = new JunkListWrapper();
            junk.name = folder.getName();
            junk.appname = folder.getName();
            junk.pkg = "";
            junk.path = folder.getPath();
            junk.type = EMPTYapp;
            emptyList.add(junk);
            return;
        }
        // One temp entry per folder, made at its first temp file and grown by the rest; files in
        // subfolders go to each subfolder's own entry.
        JunkListWrapper temp = null;
        for (File file : files) {
            if (file.isDirectory()) {
                scanFolderapp(packageManager, file, tempList, apkList, emptyList);
            } else if (!addApkapp(packageManager, file, apkList) && isTempFileapp(file.getName())) {
                if (temp == null) {
                    temp = new JunkListWrapper();
                    temp.name = folder.getPath();
                    temp.appname = folder.getName();
                    temp.pkg = "";
                    temp.path = file.getPath();
                    temp.type = TEMPapp;
                    tempList.add(temp);
                }
                temp.fileslist.add(file.getPath());
                temp.size += file.length();
            }
        }
    }

    private static boolean isTempFileapp(String name) {
        // Matching ignores case and needs the dot; e.g. "Crash.LOG" matches log, while "log" alone
        // or "catalog" do not.
        String lowerName = name.toLowerCase();
        for (String ending : TEMPENDINGSapp) {
            if (lowerName.endsWith("." + ending)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Adds an APK file that the package manager can read as one entry, left unchecked as
     * AppJunkDeleteScreen starts its APK group. True when the file is such an APK.
     */
    private static boolean addApkapp(PackageManager packageManager, File file, List<JunkListWrapper> apkList) {
        // The name test comes first so only .apk files are parsed.
        if (!file.getName().toLowerCase().endsWith(".apk")) {
            return false;
        }
        // A file that does not parse as a package gives null and is not counted as an APK.
        PackageInfo packageInfo = packageManager.getPackageArchiveInfo(file.getPath(), 0);
        if (packageInfo == null || packageInfo.applicationInfo == null) {
            return false;
        }
        JunkListWrapper junk = new JunkListWrapper();
        junk.name = file.getName();
        junk.appname = file.getName();
        junk.pkg = packageInfo.packageName;
        junk.path = file.getPath();
        junk.type = APKapp;
        junk.size = file.length();
        junk.ischeckedapp = false;
        apkList.add(junk);
        return true;
    }

    /**
     * The app label of an installed package, or "" when the package is not installed.
     */
    private static String labelOfapp(PackageManager packageManager, String packageName) {
        try {
            // Concatenation turns the CharSequence label into a String.
            return "" + packageManager.getApplicationLabel(packageManager.getApplicationInfo(packageName, 0));
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    private static long totalSizeapp(List<JunkListWrapper> junkList) {
        long total = 0;
        // An empty list gives 0.
        for (JunkListWrapper junk : junkList) {
            total += junk.size;
        }
        return total;
    }
}
