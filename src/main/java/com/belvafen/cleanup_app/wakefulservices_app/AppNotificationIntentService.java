/*
 * Runs one background check per start request and posts a custom notification when that check
 * crosses its threshold: junk bytes, RAM in use, duplicate photos or storage fill. The check to
 * start with comes from the PRIORITY integer in shared preferences, and each notification method
 * writes its own index back, so successive runs rotate through the checks. Each check gates on
 * battery level, foreground state, a toggle and sometimes storage permission, and may hand over to
 * the next check when a gate fails or too little is found. Package cache sizes arrive through
 * asynchronous callbacks that a volatile flag synchronises.
 */
package com.belvafen.cleanup_app.wakefulservices_app;

import android.Manifest;
import android.app.ActivityManager;
import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.IPackageStatsObserver;
import android.content.pm.PackageManager;
import android.content.pm.PackageStats;
import android.database.Cursor;
import android.media.ExifInterface;
import android.os.Build;
import android.os.Debug;
import android.os.Environment;
import android.os.RemoteException;
import android.os.StatFs;
import android.provider.MediaStore;
import android.util.Log;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.belvafen.AppDocumentsApplication;
import com.belvafen.R;
import com.belvafen.cleanup_app.AppJunkScanActivity;
import com.belvafen.cleanup_app.boost_app.AppBoostAnimationScreen;
import com.belvafen.cleanup_app.duplicates_app.AppDuplicacyUtil;
import com.belvafen.cleanup_app.duplicates_app.AppDuplicateGroup;
import com.belvafen.cleanup_app.duplicates_app.AppDuplicatesScreen;
import com.belvafen.cleanup_app.duplicates_app.AppImageDetail;
import com.belvafen.cleanup_app.duplicates_app.AppMySharedPreference;
import com.belvafen.cleanup_app.model.AppDetails;
import com.belvafen.cleanup_app.model.DuplicatesData;
import com.belvafen.cleanup_app.model.PackageInfoStruct;
import com.belvafen.cleanup_app.toolbox_module_app.AppSpaceManagerActivity;
import com.belvafen.cleanup_app.util_app.AppForegroundCheck;
import com.belvafen.cleanup_app.util_app.AppGlobalData;
import com.belvafen.cleanup_app.util_app.AppSharedPrefUtil;
import com.belvafen.cleanup_app.util_app.AppUtil;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.ObjectOutput;
import java.io.ObjectOutputStream;
import java.lang.reflect.InvocationTargetException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.apache.commons.io.FilenameUtils;

/**
 * IntentService delivers each start request to onHandleIntent on one worker thread, one at a time,
 * so the instance fields below are shared by all the chained checks of a run and keep their values
 * from run to run while this instance lives.
 */
public class AppNotificationIntentService extends IntentService {
    /**
     * Passed to super, where IntentService uses it to name its worker thread, and also used as the
     * tag for the log helper calls.
     */
    private static final String TAGapp = "NotificationIntentService";


    /**
     * Assigned only in CustomNotification_duplicateapp, just before it is used to read the camera
     * flag; transient keeps it out of any Java serialization of this object.
     */
    public transient Context contextapp;


    /**
     * Directories holding images this app wrote itself; checkIsExistsInAppFolderapp compares them
     * with endsWith against the directory part of a path, so any storage root in front of "DCIM"
     * matches.
     */
    private static final String APP_FOLDERapp = "DCIM/FreeUpSpace/compress/compressed images";
    private static final String APP_FOLDER_VIDEOapp = "DCIM/FreeUpSpace/compress/compressed videos";
    private static final String APP_FOLDER2app = "DCIM/FreeUpSpace/resize/resized-images";
    /**
     * Written on the binder thread that runs the package-stats callback and read by the spin loop
     * in getpackageSizeapp; volatile is what makes the write visible to the spinning worker
     * thread.
     */
    private volatile boolean lastPackagefoundapp = false;
    /**
     * Filled by getpackageSizeapp and then updated in place by cachePackState callbacks, which
     * find their entry by package name.
     */
    private ArrayList<PackageInfoStruct> installedAppsapp;
    /**
     * Running junk estimate in bytes: package caches first, then files under cache folders and
     * files with junk extensions, then boostSizeapp added in checkJunkapp;
     * CustomNotification_junkapp also reads it to pick a colour.
     */
    private long allCacheSizeapp = 0;
    /**
     * Level from the sticky battery intent; a missing "level" extra gives -1, which fails every
     * "greater than limitapp" test and so stops the check.
     */
    private volatile int batterylevelapp = 0;
    /**
     * Summed proportional set size, in bytes, of other apps' processes, held in an int and rebuilt
     * from 0 on each call to boostMemorysizeapp.
     */
    private int boostSizeapp = 0;
    /**
     * Package name of the last entry in installedAppsapp; only the callback for this package
     * releases the wait in getpackageSizeapp.
     */
    private String lastpnameapp;
    /**
     * Starts as PRIORITY plus one and is overwritten with 1, 2, 3 or 4 by whichever notification
     * posts; onHandleIntent compares it with 1 and 4 after the checks.
     */
    private int priority_countapp;
    /**
     * Lets checkSpaceapp hand over to checkJunkapp once per run, which is what stops the chain
     * junk, RAM, duplicates, space from cycling forever; reset to false before the switch.
     */
    private boolean chainWrappedapp;
    private AppSharedPrefUtil sharedPrefapp;
    /**
     * Battery floor shared by all checks: a level of 15 or below stops a check before any scanning
     * starts.
     */
    private int limitapp = 15;
    /**
     * Filled by getRamSizeapp: the percentage of RAM in use here, the used amount in MiB in
     * ramFillSpaceapp, and sizebforeapp takes a copy of that MiB value in checkRamapp.
     */
    private long ramsaveSizeapp = 0;
    private long ramFillSpaceapp = 0;
    private long sizebforeapp = 0;
    /**
     * Whole percentage of RAM in use as computed by checkRamSizeapp; it drives both the 70 percent
     * trigger and the RAM notification colour.
     */
    int filledPerapp = 0;
    /**
     * SD card size and free bytes from StatFs in getSDCARDSizeapp; they keep their earlier values,
     * 0 at first, when no candidate folder is found.
     */
    private long totalSizeSDCARDapp = 0;
    private long availableSizeSDCARDapp = 0;
    private AppSharedPrefUtil sharedPrefUtilapp;
    /**
     * ifjunkShownapp is set true in checkJunkapp just before the junk notification is built.
     */
    boolean ifjunkShownapp = false;
    boolean ifBoostShownapp = false;
    boolean ifDupShownapp = false;
    boolean ifSpaceShownapp = false;

    /**
     * These serve as notification ids, so a new notification of one kind replaces the one already
     * shown for it; DUP_REQCODEapp is also the request code of the duplicate PendingIntent, while
     * the other notifications pass 0 there.
     */
    private static final int JUNK_REQCODEapp = 500;
    private static final int DUP_REQCODEapp = 300;
    private static final int REQCODE_RAMapp = 600;
    private static final int REQ_SPACEapp = 800;
    /**
     * A pair of images must score strictly above this to share a group in createGroupsapp;
     * checkDupapp sets it before grouping.
     */
    private float pass_scoreapp;


    /**
     * The platform creates a service through its public no-argument constructor, so this one must
     * exist; the string handed to super labels the worker thread.
     */
    public AppNotificationIntentService() {
        super(TAGapp);

    }

    /**
     * Runs on the IntentService worker thread, so the blocking work below, including the spin wait
     * and the recursive storage walks, stays off the main thread.
     */
    @Override
    protected void onHandleIntent(Intent intent) {
        // The "hh" pattern is a 12-hour clock without an AM/PM marker, so morning and afternoon
        // runs log the same time text.
        Log.d("CALLED","service called "+new SimpleDateFormat("hh:mm:ss").format(new Date(System.currentTimeMillis())));
        // Stored in the field before the switch because the notification methods write PRIORITY
        // back through sharedPrefapp and checkJunkapp and checkRamapp read through it.
        this.sharedPrefapp = new AppSharedPrefUtil(getBaseContext());
        int val = this.sharedPrefapp.getIntapp("PRIORITY");
        // PRIORITY holds the index of the last check that posted a notification, so adding one
        // starts this run at the next check in the rotation: 1 junk, 2 RAM, 3 duplicates, 4 space.
        // A check that finds nothing hands over along the chain junk, RAM, duplicates, space and
        // back to junk, at most once per run. If nothing in the chain posts, PRIORITY keeps its
        // old value and the same check leads off the next run.
        priority_countapp = val+1;
        chainWrappedapp = false;
        // Worked cases: a stored PRIORITY of 1 gives 2 and runs checkRamapp first, which may pass
        // on to duplicates and space; a stored 4 gives 5, no case matches and no check runs, but
        // the reset at the end stores 0 so the next run opens with junk.
        switch (priority_countapp) {
            case 1:
                checkJunkapp();
                break;
            case 2:
                checkRamapp();
                break;
            case 3:
                checkDupapp();
                break;
            case 4:
                checkSpaceapp();
                break;
            default:
                break;

        }
        try {
            // After a junk notification the count is back at 1, so the reminder is not stacked on
            // top of it; a run that started at junk and posted nothing also keeps 1 and skips it,
            // while every other outcome reaches the two-day test.
            if (priority_countapp != 1) {

                this.sharedPrefUtilapp = new AppSharedPrefUtil(getBaseContext());
                // The value is the time of the last junk clean as stored by other code; a null
                // result skips the reminder entirely.
                String lastTime = this.sharedPrefUtilapp.getStringapp("LASTTIMEJUNKCLEANED");

                if(lastTime != null) {
                    long difference = AppUtil.checkTimeDifferenceapp("" + System.currentTimeMillis(), lastTime);
                    // Two days is 172,800,000 milliseconds; the difference comes from
                    // checkTimeDifferenceapp with the current time passed first, and only a gap
                    // larger than that posts the reminder.
                    if (difference > TimeUnit.DAYS.toMillis(2)) {

                        String UpperText = getResources().getString(R.string.delete_junk);
                        String BottomText = getResources().getString(R.string.junkdelete_since);
                        String btnText = getResources().getString(R.string.clean);
                        // Posts under the fixed id 999, so it replaces an earlier reminder without
                        // touching the junk notification under id 500, and it leaves PRIORITY
                        // unchanged.
                        CustomNotification_junkLastapp(UpperText, BottomText, btnText);
                    }

                }
            }
        } catch (Exception e) {
            // Any failure in the reminder path is caught here so that the PRIORITY reset below
            // still runs.
            e.printStackTrace();
        }
        // The count reaches 4 or more when the space notification has posted, when the run started
        // at space, or when a stored 4 became 5; storing 0 makes the next run start at junk. For
        // example, a posted space notification saves 4 and this line immediately replaces it with
        // 0.
        if (priority_countapp >= 4) {
            sharedPrefapp.saveIntapp("PRIORITY", 0);
        }
    }

