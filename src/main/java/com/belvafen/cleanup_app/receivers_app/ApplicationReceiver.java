/*
 * Watches package broadcasts and reacts to each action once its alarm check and battery reading
 * are done. Each call first re-arms the notification alarm and, when the battery-saver preference
 * is on, the battery alarm, then reads the charge as a percent. On full removal it walks external
 * storage for entries named after the app and offers to delete them. On install it waits five
 * seconds, then suggests a virus scan or offers to delete leftover APKs, and records the app in
 * SAVED_APPS. Two app-wide flags let a PACKAGE_REPLACED that lands within those five seconds mark
 * the install as an update, which then shows nothing.
 */
package com.belvafen.cleanup_app.receivers_app;

import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belvafen.AppDocumentsApplication;
import com.belvafen.R;
import com.belvafen.cleanup_app.AppTrackEvent;
import com.belvafen.cleanup_app.model.AppDetails;
import com.belvafen.cleanup_app.model.PackageInfoStruct;
import com.belvafen.cleanup_app.toolbox_module_app.AppAntivirusActivity;
import com.belvafen.cleanup_app.util_app.AppGlobalData;
import com.belvafen.cleanup_app.util_app.AppSharedPrefUtil;
import com.belvafen.cleanup_app.util_app.AppUtil;
import com.belvafen.cleanup_app.wakefulservices_app.AppAlarmForBattery;
import com.belvafen.cleanup_app.wakefulservices_app.AppAlarmForNotification;
import com.belvafen.cleanup_app.wakefulservices_app.AppNotificationIntentService;
import com.belvafen.cleanup_app.wakefulservices_app.AppServiceBattery;

import java.io.File;
import java.util.ArrayList;

import org.apache.commons.io.FilenameUtils;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Reacts to package broadcasts. On full removal it collects the files and folders under external
 * storage named after the removed app's saved name or package, with what they hold, and offers to
 * delete them. On install it waits 5 s, then either suggests a virus scan or offers to delete
 * matching APK files, and records the name and package in SAVED_APPS. Fields carry state from
 * onReceive into the delayed runnable and the dialog click handlers.
 */
public class ApplicationReceiver extends BroadcastReceiver {
    /**
     * Context of the latest onReceive call; the preference helpers, dialogs, click handlers and
     * the delayed runnable all read it, so each broadcast replaces what earlier work sees.
     */
    Context appContext;
    /**
     * Display name of the newly installed package, taken from the installed-app list; it stays at
     * its old value (null at first) when no entry matches.
     */
    private String appNameInstall;
    AppTrackEvent trackEvent;
    /**
     * Lowercased name of the removed app as saved in SAVED_APPS; it is matched as a whole path
     * component in collectResidualFiles and shown as the uninstall dialog title.
     */
    private CharSequence appName;

    /**
     * Parallel to appInfoList: scanApkFiles adds to both at once, so index k in each refers to the
     * same APK file.
     */
    private ArrayList<File> deleteFileList;
    /**
     * showInstallDeletePopup loops over this list's size but reads file lengths from
     * deleteFileList, so both lists must stay the same length.
     */
    private ArrayList<ApplicationInfo> appInfoList;
    private Drawable appIcon;

    /**
     * Set once any collected entry has an extension outside logList; it makes the uninstall dialog
     * show its warning row.
     */
    private boolean otherFilesExist;
    /**
     * Absolute paths of the matched entries and their summed lengths in bytes; onReceive resets
     * both before each broadcast is handled.
     */
    private ArrayList<String> allUserCachedFiles;
    private long allCacheUserSize;

    /**
     * Extensions, without the dot and in lower case, that count as log-type data; in the uninstall
     * dialog only these are deleted when the media box is unchecked.
     */
    private ArrayList<String> logList;
    private PackageManager pm;
    /**
     * Package from the intent data: for data "package:com.example.app" the scheme-specific part is
     * "com.example.app".
     */
    private String packageName = "";
    /**
     * Compared case-insensitively against the installed app's display name, not its package; a
     * match skips both the scan popup and the APK offer.
     */
    private String whiteListApps[] = {"FreeUpSpace", "Resize Photos", "Duplicate Photos Cleaner", "BullGuard Mobile Security"};
    String logTag = "AppInstallRecv";