    /**
     * Measures how full storage is as used bytes over total bytes, summed over primary external
     * storage and any SD card found, and notifies above 84 percent; when the toggle or background
     * gate fails it hands over to junk once per run.
     */
    private void checkSpaceapp() {
        AppUtil.appendLogcleanupmaster(TAGapp, "space service run at :", "");
        AppUtil.appendLog("Disk check service run at :" + new SimpleDateFormat("hh:mm:ss").format(new Date(System.currentTimeMillis())), "servicelogs.txt");
        // registerReceiver with a null receiver registers nothing and just returns the current
        // sticky ACTION_BATTERY_CHANGED intent, which is how each check reads the battery level.
        batterylevelapp = registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED)).getIntExtra("level", -1);
        if (batterylevelapp <= limitapp) {
            return;
        }
        // Returning here, like the battery return above, ends the chain without handing over to
        // another check.
        if (AppForegroundCheck.getapp().isForegroundapp()) {
            return;
        }

        // A disabled NOTI_SPACE toggle or a failed background test sends control to the else
        // branch; the battery test repeats the gate above and always holds at this point.
        if (new AppSharedPrefUtil(getBaseContext()).getBooleanToggleapp("NOTI_SPACE")
                && AppForegroundCheck.getapp().isBackgroundapp() && batterylevelapp > limitapp) {
            long total = Environment.getExternalStorageDirectory().getTotalSpace();
            // Despite its name, free holds the used bytes: total space minus free space of the
            // external storage directory.
            long free = Environment.getExternalStorageDirectory().getTotalSpace() - Environment.getExternalStorageDirectory().getFreeSpace();
            getSDCARDSizeapp();
            total = total + totalSizeSDCARDapp;
            // Adds the SD card's total and its used part; for example a 32,000,000,000-byte card
            // with 12,000,000,000 available adds 32 billion to total and 20 billion to used.
            free = free + (totalSizeSDCARDapp - availableSizeSDCARDapp);
            // Falls back to the data partition when the summed total is zero, which also avoids
            // dividing by zero in the percentage below.
            if (total == 0) {
                total = Environment.getDataDirectory().getTotalSpace();
                free = Environment.getDataDirectory().getTotalSpace() - Environment.getDataDirectory().getFreeSpace();
            }
            // Multiplying before dividing keeps whole-percent precision in long arithmetic:
            // 56,000,000,000 used of 64,000,000,000 gives 5,600,000,000,000 / 64,000,000,000 = 87.
            int filledSPace = (int) ((free * 100) / total);
            // More than 84 means 85 or above, so the space notification always receives 85 to 100
            // and colours 85 to 90 orange and the rest red.
            if (filledSPace > 84) {
                String UpperText = getResources().getString(R.string.storagelow);
                String BottomText = getResources().getString(R.string.recoverspace);
                String btnText = getResources().getString(R.string.recover);
                CustomNotification_spaceapp(UpperText, BottomText, btnText, filledSPace);
            }
        } else if (!chainWrappedapp) {
            chainWrappedapp = true;
            checkJunkapp();
        }

    }

    /**
     * Looks for a writable removable-storage folder among fixed names and, if found, stores its
     * total and available bytes in totalSizeSDCARDapp and availableSizeSDCARDapp.
     */
    private void getSDCARDSizeapp() {

        String storageDirectory = null;
        String root = null;
        File storage;
        // Names are tried in list order; for each name the /mnt, /storage and /storage/emulated
        // parents are probed before the next name, and the first writable directory found ends the
        // search.
        final List<String> asList = Arrays.asList("4703-12FD", "MicroSD", "external_SD", "sdcard1", "ext_card", "external_sd", "ext_sd", "external", "extSdCard", "externalSdCard", "sdext", "sdext1", "sdext2", "sdext3", "sdext4");
        for (String mPath : asList) {
            storage = new File("/mnt/", mPath);
            if (storage.isDirectory() && storage.canWrite()) {
                storageDirectory = storage.getAbsolutePath();
                break;
            }

            storage = new File("/storage/", mPath);
            if (storage.isDirectory() && storage.canWrite()) {
                storageDirectory = storage.getAbsolutePath();
                break;
            }

            storage = new File("/storage/emulated", mPath);
            if (storage.isDirectory() && storage.canWrite()) {
                storageDirectory = storage.getAbsolutePath();
                break;
            }
        }


        if (storageDirectory != null) {
            root = storageDirectory;
            StatFs stat = new StatFs(root);
            // The long StatFs getters need API 18; on older versions the two fields keep their
            // earlier values. Bytes are blocks times block size, so 1,000,000 blocks of 4096 bytes
            // give 4,096,000,000.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                long blockSize = stat.getBlockSizeLong();
                long totalBlocks = stat.getBlockCountLong();
                long availableBlocks = stat.getAvailableBlocksLong();

                totalSizeSDCARDapp = totalBlocks * blockSize;
                availableSizeSDCARDapp = availableBlocks * blockSize;
            }
        }

    }

    /**
     * Builds image groups from MediaStore and EXIF data into the application-wide DuplicatesData
     * and notifies when more than 10 duplicates are counted; when the data already exists, or too
     * few duplicates are found, it hands over to the space check.
     */
    private void checkDupapp() {
        Log.i("AppServiceDUP", "I'm awake! I'm awake! (yawn)" + new SimpleDateFormat("hh:mm:ss").format(System.currentTimeMillis()));
        AppUtil.appendLogcleanupmaster(TAGapp, "dup service run at :", "");
        AppUtil.appendLog("Duplicate service run at :" + new SimpleDateFormat("hh:mm:ss").format(new Date(System.currentTimeMillis())), "servicelogs.txt");
        this.sharedPrefUtilapp = new AppSharedPrefUtil(getBaseContext());
        // A disabled toggle, a foreground state or a missing storage permission ends the chain
        // here without handing over to the space check.
        if (new AppSharedPrefUtil(getBaseContext()).getBooleanToggleapp("NOTI_DUP")) {
            if (AppForegroundCheck.getapp().isBackgroundapp()) {
                if (permissionForStorageGivenapp()) {
                    // The battery level is read before the reuse test but compared only after it,
                    // so existing duplicate data goes to the space check whatever the battery
                    // level.
                    batterylevelapp = registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED)).getIntExtra("level", -1);
                    try {
                        // The DuplicatesData built below stays on the application object, so a
                        // later run in the same process takes this branch and goes straight to the
                        // space check instead of scanning again.
                        if (AppDocumentsApplication.getInstanceapp().duplicatesDataapp != null) {
                            checkSpaceapp();
                            return;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    if (batterylevelapp <= limitapp) {
                        return;
                    }
                    if (AppForegroundCheck.getapp().isForegroundapp()) {
                        return;
                    }


                    // The stored slider values are turned into a distance step and a time step by
                    // getProgressLevelDistapp and getProgressLevelTimeapp, and createGroupsapp
                    // passes both to the scoring call through AppGlobalData.
                    AppGlobalData.duplicacyLevelapp = AppMySharedPreference.getDuplicacyLevelapp(this);
                    AppGlobalData.duplicacyTimeapp = getProgressLevelTimeapp(AppMySharedPreference.getDuplicacyLevelTimeapp(this));
                    AppGlobalData.duplicacyDistapp = getProgressLevelDistapp(AppMySharedPreference.getDuplicacyLevelDistapp(this));
                    // On the first duplicate run the pass score is 0.95 and the flag is cleared,
                    // so every later run takes the level-based formula below.
                    if (sharedPrefUtilapp.getBooleanToggleapp("DUP_LEVELFTIME")) {
                        pass_scoreapp = (float) 0.95;
                        sharedPrefUtilapp.saveBooleanToggleapp("DUP_LEVELFTIME", false);
                    } else {

                        // Score is level times 10 divided by 10000, plus 0.9: a level of 50 gives
                        // 0.05 + 0.9 = 0.95, a level of 0 gives 0.9 and a level of 100 gives 1.0.
                        pass_scoreapp = (float) (AppGlobalData.duplicacyLevelapp * 10.0F / 10000.0F + 0.9);
                    }
                    // A fresh DuplicatesData replaces any earlier one before
                    // fetchAllImagesUrlRefillapp appends image rows to its imageList.
                    AppDocumentsApplication.getInstanceapp().duplicatesDataapp = null;
                    AppDocumentsApplication.getInstanceapp().duplicatesDataapp = new DuplicatesData();
                    fetchAllImagesUrlRefillapp();

                    AppDocumentsApplication.getInstanceapp().duplicatesDataapp.filterCameraImages();
                    setSavedImageHashapp();
                    if (AppDocumentsApplication.getInstanceapp().duplicatesDataapp != null) {
                        // Grouping has to come before refresh(), because totalDuplicates is read
                        // only after both have run.
                        createGroupsapp();
                        AppDocumentsApplication.getInstanceapp().duplicatesDataapp.refresh();

                        // More than 10 duplicates posts the notification; 10 or fewer hands over
                        // to the space check.
                        if (AppDocumentsApplication.getInstanceapp().duplicatesDataapp.totalDuplicates > 10) {
                            String UpperText = AppDocumentsApplication.getInstanceapp().duplicatesDataapp.totalDuplicates + " " + getResources().getString(R.string.duplicatesfound);
                            String BottomText = getResources().getString(R.string.viewandclean);
                            String btnText = getResources().getString(R.string.clean2);
                            CustomNotification_duplicateapp(UpperText, BottomText, btnText, AppDocumentsApplication.getInstanceapp().duplicatesDataapp.totalDuplicates);

                        } else {
                            checkSpaceapp();
                        }
                    }


                }
            }
        }

    }


    /**
     * Notifies when 70 percent or more of RAM is in use and no boost happened within
     * AppGlobalData.boostPauseapp; otherwise it hands over to the duplicate check, except on the
     * battery and foreground returns.
     */
    private void checkRamapp() {
        // The battery is read before anything is logged, so a low-battery run leaves no RAM entry
        // in servicelogs.txt.
        batterylevelapp = registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED)).getIntExtra("level", -1);
        AppUtil.appendLogcleanupmaster(TAGapp, "ram service run at :", "");
        if (batterylevelapp <= limitapp) {
            return;
        }
        if (AppForegroundCheck.getapp().isForegroundapp()) {
            return;
        }
        AppUtil.appendLog("RAM service " + new SimpleDateFormat("hh:mm:ss").format(new Date(System.currentTimeMillis())), "servicelogs.txt");
        // A disabled NOTI_BOOST toggle or a failed background test sends control to the else
        // branch at the end, which hands over to the duplicate check.
        if (new AppSharedPrefUtil(getBaseContext()).getBooleanToggleapp("NOTI_BOOST")
                && AppForegroundCheck.getapp().isBackgroundapp() && batterylevelapp > limitapp) {
            String lastBoostTime;
            int isBoosted = 1;
            // A last boost no older than boostPauseapp sets isBoosted to 0, which suppresses the
            // notification and sends the run on to the duplicate check.
            lastBoostTime = this.sharedPrefapp.getStringapp(AppSharedPrefUtil.LASTBOOSTTIMEapp);
            if (lastBoostTime != null) {
                long difference = AppUtil.checkTimeDifferenceapp("" + System.currentTimeMillis(), lastBoostTime);
                if (difference <= AppGlobalData.boostPauseapp) {
                    isBoosted = 0;
                }
            }
            // checkRamSizeapp is evaluated first in this condition, so filledPerapp is refreshed
            // even when a recent boost suppresses the notification.
            if (checkRamSizeapp() && isBoosted != 0) {
                // Fills the RAM figures before the notification; sizebforeapp keeps the used MiB
                // as it stood at this moment.
                getRamSizeapp();
                sizebforeapp = ramFillSpaceapp;
                AppUtil.appendLog("RAM service check true" + new SimpleDateFormat("hh:mm:ss").format(new Date(System.currentTimeMillis())), "servicelogs.txt");
                String UpperText = getResources().getString(R.string.device_runningslow);
                String BottomText = getResources().getString(R.string.enahance_ram);
                String btnText = getResources().getString(R.string.boostnow);
                CustomNotification_ramapp(UpperText, BottomText, btnText, filledPerapp);

            } else {

                AppUtil.appendLog("RAM service check false" + new SimpleDateFormat("hh:mm:ss").format(new Date(System.currentTimeMillis())), "servicelogs.txt");
                checkDupapp();
            }

        } else {
            checkDupapp();
        }

    }

    /**
     * Example: totalMem 4,294,967,296 and availMem 1,073,741,824 give (3,221,225,472 / 1,048,576)
     * = 3072 MiB used and 3,221,225,472 × 100 / 4,294,967,296 = 75 percent; 1,048,576 bytes is one
     * MiB.
     */
    private void getRamSizeapp() {
        ActivityManager activityManager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        activityManager.getMemoryInfo(memoryInfo);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {

            long totalMemory = memoryInfo.totalMem / 1048576L;
            long availableMemory = memoryInfo.availMem / 1048576L;


            ramFillSpaceapp = (memoryInfo.totalMem - memoryInfo.availMem) / 1048576L;
            ramFillSpaceapp = (memoryInfo.totalMem - memoryInfo.availMem) / 1048576L;

            ramsaveSizeapp = ((memoryInfo.totalMem - memoryInfo.availMem) * 100L) / memoryInfo.totalMem;

        }


    }


    /**
     * Asks ActivityManager to kill the background processes of every installed app other than
     * system apps and this package; killBackgroundProcesses needs the KILL_BACKGROUND_PROCESSES
     * permission.
     */
    private void kill_servieses() {
        List<ApplicationInfo> packages;
        PackageManager pm;
        pm = getPackageManager();
        //get a list of installed apps.
        packages = pm.getInstalledApplications(0);

        ActivityManager mActivityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        for (ApplicationInfo packageInfo : packages) {
            // ApplicationInfo.FLAG_SYSTEM is the bit with value 1, so comparing the masked flags
            // with 1 is the same as testing that bit.
            if ((packageInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 1)
                continue;
            if (packageInfo.packageName.equals(getPackageName()))
                continue;
            mActivityManager.killBackgroundProcesses(packageInfo.packageName);
        }


    }


    /**
     * Computes the used RAM percentage into filledPerapp and returns true at 70 or above; on
     * versions before JELLY_BEAN both memory figures stay 0.
     */
    private boolean checkRamSizeapp() {
        ActivityManager activityManager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        activityManager.getMemoryInfo(memoryInfo);
        long totalMemory = 0;
        long filledMemory = 0;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            totalMemory = memoryInfo.totalMem;
            filledMemory = memoryInfo.totalMem - memoryInfo.availMem;
        }

        // The long division truncates before Math.round sees the value, so 79.9 percent becomes 79
        // and the rounding adds nothing; 3 GiB used of 4 GiB gives 75.
        filledPerapp = Math.round((filledMemory * 100L) / totalMemory);
        AppUtil.appendLog("RAM service battery > 9 app not in foreground " + new SimpleDateFormat("hh:mm:ss").format(new Date(System.currentTimeMillis())) + " RAM = " + filledPerapp, "servicelogs.txt");
        // The trigger is 70 inclusive, while the notification's orange band starts above 70, so
        // exactly 70 percent is shown red.
        if (filledPerapp >= 70) {
            return true;
        }
        return false;
    }


    /**
     * Estimates reclaimable junk from package caches, cache folders and junk-extension files, and
     * notifies when package and file junk exceeds 50 MiB; each failed gate after the foreground
     * test hands over to the RAM check.
     */
    private void checkJunkapp() {
        AppUtil.appendLogcleanupmaster(TAGapp, "Junk service run at :", "");
        Log.i("NotificationService", "I'm awake! I'm awake! (yawn)" + new SimpleDateFormat("h:mm:ss").format(new Date(System.currentTimeMillis())));
        AppUtil.appendLog("Junk service run at :" + new SimpleDateFormat("hh:mm:ss").format(new Date(System.currentTimeMillis())), "servicelogs.txt");
        // This is the only gate in the junk check that returns without handing over to the RAM
        // check.
        if (AppForegroundCheck.getapp().isForegroundapp()) {
            return;
        }
        if (this.sharedPrefapp.getBooleanToggleapp("NOTI_JUNK")) {
            if (AppForegroundCheck.getapp().isBackgroundapp()) {
                if (permissionForStorageGivenapp()) {
                    batterylevelapp = registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED)).getIntExtra("level", -1);

                    // A low battery still hands over, but checkRamapp then stops at its own
                    // identical battery gate, so nothing further runs.
                    if (batterylevelapp <= limitapp) {
                        checkRamapp();
                        return;
                    }

                    // getpackageSizeapp blocks this worker thread until the stats callback for the
                    // last package has arrived, then walks external storage.
                    if (getpackageSizeapp()) {
                        // Process memory is added only after the 50 MiB test has passed, so it
                        // raises the figure shown and can change the notification colour, but
                        // never decides whether the notification appears.
                        boostMemorysizeapp();
                        allCacheSizeapp = allCacheSizeapp + boostSizeapp;
                        ifjunkShownapp = true;
                        AppUtil.appendLog("Junk service check :" + allCacheSizeapp + " " + new SimpleDateFormat("hh:mm:ss").format(new Date(System.currentTimeMillis())), "servicelogs.txt");
                        String UpperText = AppUtil.convertBytesapp(allCacheSizeapp) + " " + getResources().getString(R.string.junk_found);
                        String BottomText = getResources().getString(R.string.tap_tocleanjunk);
                        String btnText = getResources().getString(R.string.clean2);
                        CustomNotification_junkapp(UpperText, BottomText, btnText);

                    } else {
                        AppUtil.appendLog("Junk service false : " + new SimpleDateFormat("hh:mm:ss").format(new Date(System.currentTimeMillis())), "servicelogs.txt");
                        checkRamapp();

                    }
                } else {
                    checkRamapp();

                }
            } else {
                checkRamapp();

            }
        } else {
            checkRamapp();

        }


    }


    /**
     * Sums in bytes the memory of other apps' processes in the background, visible or service
     * importance classes, as a figure for what a boost could free.
     */
    private void boostMemorysizeapp() {


        boostSizeapp = 0;
        ActivityManager tasks = (ActivityManager) getBaseContext().getSystemService(ACTIVITY_SERVICE);

        try {

            List<ActivityManager.RunningAppProcessInfo> list = tasks.getRunningAppProcesses();
            // Fewer than two running processes counts nothing; a null list throws on size() and is
            // caught below, which also leaves 0.
            if (list.size() < 2) {
                boostSizeapp = 0;
            } else {
                for (ActivityManager.RunningAppProcessInfo app : list) {

                    // getProcessMemoryInfo takes an array of pids and returns one MemoryInfo per
                    // pid, so the inner loop runs once for this single process.
                    int[] myMempid = new int[]{app.pid};
                    for (Debug.MemoryInfo memoryInfo : tasks.getProcessMemoryInfo(myMempid)) {
                        // Only a process whose name equals this package name, ignoring case, is
                        // left out; processes of this app with a suffixed name are summed like any
                        // other.
                        if (!app.processName.equalsIgnoreCase(getPackageName())) {
                            // Foreground and other importance classes are not counted; only these
                            // three levels add to the total.
                            if (app.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_BACKGROUND || app.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_VISIBLE || app.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_SERVICE) {
                                // getTotalPss reports kibibytes, so multiplying by 1024 gives
                                // bytes; for example 51,200 KiB adds 52,428,800 bytes.
                                boostSizeapp = boostSizeapp + (memoryInfo.getTotalPss() * 1024);
                            }
                        }
                    }
                }
            }


        } catch (Exception ex) {
            // An exception part way through leaves whatever was summed before it in boostSizeapp.
            ex.printStackTrace();
        }
    }

    /**
     * The catch lets super.onDestroy run even if unregistering throws, as unregisterReceiver does
     * for a receiver that is not registered.
     */
    @Override
    public void onDestroy() {
        try {
            unregisterReceiver(mBatInfoReceiver);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        super.onDestroy();


    }

    /**
     * While registered, it copies the level extra of each battery broadcast into batterylevelapp,
     * with -1 when the extra is missing.
     */
    private BroadcastReceiver mBatInfoReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context arg0, Intent intent) {
            batterylevelapp = intent.getIntExtra("level", -1);

        }
    };




    /**
     * Scans the installed application list for one fixed package name, ignoring case, and returns
     * true on the first match; an exception on one entry is logged and the scan continues with the
     * next.
     */
    private boolean isAppFound() {
        List<ApplicationInfo> packages;
        PackageManager pm;
        pm = getPackageManager();
        packages = pm.getInstalledApplications(0);
        for (int i = 0; i < packages.size(); i++) {

            try {
                if (packages.get(i).packageName.equalsIgnoreCase("com.bullguard.mobile.mobilesecurity")) {
                    return true;
                } else {
                    continue;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return false;


    }

    /**
     * Requests storage stats for every installed app, waits for the last package's callback, sums
     * the reported cache sizes and adds junk found on external storage; returns true above 50 MiB.
     */
    private boolean getpackageSizeapp() {
        installedAppsapp = (new AppDetails(getBaseContext())).getInstalledApps();
        PackageManager pm = getPackageManager();
        boolean lastRequestSentapp = false;
        for (int i = 0; i < installedAppsapp.size(); i++) {
            try {
                // The same last package name is assigned on every pass; it has to be set before
                // the first request so the callback can compare against it.
                lastpnameapp = installedAppsapp.get(installedAppsapp.size() - 1).pname;
                // getPackageSizeInfo is reached by reflection and answers asynchronously through
                // the observer on a binder thread; a failed call only logs, and that package keeps
                // whatever cachesizeapp it already had.
                pm.getClass().getMethod("getPackageSizeInfo", String.class, IPackageStatsObserver.class)
                        .invoke(pm, installedAppsapp.get(i).pname, new cachePackState());
                // True only when the request for the final index returned normally; if that one
                // failed, the value left from the previous index is false and no wait happens.
                lastRequestSentapp = i == installedAppsapp.size() - 1;
            } catch (SecurityException e1) {
                e1.printStackTrace();
            } catch (NoSuchMethodException e1) {
                e1.printStackTrace();
            } catch (IllegalArgumentException e1) {
                e1.printStackTrace();
            } catch (IllegalAccessException e1) {
                e1.printStackTrace();
            } catch (InvocationTargetException e1) {
                e1.printStackTrace();
            }

        }
        // wait until the stats callback for the last package has arrived
        while (lastRequestSentapp) {
            // The loop exits only once the callback for lastpnameapp has run; callbacks for other
            // packages that land after it are not waited for. An empty app list sends no requests
            // and skips the wait.
            if (lastPackagefoundapp) {
                break;
            }
        }
        // The total is reset only after the wait; the callbacks write per-package fields, not this
        // sum, so nothing from them is lost by resetting here.
        allCacheSizeapp = 0;
        for (int i = 0; i < installedAppsapp.size(); i++) {
            PackageInfoStruct app = installedAppsapp.get(i);
            allCacheSizeapp = allCacheSizeapp + installedAppsapp.get(i).cachesizeapp;
        }
        // Both storage walks add to allCacheSizeapp, so they must run after the package sum and
        // its reset.
        usercacheFoldersapp(Environment.getExternalStorageDirectory().getPath() + "");
        searchJunkapp(Environment.getExternalStorageDirectory().getPath() + "");

        // 50 × 1024 × 1024 is 52,428,800 bytes; for example 30 MiB of package caches plus 25 MiB
        // of log files gives 55 MiB and returns true.
        if (allCacheSizeapp > (50 * 1024 * 1024)) {
            return true;
        }
        return false;
    }


    /**
     * Walks the tree under src and, for each directory named .cache or cache, adds the size of
     * everything beneath it and records its path in AppGlobalData.allcacheFoldersPathapp.
     */
    private void usercacheFoldersapp(String src) {
        File file = new File(src);
        if (file.exists()) {


            File[] allFiles = file.listFiles();

            if (allFiles != null) {
                for (File file1 : allFiles) {

                    if (file1.isDirectory()) {
                        File file2 = new File(file1.getPath());
                        // The leading slash makes this match whole folder names only:
                        // "/data/cache" matches, "/data/mycache" does not.
                        if (file2.getPath().endsWith("/.cache") || file2.getPath().endsWith("/cache")) {

                            getFilesFromCacheFolderapp(file2.getPath());
                            // Paths are appended to the global list on every run; nothing in this
                            // class clears it.
                            AppGlobalData.allcacheFoldersPathapp.add(file2.getPath());

                        }
                        // The walk continues into a matched cache folder as well, so cache folders
                        // nested inside it are found and processed too.
                        usercacheFoldersapp(file1.getPath());
                    }

                }
            }
        }
    }


    /**
     * Recursively adds the byte length of every file under src to allCacheSizeapp; unreadable
     * directories, for which listFiles returns null, add nothing.
     */
    private void getFilesFromCacheFolderapp(String src) {

        File file = new File(src);
        if (file.exists()) {
            File[] allFiles = file.listFiles();

            if (allFiles != null) {
                for (File file1 : allFiles) {
                    if (file1.isDirectory()) {
                        File file2 = new File(file1.getPath());
                        getFilesFromCacheFolderapp(file2.getPath());
                    } else {
                        allCacheSizeapp = allCacheSizeapp + file1.length();
                    }
                }
            }
        }


    }

    /**
     * Recursively adds to allCacheSizeapp the length of files whose extension is on a fixed junk
     * list; directories are descended and all other files are ignored.
     */
    private void searchJunkapp(String src) {
        File file = new File(src);
        if (file.exists()) {

            File[] allFiles = file.listFiles();

            if (allFiles != null) {
                for (File file1 : allFiles) {
                    // getExtension returns the text after the last dot, or "" when there is none:
                    // "log/app.LOG" gives "LOG", and a file named ".nomedia" gives "nomedia".
                    String extension = FilenameUtils.getExtension(file1.getPath());
                    // Either way APKs stay out of the total: one outside the backup path enters
                    // this empty branch, and one inside it fails this test and matches none of the
                    // later extensions.
                    if (file1.isFile() && extension.equalsIgnoreCase("apk") && !file1.getPath().contains("" + AppGlobalData.backuppathapp)) {
                        // APK files outside the backup folder are not counted


                    } else if (file1.isFile() && (extension.equalsIgnoreCase("xlog") || extension.equalsIgnoreCase("log"))) {
                        // Each extension branch below adds the file's byte length in the same way;
                        // the comparisons ignore case, so "trace.LOG" counts like "trace.log".
                        allCacheSizeapp = allCacheSizeapp + file1.length();
                    } else if (file1.isFile() && (extension.equalsIgnoreCase("tmp"))) {
                        allCacheSizeapp = allCacheSizeapp + file1.length();
                    } else if (file1.isFile() && (extension.equalsIgnoreCase("dat"))) {
                        allCacheSizeapp = allCacheSizeapp + file1.length();
                    } else if (file1.isFile() && (extension.equalsIgnoreCase("journal"))) {
                        allCacheSizeapp = allCacheSizeapp + file1.length();
                    } else if (file1.isFile() && (extension.equalsIgnoreCase("cuid"))) {
                        allCacheSizeapp = allCacheSizeapp + file1.length();
                    } else if (file1.isFile() && (extension.equalsIgnoreCase("bat"))) {
                        allCacheSizeapp = allCacheSizeapp + file1.length();
                    } else if (file1.isFile() && (extension.equalsIgnoreCase("dk"))) {
                        allCacheSizeapp = allCacheSizeapp + file1.length();
                    } else if (file1.isFile() && (extension.equalsIgnoreCase("xml"))) {
                        allCacheSizeapp = allCacheSizeapp + file1.length();
                    } else if (file1.isFile() && (extension.equalsIgnoreCase("nomedia"))) {
                        allCacheSizeapp = allCacheSizeapp + file1.length();
                    } else if (file1.isFile() && (extension.equalsIgnoreCase("bin"))) {
                        allCacheSizeapp = allCacheSizeapp + file1.length();
                    } else if (file1.isFile() && (extension.equalsIgnoreCase("js"))) {
                        allCacheSizeapp = allCacheSizeapp + file1.length();
                    } else if (file1.isFile() && (extension.equalsIgnoreCase("css"))) {
                        allCacheSizeapp = allCacheSizeapp + file1.length();
                    } else if (file1.isFile() && (extension.equalsIgnoreCase("file"))) {
                        allCacheSizeapp = allCacheSizeapp + file1.length();
                    } else if (file1.isFile() && (extension.equalsIgnoreCase("idx"))) {
                        allCacheSizeapp = allCacheSizeapp + file1.length();
                    } else if (file1.isDirectory()) {
                        File dir = new File(file1.getPath());
                        searchJunkapp(dir.getPath());
                    }

                }
            }
        }


    }

    /**
     * Receives the asynchronous package-stats result on a binder thread and copies its sizes into
     * the matching installedAppsapp entry, then signals the spin wait when the last package
     * reports.
     */
    private class cachePackState extends IPackageStatsObserver.Stub {
        @Override
        public void onGetStatsCompleted(PackageStats pStats, boolean succeeded) throws RemoteException {
            fillCacheSizesapp(pStats);
        }

        private void fillCacheSizesapp(PackageStats pStats) {

            for (int i = 0; i < installedAppsapp.size(); i++) {
                // Matching ignores case, and the search stops at the first entry with that name.
                if (installedAppsapp.get(i).pname.equalsIgnoreCase("" + pStats.packageName)) {
                    // Both branches store cache plus external cache, so the version test does not
                    // change the result.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

                        installedAppsapp.get(i).cachesizeapp = (pStats.cacheSize + pStats.externalCacheSize);
                    } else {

                        installedAppsapp.get(i).cachesizeapp = (pStats.cacheSize + pStats.externalCacheSize);
                    }
                    installedAppsapp.get(i).dataSizeapp = pStats.dataSize;
                    // appsizeapp receives only the external code size, not the code size of the
                    // app itself.
                    installedAppsapp.get(i).appsizeapp = pStats.externalCodeSize;
                    break;
                }
            }
            // Only the last-listed package sets the flag, releasing the spin loop in
            // getpackageSizeapp regardless of how many other callbacks are still pending.
            if (pStats.packageName.equalsIgnoreCase("" + lastpnameapp)) {
                lastPackagefoundapp = true;
            }
        }
    }

    private void checkInGroupsapp(AppImageDetail imageDetail) {


    }

    private void saveHashToSharedPreference() {

    }

    private void setSavedImageHashapp() {

    }

    /**
     * Converts an EXIF degree, minute, second text of three rationals into decimal degrees;
     * "40/1,26/1,4620/100" gives 40 + 26/60 + 46.2/3600 ≈ 40.4462. Null input returns null, and
     * malformed text throws out of the method.
     */
    private Float convertToDegreeapp(String stringDMS) {
        Float result = null;
        if (stringDMS != null) {
            String[] DMS = stringDMS.split(",", 3);

            String[] stringD = DMS[0].split("/", 2);
            Double D0 = new Double(stringD[0]);
            Double D1 = new Double(stringD[1]);
            Double FloatD = D0 / D1;


            String[] stringM = DMS[1].split("/", 2);
            Double M0 = new Double(stringM[0]);
            Double M1 = new Double(stringM[1]);
            Double FloatM = M0 / M1;

            String[] stringS = DMS[2].split("/", 2);
            Double S0 = new Double(stringS[0]);
            Double S1 = new Double(stringS[1]);
            Double FloatS = S0 / S1;

            // The sum is computed in double and only narrowed to float at the end, so the seconds
            // term keeps its precision until then.
            result = new Float(FloatD + (FloatM / 60) + (FloatS / 3600));


        }

        return result;


    }

    /**
     * Returns true when the directory part of path ends with one of the three app folders, so
     * images this app wrote are left out of the duplicate scan.
     */
    private boolean checkIsExistsInAppFolderapp(String path) {
        try {
            // For "/storage/emulated/0/DCIM/FreeUpSpace/resize/resized-images/a.jpg" the cut
            // leaves the folder path, which ends with APP_FOLDER2app and so returns true.
            String pathSource = path.substring(0, path.lastIndexOf('/'));
            if (pathSource.endsWith(APP_FOLDERapp) || pathSource.endsWith(APP_FOLDER_VIDEOapp) || pathSource.endsWith(APP_FOLDER2app)) {
                return true;
            } else {
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            // A path without any slash makes substring throw; returning true then means the image
            // is skipped rather than scanned.
            return true;
        }

    }

    /**
     * Appends an AppImageDetail for each readable image in MediaStore, newest first, to the shared
     * DuplicatesData imageList, taking size and GPS from EXIF and skipping images with no usable
     * dimensions.
     */
    private void fetchAllImagesUrlRefillapp() {
        Cursor cursor = null;
        try {
            String[] projection = new String[]{MediaStore.Images.ImageColumns._ID,
                    MediaStore.Images.ImageColumns.DATA,
                    MediaStore.Images.ImageColumns.DISPLAY_NAME,
                    MediaStore.Images.ImageColumns.SIZE,
                    MediaStore.Images.ImageColumns.LATITUDE,
                    MediaStore.Images.ImageColumns.LONGITUDE,
                    MediaStore.Images.ImageColumns.DATE_TAKEN,
                    MediaStore.Images.ImageColumns.WIDTH,
                    MediaStore.Images.ImageColumns.HEIGHT,
                    MediaStore.Images.ImageColumns.DATA};
            // Sorting by DATE_TAKEN descending means newer images come first in imageList and so
            // become the first child of new groups in createGroupsapp.
            cursor = getBaseContext().getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, null, null, MediaStore.Images.Media.DATE_TAKEN + " DESC");

            if (cursor != null) {
                int idIndex = cursor.getColumnIndex(MediaStore.Images.ImageColumns._ID);

                int pathColumn = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                int imageSizeColumn = cursor.getColumnIndex(MediaStore.Images.ImageColumns.SIZE);
                int titleIndex = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DISPLAY_NAME);
                int createDate = cursor.getColumnIndex(MediaStore.Images.Media.DATE_TAKEN);
                int width = cursor.getColumnIndex(MediaStore.Images.ImageColumns.WIDTH);
                int height = cursor.getColumnIndex(MediaStore.Images.ImageColumns.HEIGHT);
                int lat = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);


                // Rows are read by absolute position; moveToPosition and getCount come from the
                // standard Cursor API.
                for (int i = 0; i < cursor.getCount(); i++) {

                    cursor.moveToPosition(i);

                    String path = cursor.getString(pathColumn);
                    File file = new File(path);
                    // Rows whose file no longer exists on disk are dropped before any EXIF
                    // reading.
                    if (file.exists()) {
                        if (checkIsExistsInAppFolderapp(path)) {
                            // images produced by the app itself are skipped
                        } else {
                            AppImageDetail imageDetail = new AppImageDetail();
                            imageDetail.nameapp = cursor.getString(titleIndex);
                            imageDetail.idapp = cursor.getInt(idIndex);
                            imageDetail.pathapp = cursor.getString(pathColumn);
                            imageDetail.sizeapp = cursor.getLong(imageSizeColumn);
                            imageDetail.createionDateapp = cursor.getString(createDate);
                            int wid = cursor.getInt(width);
                            int heig = cursor.getInt(height);

                            ExifInterface exifInterface = new ExifInterface(path);
                            // A photo without GPS tags makes convertToDegreeapp return null, and
                            // the concatenation then stores the text "null".
                            String latitude = convertToDegreeapp(exifInterface.getAttribute(ExifInterface.TAG_GPS_LATITUDE)) + "";
                            String longitude = convertToDegreeapp(exifInterface.getAttribute(ExifInterface.TAG_GPS_LONGITUDE)) + "";

                            try {
                                // A missing EXIF width or length tag makes parseInt throw, and the
                                // continue below drops that image entirely; only EXIF values that
                                // parse to 0 fall back to the MediaStore width and height.
                                imageDetail.widthapp = Integer.parseInt(exifInterface.getAttribute(ExifInterface.TAG_IMAGE_WIDTH));
                                imageDetail.heightapp = Integer.parseInt(exifInterface.getAttribute(ExifInterface.TAG_IMAGE_LENGTH));
                            } catch (Exception e) {
                                e.printStackTrace();
                                continue;

                            }
                            // When EXIF gives 0 for either side, the MediaStore dimensions are
                            // used, and the image is dropped if those are also 0.
                            if (imageDetail.widthapp == 0 || imageDetail.heightapp == 0) {
                                if (heig == 0 || wid == 0) {
                                    continue;
                                }
                                imageDetail.widthapp = wid;
                                imageDetail.heightapp = heig;

                            }


                            imageDetail.latapp = latitude;
                            imageDetail.lonapp = longitude;
                            imageDetail.extapp = FilenameUtils.getExtension(cursor.getString(pathColumn));
                            // Small images are still added to the list but flagged with
                            // skipImageapp.
                            if (imageDetail.widthapp < AppGlobalData.minimumSizeapp || imageDetail.heightapp < AppGlobalData.minimumSizeapp) {
                                imageDetail.skipImageapp = true;

                            }
                            AppDocumentsApplication.getInstanceapp().duplicatesDataapp.imageList.add(imageDetail);


                        }

                    }

                }

            }

        } catch (Exception e) {
            // Any exception not caught inside the loop, such as an EXIF read failure, ends the
            // scan here and keeps the images added so far.
            e.printStackTrace();
        } finally {
            // The cursor is closed in finally so it is released after both normal completion and a
            // failed scan.
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Clears the group list and assigns each image to the first group whose first child scores
     * above pass_scoreapp, opening a new group otherwise. Example: with pass 0.95, B scoring 0.97
     * against A joins A's group, while C scoring 0.5 starts its own.
     */
    private void createGroupsapp() {
        AppUtil.appendLogcleanupmaster(TAGapp, " createGroupsTask doInBackground ", "");
        AppDocumentsApplication.getInstanceapp().duplicatesDataapp.grouplist.clear();
        try {


            for (int i = 0; i < AppDocumentsApplication.getInstanceapp().duplicatesDataapp.imageList.size(); i++) {

                checkInGroupsapp(AppDocumentsApplication.getInstanceapp().duplicatesDataapp.imageList.get(i));
                AppImageDetail image2 = AppDocumentsApplication.getInstanceapp().duplicatesDataapp.imageList.get(i);

                //check group of image
                boolean isAdded = false;
                for (int j = 0; j < AppDocumentsApplication.getInstanceapp().duplicatesDataapp.grouplist.size(); j++) {

                            // Each group is represented only by its first child, so a new image is
                            // never compared with the later members of a group.
                            double score = AppDuplicacyUtil.calculateHamingScoreapp(
                                    AppDocumentsApplication.getInstanceapp().duplicatesDataapp.grouplist.get(j).childrenapp.get(0), image2, AppGlobalData.duplicacyDistapp, AppGlobalData.duplicacyTimeapp);

                    // The comparison is strict, so a score equal to the pass score does not join
                    // the group.
                    if (score>pass_scoreapp) {
                        // add selected img in same group
                        int size = AppDocumentsApplication.getInstanceapp().duplicatesDataapp.grouplist.get(j).childrenapp.size();
                        // checkapp keeps a path from being added twice to the same group.
                        if (checkapp(AppDocumentsApplication.getInstanceapp().duplicatesDataapp.grouplist.get(j).childrenapp, image2)) {
                            AppDocumentsApplication.getInstanceapp().duplicatesDataapp.grouplist.get(j).childrenapp.add(image2);
                        }

                        // An image rejected as a repeated path is still treated as placed, so it
                        // does not start a group of its own.
                        isAdded = true;
                        break;
                    }
                }

                if (!isAdded) {
                    // the image is not added in any previous group
                    AppDuplicateGroup info = new AppDuplicateGroup();
                    info.childrenapp = new ArrayList<>();
                    info.childrenapp.add(image2);
                    AppDocumentsApplication.getInstanceapp().duplicatesDataapp.grouplist.add(info);
                }


            }
        } catch (Exception e) {
            // After a failure the groups built so far remain in grouplist and are still counted by
            // refresh in checkDupapp.
            AppUtil.appendLogcleanupmaster(TAGapp, "Exceptionnnn in createGroups", "");
            e.printStackTrace();
        }
    }

    /**
     * Returns false when any child already has the same path, compared ignoring case, and true
     * otherwise, including for an empty list.
     */
    private boolean checkapp(ArrayList<AppImageDetail> childrenapp, AppImageDetail apppath) {
        for (int i = 0; i < childrenapp.size(); i++) {

            if (childrenapp.get(i).pathapp.equalsIgnoreCase(apppath.pathapp + "")) {
                return false;
            }
        }

        return true;
    }

    /**
     * Serializes the image list to files/serlization/imglist.srl under the app's private files
     * directory, creating the folder if needed and deleting any old file first.
     */
    public static void writeapp(Context context, ArrayList<AppImageDetail> nameOfClassGetterSetter) {

        File outputDir = new File(context.getFilesDir().getAbsolutePath() + File.separator + "serlization");
        if (!outputDir.exists()) {
            outputDir.mkdirs();
        }

        File secretFiles = new File(context.getFilesDir().getAbsolutePath() + File.separator + "serlization" + File.separator + "imglist.srl");
        if (secretFiles != null && secretFiles.exists()) {
            secretFiles.delete();
        }

        try {
            // ObjectOutputStream needs every object in the list to be Serializable; a
            // NotSerializableException lands in the general catch and is only printed.
            ObjectOutput out = new ObjectOutputStream(new FileOutputStream(outputDir + File.separator + "imglist.srl"));
            out.writeObject(nameOfClassGetterSetter);
            out.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Same procedure as writeapp but for the group list, stored as grp.srl in the same folder.
     */
    public static void writeGroup(Context context, ArrayList<AppDuplicateGroup> nameOfClassGetterSetter) {

        File outputDir = new File(context.getFilesDir().getAbsolutePath() + File.separator + "serlization");
        if (!outputDir.exists()) {
            outputDir.mkdirs();
        }

        File secretFiles = new File(context.getFilesDir().getAbsolutePath() + File.separator + "serlization" + File.separator + "grp.srl");
        if (secretFiles != null && secretFiles.exists()) {
            secretFiles.delete();
        }

        try {
            ObjectOutput out = new ObjectOutputStream(new FileOutputStream(outputDir + File.separator + "grp.srl"));
            out.writeObject(nameOfClassGetterSetter);
            out.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Called when the user removes the app's task; it only writes a line to each of two log files
     * before the default handling.
     */
    @Override
    public void onTaskRemoved(Intent rootIntent) {
        AppUtil.appendLog("RESTARTED JUNK:" + new SimpleDateFormat("hh:mm:ss").format(new Date(System.currentTimeMillis())), "servicelogs.txt");
        AppUtil.appendLog("RESTARTED JUNK" + new SimpleDateFormat("hh:mm:ss").format(System.currentTimeMillis()), "task.txt");
        super.onTaskRemoved(rootIntent);
    }

    /**
     * Maps a slider value to a distance step: 0 to 7 gives 0, up to 21 gives 1, up to 36 gives 2,
     * up to 50 gives 5, up to 65 gives 10, up to 79 gives 20, up to 93 gives 50 and above that
     * 100. Boundary values such as 21 take the lower band because earlier branches test first.
     */
    private int getProgressLevelDistapp(int progress) {

        if (progress <= 7) {
            return 0;
        } else if (progress > 7 && progress <= 21) {
            return 1;
        } else if (progress >= 21 && progress <= 36) {
            return 2;
        } else if (progress >= 36 && progress <= 50) {
            return 5;
        } else if (progress >= 50 && progress <= 65) {
            return 10;
        } else if (progress >= 65 && progress <= 79) {
            return 20;
        } else if (progress >= 79 && progress <= 93) {
            return 50;
        } else if (progress >= 93) {
            return 100;
        } else {
            return 0;
        }

    }

    /**
     * Same bands as getProgressLevelDistapp with time steps 0, 1, 5, 60, 5×60 = 300, 10×60 = 600,
     * 60×60 = 3600 and 24×60×60 = 86,400; a negative value falls into the first band and gives 0.
     */
    private int getProgressLevelTimeapp(int progress) {

        if(progress<=7){
            return 0;
        }else if(progress>7 && progress <=21){
            return 1;
        }else if(progress>=21 && progress <=36){
            return 5;
        }else if(progress>=36 && progress <=50){
            return 60;
        }else if(progress>=50 && progress <=65){
            return 5 * 60;
        }else if(progress>=65 && progress <=79){
            return 10 * 60;
        }else if(progress>=79 && progress <=93){
            return 60 * 60;
        }else if(progress>=93){
            return 24 * 60 * 60;
        }else {
            return 0;
        }
    }

    /**
     * From API 23 storage access is a runtime permission and must be checked; below that it is
     * granted at install time, so true is returned.
     */
    private boolean permissionForStorageGivenapp() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            return ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) ==
                    PackageManager.PERMISSION_GRANTED;
        }
        return true;
    }

    /**
     * Posts the duplicate-photos notification that opens AppDuplicatesScreen, records 3 as
     * PRIORITY and stops the service; any exception skips all of this, including the PRIORITY
     * update.
     */
    public void CustomNotification_duplicateapp(String uprText, String bottomText, String btntext, int totDuplicates) {

        this.contextapp = getBaseContext();
        try {
            RemoteViews expandedView = new RemoteViews(getPackageName(), R.layout.custom_notification_all_app);
            Intent notificationIntent = new Intent(getBaseContext(), AppDuplicatesScreen.class);
            // Starting an activity from a service context requires FLAG_ACTIVITY_NEW_TASK;
            // CLEAR_TASK also removes whatever was in that task before.
            notificationIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                    Intent.FLAG_ACTIVITY_CLEAR_TASK);
            // The camera flag is read from preferences and forwarded to the screen as an extra.
            boolean isFromCamera = new AppSharedPrefUtil(contextapp).getBooleanapp("FCAMERA");
            notificationIntent.putExtra("FROMNOTIFICATION", true);
            notificationIntent.putExtra("FROMCAMERA", isFromCamera);
            notificationIntent.putExtra("FROMNOTI", true);
            notificationIntent.putExtra("REDIRECTNOTI", true);

            int PENDING_REQCODE;
            // From API 31 every PendingIntent must declare FLAG_IMMUTABLE or FLAG_MUTABLE or
            // creation throws; below that this notification passes no flags at all.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                PENDING_REQCODE = PendingIntent.FLAG_IMMUTABLE;
            } else {
                PENDING_REQCODE = 0;
            }
            PendingIntent pendingIntent = PendingIntent.getActivity(this,
                    DUP_REQCODEapp, notificationIntent, PENDING_REQCODE);

            // The builder keeps this same RemoteViews object, so the image, texts and colours set
            // on expandedView below, before build(), appear in the posted notification.
            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, com.belvafen.misc_app.AppNotificationUtils.CHANNEL_ALERTSapp)
                    .setAutoCancel(true)
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setContentIntent(pendingIntent)
                    .setContent(expandedView);

            expandedView.setImageViewResource(R.id.notify_imageapp, R.drawable.duplicate_photos_notification_app);
            expandedView.setTextViewText(R.id.upper_textapp, uprText + "");
            expandedView.setTextViewText(R.id.bottom_textapp, bottomText + "");
            expandedView.setTextViewText(R.id.notify_cleane_btnapp, btntext + "");

            // The caller only posts with more than 10 duplicates, so 11 to 49 are shown orange and
            // 50 or more red.
            if (totDuplicates < 50) {
                // orange tint

                expandedView.setInt(R.id.noti_logo_bgapp, "setBackgroundResource", R.color.noti_orange_bg);
                expandedView.setTextColor(R.id.upper_textapp, getResources().getColor(R.color.noti_orange_text));
                expandedView.setTextColor(R.id.bottom_textapp, getResources().getColor(R.color.noti_bottom_text));
            } else {
                //red tint

                expandedView.setInt(R.id.noti_logo_bgapp, "setBackgroundResource", R.color.noti_red_bg);
                expandedView.setTextColor(R.id.upper_textapp, getResources().getColor(R.color.noti_red_text));
                expandedView.setTextColor(R.id.bottom_textapp, getResources().getColor(R.color.noti_bottom_text));

            }

            try {
                // The button opens the same PendingIntent as tapping the body of the notification.
                expandedView.setOnClickPendingIntent(R.id.notify_cleane_btnapp, pendingIntent);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Build the notification and issues it with notification manager.
            Notification notification = notificationBuilder.build();
            NotificationManager notificationManager =
                    (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            // From Android 8 the notification channel's settings govern sound, lights and
            // vibration, so these defaults matter only on older versions.
            notification.flags |= Notification.FLAG_AUTO_CANCEL;
            notification.defaults |= Notification.DEFAULT_LIGHTS;
            notification.defaults |= Notification.DEFAULT_SOUND;
            notification.defaults |= Notification.DEFAULT_VIBRATE;

            notificationManager.notify(DUP_REQCODEapp, notification);
            // PRIORITY 3 makes the next run start at the space check.
            priority_countapp = 3;
            sharedPrefapp.saveIntapp("PRIORITY", 3);


            // stopSelf() without a start id asks the platform to stop the service even if other
            // start requests are still queued.
            stopSelf();
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Posts the RAM notification that opens AppBoostAnimationScreen, with extra boost data when at
     * most one process is visible, and then stores 2 as PRIORITY.
     */
    public void CustomNotification_ramapp(String uprText, String bottomText, String btntext, int filledram) {

        try {
            Context context = getBaseContext();
            RemoteViews expandedView = new RemoteViews(getPackageName(), R.layout.custom_notification_all_app);

            ActivityManager mActivityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            // A null process list throws here and is caught at the end, so no notification is
            // posted, but PRIORITY is still saved below.
            int numberOfProcesses = mActivityManager.getRunningAppProcesses().size();
            if (numberOfProcesses > 1) {

                Intent notificationIntent = new Intent(getBaseContext(), AppBoostAnimationScreen.class);
                notificationIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                        Intent.FLAG_ACTIVITY_CLEAR_TASK);
                notificationIntent.putExtra("FROMNOTIFICATION", true);
                notificationIntent.putExtra("FROMNOTI", true);
                notificationIntent.putExtra("REDIRECTNOTI", true);
                PendingIntent pendingIntent;

                int PENDING_REQCODE;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    PENDING_REQCODE = PendingIntent.FLAG_IMMUTABLE;
                } else {
                    // FLAG_UPDATE_CURRENT gives an existing matching PendingIntent this intent's
                    // extras; PendingIntents match on request code and intent target, not on
                    // extras.
                    PENDING_REQCODE = PendingIntent.FLAG_UPDATE_CURRENT;
                }
                pendingIntent = PendingIntent.getActivity(this,
                        0, notificationIntent, PENDING_REQCODE);

                NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, com.belvafen.misc_app.AppNotificationUtils.CHANNEL_ALERTSapp)
                        .setAutoCancel(true)
                        .setSmallIcon(R.mipmap.ic_launcher)
                        .setContentIntent(pendingIntent)
                        .setContent(expandedView);

                expandedView.setImageViewResource(R.id.notify_imageapp, R.drawable.ram_booster_notification_app);
                expandedView.setTextViewText(R.id.upper_textapp, uprText + "");
                expandedView.setTextViewText(R.id.bottom_textapp, bottomText + "");
                expandedView.setTextViewText(R.id.notify_cleane_btnapp, btntext + "");

                // filledram arrives as 70 or more, so 71 to 80 is orange while exactly 70 and
                // anything above 80 is red; for example 75 is orange and 85 is red.
                if (filledram > 70 && filledram <= 80) {
                    // orange tint

                    expandedView.setInt(R.id.noti_logo_bgapp, "setBackgroundResource", R.color.noti_orange_bg);
                    expandedView.setTextColor(R.id.upper_textapp, getResources().getColor(R.color.noti_orange_text));
                    expandedView.setTextColor(R.id.bottom_textapp, getResources().getColor(R.color.noti_bottom_text));
                } else {
                    //red tint

                    expandedView.setInt(R.id.noti_logo_bgapp, "setBackgroundResource", R.color.noti_red_bg);
                    expandedView.setTextColor(R.id.upper_textapp, getResources().getColor(R.color.noti_red_text));
                    expandedView.setTextColor(R.id.bottom_textapp, getResources().getColor(R.color.noti_bottom_text));

                }

                try {
                    expandedView.setOnClickPendingIntent(R.id.notify_cleane_btnapp, pendingIntent);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Build the notification and issues it with notification manager.
                Notification notification = notificationBuilder.build();
                NotificationManager notificationManager =
                        (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                notification.flags |= Notification.FLAG_AUTO_CANCEL;
                notification.defaults |= Notification.DEFAULT_LIGHTS;
                notification.defaults |= Notification.DEFAULT_SOUND;
                notification.defaults |= Notification.DEFAULT_VIBRATE;

                notificationManager.notify(REQCODE_RAMapp, notification);

            } else {


                // This branch adds the extras that describe a completed boost, saved memory "0
                // MB", type BOOST and a success message, and always uses the orange tint.
                Intent notificationIntent = new Intent(this, AppBoostAnimationScreen.class);
                notificationIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                        Intent.FLAG_ACTIVITY_CLEAR_TASK);
                notificationIntent.putExtra("FROMNOTIFICATION", true);
                notificationIntent.putExtra("FROMNOTI", true);
                notificationIntent.putExtra("REDIRECTNOTI", true);
                notificationIntent.putExtra("KILLPROCESSES", true);
                notificationIntent.putExtra("SAVED_MEMORY", 0 + " " + "MB");
                notificationIntent.putExtra("TYPE", "BOOST");
                notificationIntent.putExtra("MSG", "Successfully Boosted");

                PendingIntent pendingIntent;

                int PENDING_REQCODE;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    PENDING_REQCODE = PendingIntent.FLAG_IMMUTABLE;
                } else {
                    PENDING_REQCODE = PendingIntent.FLAG_UPDATE_CURRENT;
                }
                pendingIntent = PendingIntent.getActivity(this,
                        0, notificationIntent, PENDING_REQCODE);

                NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, com.belvafen.misc_app.AppNotificationUtils.CHANNEL_ALERTSapp)
                        .setAutoCancel(true)
                        .setSmallIcon(R.mipmap.ic_launcher)
                        .setContentIntent(pendingIntent)
                        .setContent(expandedView);

                expandedView.setImageViewResource(R.id.notify_imageapp, R.drawable.ram_booster_notification_app);
                expandedView.setTextViewText(R.id.upper_textapp, uprText + "");
                expandedView.setTextViewText(R.id.bottom_textapp, bottomText + "");
                expandedView.setTextViewText(R.id.notify_cleane_btnapp, btntext + "");

                expandedView.setInt(R.id.noti_logo_bgapp, "setBackgroundResource", R.color.noti_orange_bg);
                expandedView.setTextColor(R.id.upper_textapp, getResources().getColor(R.color.noti_orange_text));
                expandedView.setTextColor(R.id.bottom_textapp, getResources().getColor(R.color.noti_bottom_text));

                try {
                    expandedView.setOnClickPendingIntent(R.id.notify_cleane_btnapp, pendingIntent);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Build the notification and issues it with notification manager.
                Notification notification = notificationBuilder.build();
                NotificationManager notificationManager =
                        (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                notification.flags |= Notification.FLAG_AUTO_CANCEL;
                notification.defaults |= Notification.DEFAULT_LIGHTS;
                notification.defaults |= Notification.DEFAULT_SOUND;
                notification.defaults |= Notification.DEFAULT_VIBRATE;

                notificationManager.notify(REQCODE_RAMapp, notification);

            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        // These lines sit outside the try, so PRIORITY becomes 2 even when building the
        // notification failed; the next run then starts at the duplicate check.
        priority_countapp = 2;
        sharedPrefapp.saveIntapp("PRIORITY", 2);

    }

    /**
     * Posts the low-storage notification that opens AppSpaceManagerActivity; it has no try around
     * the build, so a failure here propagates to checkSpaceapp's caller.
     */
    public void CustomNotification_spaceapp(String uprText, String bottomText, String btntext, int filledPers) {

        RemoteViews expandedView = new RemoteViews(getPackageName(), R.layout.custom_notification_all_app);

        Intent notificationIntent = new Intent(getBaseContext(), AppSpaceManagerActivity.class);
        notificationIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_CLEAR_TASK);
        notificationIntent.putExtra("FROMNOTI", true);
        notificationIntent.putExtra("REDIRECTNOTI", true);


        int PENDING_REQCODE;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PENDING_REQCODE = PendingIntent.FLAG_IMMUTABLE;
        } else {
            PENDING_REQCODE = PendingIntent.FLAG_UPDATE_CURRENT;
        }
        PendingIntent pendingIntent = PendingIntent.getActivity(this,
                0, notificationIntent, PENDING_REQCODE);

        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, com.belvafen.misc_app.AppNotificationUtils.CHANNEL_ALERTSapp)
                .setAutoCancel(true)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentIntent(pendingIntent)
                .setContent(expandedView);

        expandedView.setImageViewResource(R.id.notify_imageapp, R.drawable.space_manager_notification_app);
        expandedView.setTextViewText(R.id.upper_textapp, uprText + "");
        expandedView.setTextViewText(R.id.bottom_textapp, bottomText + "");
        expandedView.setTextViewText(R.id.notify_cleane_btnapp, btntext + "");

        // The caller only posts above 84, so 85 to 90 percent is orange and 91 to 100 is red.
        if (filledPers >= 85 && filledPers <= 90) {
            // orange tint

            expandedView.setInt(R.id.noti_logo_bgapp, "setBackgroundResource", R.color.noti_orange_bg);
            expandedView.setTextColor(R.id.upper_textapp, getResources().getColor(R.color.noti_orange_text));
            expandedView.setTextColor(R.id.bottom_textapp, getResources().getColor(R.color.noti_bottom_text));
        } else {
            //red tint

            expandedView.setInt(R.id.noti_logo_bgapp, "setBackgroundResource", R.color.noti_red_bg);
            expandedView.setTextColor(R.id.upper_textapp, getResources().getColor(R.color.noti_red_text));
            expandedView.setTextColor(R.id.bottom_textapp, getResources().getColor(R.color.noti_bottom_text));

        }

        try {
            expandedView.setOnClickPendingIntent(R.id.notify_cleane_btnapp, pendingIntent);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Build the notification and issues it with notification manager.
        Notification notification = notificationBuilder.build();
        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        notification.flags |= Notification.FLAG_AUTO_CANCEL;
        notification.defaults |= Notification.DEFAULT_LIGHTS;
        notification.defaults |= Notification.DEFAULT_SOUND;
        notification.defaults |= Notification.DEFAULT_VIBRATE;

        notificationManager.notify(REQ_SPACEapp, notification);
        // The 4 stored here is replaced by 0 at the end of onHandleIntent, since priority_countapp
        // is now at least 4.
        priority_countapp = 4;
        sharedPrefapp.saveIntapp("PRIORITY", 4);


    }

    /**
     * Posts the junk notification that opens AppJunkScanActivity and stores 1 as PRIORITY, which
     * also keeps the two-day reminder from following it in the same run.
     */
    public void CustomNotification_junkapp(String uprText, String bottomText, String btntext) {

        try {
            Context context = getBaseContext();
            RemoteViews expandedView = new RemoteViews(getPackageName(), R.layout.custom_notification_all_app);


            Intent notificationIntent = new Intent(context, AppJunkScanActivity.class);
            notificationIntent.putExtra("FROMNOTI", true);
            notificationIntent.putExtra("REDIRECTNOTI", true);


            notificationIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                    Intent.FLAG_ACTIVITY_CLEAR_TASK);


            int PENDING_REQCODE;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                PENDING_REQCODE = PendingIntent.FLAG_IMMUTABLE;
            } else {
                PENDING_REQCODE = PendingIntent.FLAG_UPDATE_CURRENT;
            }
            PendingIntent pendingIntent = PendingIntent.getActivity(this,
                    0, notificationIntent, PENDING_REQCODE);

            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, com.belvafen.misc_app.AppNotificationUtils.CHANNEL_ALERTSapp)
                    .setAutoCancel(true)
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setContentIntent(pendingIntent)
                    .setContent(expandedView);

            expandedView.setImageViewResource(R.id.notify_imageapp, R.drawable.junk_cleaner_notification_app);
            expandedView.setTextViewText(R.id.upper_textapp, uprText + "");
            expandedView.setTextViewText(R.id.bottom_textapp, bottomText + "");
            expandedView.setTextViewText(R.id.notify_cleane_btnapp, btntext + "");

            // 100 × 1024 × 1024 is 104,857,600 bytes; the total here already includes
            // boostSizeapp, so 80 MiB is orange and 150 MiB is red.
            if (allCacheSizeapp < (100 * 1024 * 1024)) {
                // orange tint

                expandedView.setInt(R.id.noti_logo_bgapp, "setBackgroundResource", R.color.noti_orange_bg);
                expandedView.setTextColor(R.id.upper_textapp, getResources().getColor(R.color.noti_orange_bg));
                expandedView.setTextColor(R.id.bottom_textapp, getResources().getColor(R.color.noti_bottom_text));
            } else {
                //red tint

                expandedView.setInt(R.id.noti_logo_bgapp, "setBackgroundResource", R.color.noti_red_bg);
                expandedView.setTextColor(R.id.upper_textapp, getResources().getColor(R.color.noti_red_bg));
                expandedView.setTextColor(R.id.bottom_textapp, getResources().getColor(R.color.noti_bottom_text));

            }

            try {
                expandedView.setOnClickPendingIntent(R.id.notify_cleane_btnapp, pendingIntent);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Build the notification and issues it with notification manager.
            Notification notification = notificationBuilder.build();
            NotificationManager notificationManager =
                    (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            notification.flags |= Notification.FLAG_AUTO_CANCEL;
            notification.defaults |= Notification.DEFAULT_LIGHTS;
            notification.defaults |= Notification.DEFAULT_SOUND;
            notification.defaults |= Notification.DEFAULT_VIBRATE;

            notificationManager.notify(JUNK_REQCODEapp, notification);
            // PRIORITY 1 makes the next run start at the RAM check.
            priority_countapp = 1;
            sharedPrefapp.saveIntapp("PRIORITY", 1);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Posts the reminder that junk has not been cleaned for over two days; it opens the same junk
     * screen with the same request code and extras as the junk notification and always uses the
     * orange tint.
     */
    public void CustomNotification_junkLastapp(String uprText, String bottomText, String btntext) {

        try {
            Context context = getBaseContext();
            RemoteViews expandedView = new RemoteViews(getPackageName(), R.layout.custom_notification_all_app);


            Intent notificationIntent = new Intent(context, AppJunkScanActivity.class);
            notificationIntent.putExtra("FROMNOTI", true);
            notificationIntent.putExtra("REDIRECTNOTI", true);


            notificationIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                    Intent.FLAG_ACTIVITY_CLEAR_TASK);


            int PENDING_REQCODE;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                PENDING_REQCODE = PendingIntent.FLAG_IMMUTABLE;
            } else {
                PENDING_REQCODE = PendingIntent.FLAG_UPDATE_CURRENT;
            }
            PendingIntent pendingIntent = PendingIntent.getActivity(this,
                    0, notificationIntent, PENDING_REQCODE);

            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, com.belvafen.misc_app.AppNotificationUtils.CHANNEL_ALERTSapp)
                    .setAutoCancel(true)
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setContentIntent(pendingIntent)
                    .setContent(expandedView);

            expandedView.setImageViewResource(R.id.notify_imageapp, R.drawable.junk_cleaner_notification_app);
            expandedView.setTextViewText(R.id.upper_textapp, uprText + "");
            expandedView.setTextViewText(R.id.bottom_textapp, bottomText + "");
            expandedView.setTextViewText(R.id.notify_cleane_btnapp, btntext + "");

            expandedView.setInt(R.id.noti_logo_bgapp, "setBackgroundResource", R.color.noti_orange_bg);
            expandedView.setTextColor(R.id.upper_textapp, getResources().getColor(R.color.noti_orange_text));
            expandedView.setTextColor(R.id.bottom_textapp, getResources().getColor(R.color.noti_bottom_text));


            try {
                expandedView.setOnClickPendingIntent(R.id.notify_cleane_btnapp, pendingIntent);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Build the notification and issues it with notification manager.
            Notification notification = notificationBuilder.build();
            NotificationManager notificationManager =
                    (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            notification.flags |= Notification.FLAG_AUTO_CANCEL;
            notification.defaults |= Notification.DEFAULT_LIGHTS;
            notification.defaults |= Notification.DEFAULT_SOUND;
            notification.defaults |= Notification.DEFAULT_VIBRATE;

            // The id 999 differs from JUNK_REQCODEapp, so the reminder and the junk notification
            // can be shown side by side.
            notificationManager.notify(999, notification);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