    /**
     * Percent threshold: the install popups only appear when batteryLevel is at or above it.
     */
    private int batteryLimit = 15;
    /**
     * Stays at -1 when the battery reading fails, which is below batteryLimit, so the install
     * popups are held back.
     */
    private double batteryLevel = -1;

    /**
     * Bound to the looper of the thread that constructs the receiver; the install runnable runs on
     * that thread five seconds later.
     */
    private Handler handler = new Handler();

    @Override
    public void onReceive(final Context context, final Intent intent) {
        // Reset per broadcast so that sizes and lists from a previous removal are not added to
        // this one.
        appContext = context;
        trackEvent = new AppTrackEvent();
        pm = context.getPackageManager();

        allUserCachedFiles = new ArrayList<>();
        allCacheUserSize = 0;

        otherFilesExist = false;
        // Runs for every broadcast, even one that then returns early for a null or empty action.
        checkAlarms();
        // To get battery percentage
        try {
            // Registering a null receiver for the sticky battery intent only returns its last
            // value and registers nothing; if it is null, the NPE is caught and batteryLevel keeps
            // its old value.
            Intent batteryIntent = context.getApplicationContext().
                    registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
            int level = batteryIntent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
            int scale = batteryIntent.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
            // Calculate battery percentage
            if (level >= 0 && scale > 0) {
                // Example: level 45 on scale 100 gives 0.45, and the next line turns it into 45.0
                // percent.
                batteryLevel = ((double) level / scale);
                batteryLevel = batteryLevel * 100;
            }

        } catch (Exception e) {
            Log.e("Exception", "" + e.getMessage());
        }


        if (intent == null) {
            return;
        }
        if (TextUtils.isEmpty(intent.getAction())) {
            return;
        }
        if (intent.getAction().equals("android.intent.action.PACKAGE_FULLY_REMOVED")) {
            Log.i("================", intent.getAction());

            Log.i("===========", "Display Package removed popup");
            try {
                // package that was removed
                packageName = intent.getData().getEncodedSchemeSpecificPart();
                // A null intent data makes the line above throw, and the catch below handles it,
                // so no popup is shown.
                if (packageName == null) {
                    return;
                }
                // Lowercased because collectResidualFiles lowercases the relative path before it
                // compares.
                appName = getAppNameFromSavedData().toLowerCase();
                // Must run before the scan, which checks each match's extension against logList.
                fillLogList();

                // collect files left behind by the removed app
                collectResidualFiles("" + Environment.getExternalStorageDirectory());
                // The dialog appears only when the matched entries add up to more than zero bytes.
                if (allCacheUserSize > 0) {
                    showUninstallPopup();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (intent.getAction().equals("android.intent.action.PACKAGE_ADDED")) {
            Log.i("================", intent.getAction());
            // Set now, before the delay, so a PACKAGE_REPLACED that arrives during the five
            // seconds can set isUpdateapp and turn this into the update case.
            AppDocumentsApplication.getInstanceapp().isPackageAddedapp = true;

            // Five-second delay gives the replaced broadcast time to arrive and the new package
            // time to appear in the installed-app list.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // an update sends both added and replaced broadcasts
                    if (AppDocumentsApplication.getInstanceapp().isPackageAddedapp && AppDocumentsApplication.getInstanceapp().isUpdateapp) {
                        Log.i("===========", "Display Package update");
                        // Both flags are cleared so the next install starts out as a plain
                        // install.
                        AppDocumentsApplication.getInstanceapp().isPackageAddedapp = false;
                        AppDocumentsApplication.getInstanceapp().isUpdateapp = false;
                        return;
                    }
                    Log.i("===========", "Display Package  added  popup.");
                    pm = context.getPackageManager();
                    // Read again from the captured intent, because the packageName field may have
                    // been changed by another broadcast during the delay.
                    packageName = intent.getData().getEncodedSchemeSpecificPart();
                    // When the backup folder holds an APK of this package, the runnable returns
                    // here, before saveToApps and before the flags at the end are cleared.
                    if (existsInBackup())
                        return;

                    AppDetails app = new AppDetails(context);
                    // The loop below keeps the name of the last entry whose package matches
                    // case-insensitively and loads that package's icon.
                    ArrayList<PackageInfoStruct> apLis = app.getInstalledApps();
                    //  for fetching icon and name from installed packages
                    for (int y = 0; y < apLis.size(); y++) {
                        String PkGname = apLis.get(y).pname;
                        if (PkGname != null && PkGname.equalsIgnoreCase(packageName)) {
                            appNameInstall = apLis.get(y).appnameapp;
                            try {
                                // If the icon lookup fails, appIcon keeps its earlier value; the
                                // dialogs show whatever it holds.
                                appIcon = context.getPackageManager()
                                        .getApplicationIcon(packageName);
                            } catch (PackageManager.NameNotFoundException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    // check if whitelisted app installed or not
                    boolean checkForBlackList = true;
                    for (int y = 0; y < whiteListApps.length; y++) {
                        // The "" + prefix turns a null name into the text null, which matches no
                        // whitelist entry.
                        if (whiteListApps[y].equalsIgnoreCase("" + appNameInstall)) {
                            checkForBlackList = false;
                            break;
                        }
                    }

                    if (checkForBlackList) {
                        // check if mcfee already installed or not
                        boolean isInstalled = false;
                        for (int y = 0; y < apLis.size(); y++) {
                            try {
                                // Looks for one fixed package among installed apps; an entry with
                                // a null pname throws, and the catch skips it.
                                if (apLis.get(y).pname.equalsIgnoreCase("com.wsandroid.suite")) {
                                    isInstalled = true;
                                    break;
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        // if not installed then show popup
                        if (!isInstalled) {
                            // A missing name shows up as null, empty, or the text null (from
                            // string concatenation), and in that case only a log line is written.
                            if (appNameInstall == null || appNameInstall.equalsIgnoreCase("") || appNameInstall.equalsIgnoreCase("null")) {
                                AppUtil.appendLogcleanupmaster(logTag, "<<<<<<<<<appname_install is null found>>>>>>>", AppGlobalData.FILE_NAMEapp);
                            } else if (batteryLevel >= batteryLimit) {
                                // Check if Battery Level is>=15 or not
                                Log.e("AAAAAAAAAA", "Fullfill condition" + batteryLevel + "/" + batteryLimit);
                                showInstallScanPopup();
                            } else {
                                Log.e("AAAAAAAAAA", "NOT Fullfill condition" + batteryLevel + "/" + batteryLimit);
                                AppUtil.appendLogcleanupmaster(logTag, "<<<<<<<<<BATTERY Level not follow condition So not show Event Install Popup>>>>>>>", AppGlobalData.FILE_NAMEapp);
                            }
                        } else {
                            // find and fetch apk from phone of installed app to delete
                            deleteFileList = new ArrayList<>();
                            // Fresh lists are needed because scanApkFiles only appends to them.
                            appInfoList = new ArrayList<>();
                            // get apk files and its info
                            scanApkFiles(Environment.getExternalStorageDirectory().getPath());
                            // Only APKs with this package that sit outside the backup folder
                            // count; with none found, only a log line is written.
                            if (appInfoList.size() > 0) {
                                // show delete option to user if Battery Level is>=15
                                if (batteryLevel >= batteryLimit) {
                                    showInstallDeletePopup();
                                }
                            } else {
                                AppUtil.appendLogcleanupmaster(logTag, "appinfolist.size() > 0 Fullfill condition ", AppGlobalData.FILE_NAMEapp);
                            }
                        }
                    }
                    // Reached by every install that is neither an update nor backed up, including
                    // whitelisted apps, so SAVED_APPS knows the name later when the app is
                    // removed.
                    saveToApps();
                    // Drops any still-queued post of this same runnable; the run in progress
                    // continues.
                    handler.removeCallbacks(this);
                    AppDocumentsApplication.getInstanceapp().isPackageAddedapp = false;
                    AppDocumentsApplication.getInstanceapp().isUpdateapp = false;
                }
            }, 5000);
        } else if (intent.getAction().equals("android.intent.action.PACKAGE_REPLACED")) {
            Log.i("================", intent.getAction());
            // Only sets the flag; the pending install runnable reads it.
            AppDocumentsApplication.getInstanceapp().isUpdateapp = true;
        }


    }

    /**
     * FLAG_NO_CREATE returns null when no matching PendingIntent exists, so a null result means
     * the alarm is not scheduled and it is scheduled again.
     */
    private void checkAlarms() {
        try {
            Intent intent = new Intent(appContext, AppNotificationIntentService.class);
            boolean alarmRunning = false;
            // From Android 12, every PendingIntent must state whether it is mutable, so
            // FLAG_IMMUTABLE is added on S and later.
            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.S)
            {
               alarmRunning = (PendingIntent.getService(appContext, AppAlarmForNotification.ALARM_CODEapp, intent, PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_IMMUTABLE) != null);
            }
            else
            {
                alarmRunning = (PendingIntent.getService(appContext, AppAlarmForNotification.ALARM_CODEapp, intent, PendingIntent.FLAG_NO_CREATE) != null);
            }

            AppUtil.appendLogcleanupmaster(logTag, "Alarm working " + alarmRunning, "");
            if (!alarmRunning) {
                new AppAlarmForNotification().setAlarmapp(appContext);
            }
            // The battery alarm is only checked, and re-created if missing, when the
            // BATTERYSAVER_ON preference is true.
            boolean isBatterSaverON = new AppSharedPrefUtil(appContext).getBooleanapp("BATTERYSAVER_ON");
            if (isBatterSaverON) {
                Intent intentBatt = new Intent(appContext, AppServiceBattery.class);
                boolean batteryAlarmRunning = false;
                if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.S)
                {
                    batteryAlarmRunning = (PendingIntent.getService(appContext, AppAlarmForBattery.BATTERY_CODEapp, intentBatt, PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_IMMUTABLE) != null);
                }
                else
                {
                     batteryAlarmRunning = (PendingIntent.getService(appContext, AppAlarmForBattery.BATTERY_CODEapp, intentBatt, PendingIntent.FLAG_NO_CREATE) != null);
                }
                AppUtil.appendLogcleanupmaster("RebootReceiver", "battery Alarm working " + batteryAlarmRunning, "");

                if (!batteryAlarmRunning) {
                    new AppAlarmForBattery().setAlarmapp(appContext);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Compared with FilenameUtils.getExtension output, which has no dot; List.contains is
     * case-sensitive, so "LOG" does not count as "log".
     */
    private void fillLogList() {
        logList = new ArrayList<>();
        logList.add("xlog");
        logList.add("log");
        logList.add("tmp");
        logList.add("dat");
        logList.add("journal");
        logList.add("cuid");
        logList.add("bat");
        logList.add("dk");
        logList.add("xml");
        logList.add("nomedia");
        logList.add("bin");
        logList.add("js");
        logList.add("css");
        logList.add("file");
        logList.add("idx");
    }

    /**
     * SAVED_APPS is a JSON array of objects with NAME and PKG, written by saveToApps, and the
     * first PKG that matches case-insensitively sets appName. When nothing matches and appName is
     * still null, appName + "" returns the text null. A parse error is caught and appName stays as
     * it was.
     */
    private String getAppNameFromSavedData() {
        AppSharedPrefUtil preference = new AppSharedPrefUtil(appContext);
        try {
            JSONArray SAVED_APPS;

            if (preference.getStringapp("SAVED_APPS") == null) {
                SAVED_APPS = new JSONArray();
            } else {
                SAVED_APPS = new JSONArray(preference.getStringapp("SAVED_APPS") + "");
            }
            for (int y = 0; y < SAVED_APPS.length(); y++) {
                if (SAVED_APPS.getJSONObject(y).getString("PKG").equalsIgnoreCase(packageName)) {
                    appName = SAVED_APPS.getJSONObject(y).getString("NAME");
                    break;
                }
            }
            Log.d("LEN", appName + "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return appName + "";
    }

    /**
     * Depth-first walk that only descends into entries that match. Because direct children of the
     * storage root are tested first, a match has to begin at a top-level entry. Below a match,
     * every descendant matches as well, since its path contains the same component. Each match is
     * added to the list and the size total, directories included.
     */
    private void collectResidualFiles(String path) {
        Log.d("PATHC", path + "");
        File file = new File(path);
        if (file.exists()) {
            File[] fileArray = file.listFiles();
            Log.d("PATHC1", path + "");

            // listFiles returns null for a plain file or an unreadable directory, which ends the
            // recursion at that entry.
            if (fileArray != null) {
                Log.d("PATHC2", path + "");

                if (fileArray.length > 0) {
                    Log.d("PATHC3", path + "");

                    for (int k = 0; k < fileArray.length; k++) {

                        Log.d("CHECK", fileArray[k].getPath().toLowerCase() + " == " + appName);

                        // Whole names only, below the storage root: "chat backups" is no match for
                        // the name "chat".
                        String relativePath = fileArray[k].getPath().substring(("" + Environment.getExternalStorageDirectory()).length()).toLowerCase() + "/";
                        // Example with root /storage/emulated/0 and appName "chat":
                        // "/storage/emulated/0/Chat" becomes "/chat/" and matches, while "Chat
                        // Backups" becomes "/chat backups/" and does not. The trailing "/" lets
                        // the last component match, and the "." forms cover hidden folders.
                        if (relativePath.contains("/" + appName + "/")
                                || relativePath.contains("/." + appName + "/")
                                || relativePath.contains("/" + packageName + "/")
                                || relativePath.contains("/." + packageName + "/")) {


                            // Both branches add the entry; only a non-log extension, such as "txt"
                            // in Chat/log.txt, sets otherFilesExist.
                            if (logList.contains(FilenameUtils.getExtension(fileArray[k].getPath()))) {
                                allCacheUserSize = allCacheUserSize + fileArray[k].length();
                                allUserCachedFiles.add(fileArray[k].getPath());

                                Log.d("FILEEECON", fileArray[k].getPath() + "");
                            } else {
                                allCacheUserSize = allCacheUserSize + fileArray[k].length();
                                allUserCachedFiles.add(fileArray[k].getPath());
                                otherFilesExist = true;
                            }
                            collectResidualFiles(fileArray[k].getPath
                                    ());
                        }


                    }
                }
            }
        }
    }

    /**
     * Called from a receiver, so there is no activity window; the window type is changed before
     * show so the dialog can be attached without one. The media checkbox decides at click time how
     * much of allUserCachedFiles is deleted.
     */
    private void showUninstallPopup() {
        try {

            AlertDialog.Builder builder = new AlertDialog.Builder(
                    appContext);
            LayoutInflater inflater = LayoutInflater
                    .from(appContext
                            .getApplicationContext());
            View dialogView = inflater
                    .inflate(R.layout.noti_dialog_install_app,
                            null);
            builder.setView(dialogView);
            final AlertDialog alertDialog = builder.create();
            alertDialog
                    .setCanceledOnTouchOutside(false);
            // requestFeature has to be called before show installs the dialog content.
            alertDialog.getWindow().requestFeature(
                    Window.FEATURE_NO_TITLE);
            alertDialog
                    .getWindow()
                    .setBackgroundDrawable(
                            new ColorDrawable(
                                    Color.TRANSPARENT));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                alertDialog
                        .getWindow()
                        .setType(
                                WindowManager.LayoutParams.TYPE_TOAST);
            } else {
                alertDialog
                        .getWindow()
                        .setType(
                                WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
            }
            alertDialog.show();
            // Attributes are copied after show and written back unchanged at the end of the
            // method.
            WindowManager.LayoutParams params = new WindowManager.LayoutParams();
            Window window = alertDialog.getWindow();
            window.setFormat(PixelFormat.TRANSLUCENT);
            params.copyFrom(window.getAttributes());
            TextView tvApplication = dialogView
                    .findViewById(R.id.notidialog_tv_installapp);
            TextView tvcomman = dialogView
                    .findViewById(R.id.dialog_titleapp);
            CheckBox checkMedia = dialogView
                    .findViewById(R.id.check_mediaapp);
            TextView textAlert = dialogView
                    .findViewById(R.id.text_alertapp);

            LinearLayout alertLayout = dialogView
                    .findViewById(R.id.alertlayoutapp);

            // The spans cover the first seven characters, "Alert! " with its space, and color and
            // enlarge only that word.
            SpannableStringBuilder stringWarn=new SpannableStringBuilder("Alert! Personal data might get deleted");
            stringWarn.setSpan(new StyleSpan(Typeface.NORMAL), 0, 7, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            stringWarn.setSpan(new RelativeSizeSpan(1.1f), 0, 7, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            stringWarn.setSpan(new ForegroundColorSpan(appContext.getResources().getColor(R.color.txt_notification_pink)), 0, 7, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            textAlert.setText(stringWarn);

            tvcomman.setText(appName + "");
            // The warning row only changes when non-log files were found; otherwise it keeps the
            // visibility set in the layout.
            if (otherFilesExist) {
                alertLayout.setVisibility(View.VISIBLE);
            }


            // convertBytesapp formats the summed byte count of every matched entry.
            tvApplication.setText("Application uninstalled, " + AppUtil.convertBytesapp(allCacheUserSize) + " residual files left.");
            TextView btnScan = dialogView
                    .findViewById(R.id.btn_scan_installapp);
            Button btnCancel = dialogView
                    .findViewById(R.id.btn_cancle_installapp);

            btnScan.setText("Clean");

            btnCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    try {
                        trackEvent.trackEventapp(appContext,
                                "EVENT_APP_UNINSTALL_CANCEL", "EVENT_APP_UNINSTALL_CANCEL");

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    alertDialog.dismiss();
                }
            });
            btnScan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    alertDialog.dismiss();

                    try {
                        trackEvent.trackEventapp(appContext,
                                "EVENT_APP_UNINSTALL_SCAN", "EVENT_APP_UNINSTALL_SCAN");

                    } catch (Exception e) {
                        e.printStackTrace();
                    }


                    // with media checked delete everything, otherwise only log-type files
                    if (checkMedia.isChecked()) {
                        for (int y = 0; y < allUserCachedFiles.size(); y++) {
                            File file = new File(allUserCachedFiles.get(y));
                            if (file.exists()) {
                                file.delete();
                                appContext.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));

                            }
                        }
                    } else {
                        for (int y = 0; y < allUserCachedFiles.size(); y++) {
                            // The "" + keeps getExtension from getting null for a null list
                            // element.
                            if (logList.contains(FilenameUtils.getExtension(allUserCachedFiles.get(y) + ""))) {
                                File file = new File(allUserCachedFiles.get(y));
                                if (file.exists()) {
                                    file.delete();
                                    appContext.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));

                                }

                            }
                        }
                    }
                }
            });
            window.setAttributes(params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Adds a NAME/PKG entry only when no entry has the same package (case-insensitive), so a
     * reinstall keeps the first saved name, and the preference is written only when something
     * changed. A null appNameInstall is stored as the text null.
     */
    private void saveToApps() {
        AppSharedPrefUtil preference = new AppSharedPrefUtil(appContext);
        try {

            JSONArray SAVED_APPS;
            if (preference.getStringapp("SAVED_APPS") == null) {
                SAVED_APPS = new JSONArray();
            } else {
                SAVED_APPS = new JSONArray(preference.getStringapp("SAVED_APPS") + "");
            }

            boolean exists = false;
            for (int y = 0; y < SAVED_APPS.length(); y++) {
                if (SAVED_APPS.getJSONObject(y).getString("PKG").equalsIgnoreCase(packageName)) {
                    exists = true;
                    break;
                }
            }
            if (!exists) {
                JSONObject apps = new JSONObject();
                apps.put("NAME", appNameInstall + "");
                apps.put("PKG", packageName + "");
                SAVED_APPS.put(apps);
                preference.saveStringapp("SAVED_APPS", SAVED_APPS.toString() + "");
            }

            Log.d("LEN", SAVED_APPS.length() + "  " + appNameInstall);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Walks the whole tree under path. Each file ending in lowercase .apk is parsed with
     * getPackageArchiveInfo, and files it cannot parse return null and are skipped. Files whose
     * package matches packageName, case-insensitively, are collected in both lists.
     */
    private void scanApkFiles(String path) {
        File file = new File(path);
        File[] fileArray = file.listFiles();


        if (fileArray != null) {


            for (int k = 0; k < fileArray.length; k++) {

                // Every directory is entered, unlike collectResidualFiles, which only enters
                // matching ones.
                if (fileArray[k].isDirectory()) {
                    scanApkFiles(fileArray[k].getPath());
                } else if (fileArray[k].isFile() &&
                        fileArray[k].getName().
                                endsWith(".apk")) {

                    PackageInfo packageInfo = pm.getPackageArchiveInfo(
                            "" + fileArray[k].getPath(), 0);

                    if (packageInfo != null) {
                        ApplicationInfo appInfo = packageInfo.applicationInfo;

                        String apkPackageName = appInfo.packageName;
                        if (apkPackageName != null) {
                            if (apkPackageName.equalsIgnoreCase("" + packageName)) {
                                // skip apks kept in the backup folder
                                if (!fileArray[k].getPath().

                                        contains(AppGlobalData.backuppathapp + ""))
                                {
                                    deleteFileList.add(fileArray[k]);
                                    appInfoList.add(packageInfo.applicationInfo);
                                }
                            }
                        }


                    }
                }
            }


        }

    }

    /**
     * Offers to delete the APKs found by scanApkFiles. The text gives their total size and picks
     * singular or plural from the count, and Clean deletes every file in deleteFileList.
     */
    private void showInstallDeletePopup() {
        try {

            AlertDialog.Builder builder = new AlertDialog.Builder(
                    appContext);
            LayoutInflater inflater = LayoutInflater
                    .from(appContext
                            .getApplicationContext());
            View dialogView = inflater
                    .inflate(R.layout.noti_dialog_install_app,
                            null);
            builder.setView(dialogView);
            final AlertDialog alertDialog = builder.create();
            alertDialog.getWindow().requestFeature(
                    Window.FEATURE_NO_TITLE);
            alertDialog
                    .setCanceledOnTouchOutside(false);
            alertDialog
                    .getWindow()
                    .setBackgroundDrawable(
                            new ColorDrawable(
                                    Color.TRANSPARENT));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                alertDialog
                        .getWindow()
                        .setType(
                                WindowManager.LayoutParams.TYPE_TOAST);
            } else {
                alertDialog
                        .getWindow()
                        .setType(
                                WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
            }
            alertDialog.show();
            WindowManager.LayoutParams params = new WindowManager.LayoutParams();
            Window window = alertDialog.getWindow();
            window.setFormat(PixelFormat.TRANSLUCENT);
            params.copyFrom(window.getAttributes());
            TextView tvApplication = dialogView
                    .findViewById(R.id.notidialog_tv_installapp);
            ImageView ivIcon = dialogView
                    .findViewById(R.id.app_logapp);
            // Example: two APKs of 10 MB and 12 MB add up to 22 MB, and the plural message is
            // used.
            long totalsize = 0;
            for (int k = 0; k < appInfoList.size(); k++) {
                totalsize = totalsize + deleteFileList.get(k).length();
            }
            if (deleteFileList.size() == 1)
                tvApplication.setText(appNameInstall + " is already installed. Delete its installation file and save up to " + AppUtil.convertBytesapp(totalsize) + ".");

            else
                tvApplication.setText(appNameInstall + " is already installed. Delete its installation files and save up to " + AppUtil.convertBytesapp(totalsize) + ".");

            // If appIcon is null, setImageDrawable clears the image view.
            ivIcon.setImageDrawable(appIcon);
            TextView btnScan = dialogView
                    .findViewById(R.id.btn_scan_installapp);
            Button btnCancel = dialogView
                    .findViewById(R.id.btn_cancle_installapp);

            btnScan.setText("CLEAN");

            btnCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    try {
                        trackEvent.trackEventapp(appContext,
                                "EVENT_APP_INSTALL_APK", "EVENT_APP_INSTALL_APK");

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    alertDialog.dismiss();
                }
            });
            btnScan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    alertDialog.dismiss();
                    for (int k = 0; k < deleteFileList.size(); k++) {
                        // The result of each delete is ignored, so a file that cannot be removed
                        // stays without notice.
                        deleteFileList.get(k).delete();

                    }


                    try {
                        trackEvent.trackEventapp(appContext,
                                "EVENT_APP_INSTALL_APK", "EVENT_APP_INSTALL_APK");

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            window.setAttributes(params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shown when the fixed package was not found among installed apps; the Scan button keeps its
     * layout text and opens the antivirus screen.
     */
    private void showInstallScanPopup() {
        try {

            AlertDialog.Builder builder = new AlertDialog.Builder(
                    appContext);
            LayoutInflater inflater = LayoutInflater
                    .from(appContext
                            .getApplicationContext());
            View dialogView = inflater
                    .inflate(R.layout.noti_dialog_install_app,
                            null);
            builder.setView(dialogView);
            final AlertDialog alertDialog = builder.create();
            alertDialog
                    .setCanceledOnTouchOutside(false);
            alertDialog.getWindow().requestFeature(
                    Window.FEATURE_NO_TITLE);
            alertDialog
                    .getWindow()
                    .setBackgroundDrawable(
                            new ColorDrawable(
                                    Color.TRANSPARENT));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                alertDialog
                        .getWindow()
                        .setType(
                                WindowManager.LayoutParams.TYPE_TOAST);
            } else {
                alertDialog
                        .getWindow()
                        .setType(
                                WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
            }
            alertDialog.show();
            WindowManager.LayoutParams params = new WindowManager.LayoutParams();
            Window window = alertDialog.getWindow();
            window.setFormat(PixelFormat.TRANSLUCENT);
            params.copyFrom(window.getAttributes());
            TextView tvApplication = dialogView
                    .findViewById(R.id.notidialog_tv_installapp);
            ImageView ivIcon = dialogView
                    .findViewById(R.id.app_logapp);

            tvApplication.setText("Scan " + appNameInstall + " for viruses.");
            ivIcon.setImageDrawable(appIcon);
            TextView btnScan = dialogView
                    .findViewById(R.id.btn_scan_installapp);
            Button btnCancel = dialogView
                    .findViewById(R.id.btn_cancle_installapp);


            btnCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    alertDialog.dismiss();
                    try {
                        trackEvent.trackEventapp(appContext,
                                "EVENT_APP_INSTALL_MCFEE_CANCEL", "EVENT_APP_INSTALL_MCFEE_CANCEL");

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            });
            btnScan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        trackEvent.trackEventapp(appContext,
                                "EVENT_APP_INSTALL_MCFEE_SCAN", "EVENT_APP_INSTALL_MCFEE_SCAN");

                    } catch (Exception e) {
                        e.printStackTrace();
                    }


                    alertDialog.dismiss();
                    Intent intentMcfee = new Intent(appContext, AppAntivirusActivity.class);
                    // A non-activity context can only start an activity in a new task, so
                    // FLAG_ACTIVITY_NEW_TASK is required here.
                    intentMcfee.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // Extra read by AppAntivirusActivity; its effect is defined there.
                    intentMcfee.putExtra("REDIRECTHOME", true);
                    appContext.startActivity(intentMcfee);
                }
            });
            window.setAttributes(params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Checks only the top level of the backup folder, formed by appending backuppathapp directly
     * to the storage root. It returns true at the first APK whose parsed package matches
     * packageName case-insensitively. Unlike scanApkFiles, the extension test here ignores case.
     */
    private boolean existsInBackup() {
        AppUtil.appendLogcleanupmaster("APPINSTALLRECV","ifExistsInBackup>>>>>>>","");
        Log.d("APPINSTALL", "in if exists");
        PackageManager packageManager = appContext.getPackageManager();
        File file = new File(Environment.getExternalStorageDirectory()
                + AppGlobalData.backuppathapp);
        if (file.exists()) {
            File fileArray[] = file.listFiles();
            if (fileArray != null && fileArray.length != 0) {
                for (int i = 0; i < fileArray.length; i++) {


                    String extension = FilenameUtils.getExtension(fileArray[i].getPath());
                    if (fileArray[i].isFile() && extension.equalsIgnoreCase("apk")) {
                        try {
                            // A file that cannot be parsed returns null here; the NPE is caught
                            // and that file is skipped.
                            String pkgName = packageManager.getPackageArchiveInfo(
                                    "" + fileArray[i].getPath(), 0).packageName + "";
                            Log.d("APPINSTALL", "in if exists compare " + pkgName + " = " + packageName);
                            if (pkgName.equalsIgnoreCase(packageName + "")) {
                                Log.d("APPINSTALL", "matcheddd ");
                                return true;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }


                }
            }

        }
        Log.d("APPINSTALL", "in if exists compare false");

        // Reached when the folder is missing or empty or no APK matches, and the install popups
        // then go ahead.
        return false;
    }
}
