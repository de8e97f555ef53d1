/*
 * Runs as an AppAsyncTask that measures device storage and RAM and returns five display strings.
 * doInBackgroundapp calls caculateMemory and then getRamSize, which fill shared fields; it then
 * copies those fields into result, where index 0 is the RAM-used percentage (or a saved value), 1
 * the storage-used percentage, 2 the total storage, 3 the used storage and 4 the total RAM.
 * getExternalStorage, getSdcardSize and getInternalStorage compute the same memTot, memAvail and
 * memPerExternal fields from StatFs block counts instead. getExternalStorage calls getSdcardSize
 * itself, but its API 19 branch reads the data-partition sizes that only getInternalStorage sets,
 * so that method has to run before it.
 */
package com.belvafen.cleanup_app.util_app;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.util.Log;

import com.belvafen.R;
import com.belvafen.misc_app.AppAsyncTask;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * <p>This class specifies class file that calculates ram and
 * space details of device.</p>
 *
 */

public class AppRamCalculation extends AppAsyncTask<String, String, String[]> {

    /**
     * Set only by getSdcardSize, and only when it finds a writable root on API 18 or higher;
     * otherwise they stay 0, and the sums in getExternalStorage add nothing for the card.
     */
    private long totalSizeSDCARD, availableSizeSDCARD;
    private String sdcardPath;
    private String memTot, memAvail;
    private int memPerExternal;
    private Intent mainScreenIntent;
    /**
     * Index 0 is written by getRamSize and indices 1 to 4 by doInBackgroundapp, so getRamSize has
     * to finish before the array is returned.
     */
    private String[] result = new String[5];
    private String ramTotalSpace;
    private long ramsaveSize;
    private long ramPauseCheck;
    private String ramtime;
    private String savedram;
    private long memCheck;
    private long memCheckInternal;
    /**
     * Size and free bytes of the data partition, written by getInternalStorage and read only in
     * the API 19 model branch of getExternalStorage.
     */
    double sdcardlesssize = 0, sdcardlessfree = 0;
    Context context;


    public AppRamCalculation(Context context) {
        this.context = context;
    }

    @Override
    protected String[] doInBackgroundapp(String... arg) {
        Log.e("-------RAM_CAL_11111", "START");
        // caculateMemory has to run before result[1..3] are filled, because it is the only caller
        // on this path that sets memPerExternal, memTot and memAvail.
        caculateMemory(context);

        getRamSize();

        result[1] = "" + memPerExternal;
        result[2] = "" + memTot;
        // memTot holds the formatted total of all counted volumes.
        result[3] = "" + memAvail;
        // memAvail actually holds used bytes, not free bytes, so this slot is the used-storage
        // string.
        result[4] = "" + ramTotalSpace;

        Log.d("VALSS", result[0] + " "
                + memPerExternal + " " + memTot + "  " + memAvail + "  " + ramTotalSpace);

        return result;
    }


    /**
     * <p>This method specifies memory details of device.</p>
     *
     * @param context - The Application context.
     */

    private void caculateMemory(Context context) {
        // arraysize remembers the total size of each volume already summed, so that a volume
        // reached through two mount paths is counted once; two entries with equal total size are
        // treated as the same volume.
        ArrayList<Long> arraysize = new ArrayList<>();
        ArrayList<String> mount = new ArrayList<>();

        String devicename = AppGlobalData.getDeviceNameapp();

        // highest accepted value of StringItiratorapp for a mount point
        int maxLevel = 3;

        //STORAGE
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // On API 23 and above, the storage roots from AppStorageHelper are used directly, with
            // the default depth limit of 3.
            for (File file : AppStorageHelper.getStoragesapp(true)) {
                mount.add(file.toString());
            }
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP && !devicename.contains("Xiaomi")) {
            // Before Lollipop, unless the device name contains the checked string, the list comes
            // from mountPointsapp and the depth limit drops to 2.
            mount = AppGlobalData.mountPointsapp(context);
            maxLevel = 2;
        } else {
            //Xiaomi
            Boolean ExternalStorageExist = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);

            // In the remaining cases, storage paths come from environment variables, and each one
            // falls back to another variable when it is null or empty.
            String primary_storage = System.getenv("PRIMARY_STORAGE");
            String secondary_storage = System.getenv("SECONDARY_STORAGE");

            if (secondary_storage == null || secondary_storage.length() == 0) {
                secondary_storage = System.getenv("EXTERNAL_SDCARD_STORAGE");

            }
            if (primary_storage == null || primary_storage.length() == 0) {
                primary_storage = System.getenv("EXTERNAL_STORAGE");
            }

            // If neither primary variable resolved, the external storage directory stands in as
            // the secondary path.
            if (primary_storage == null && secondary_storage == null) {
                File storage = Environment.getExternalStorageDirectory();
                secondary_storage = storage.toString();
            }

            if (secondary_storage == null) {
                secondary_storage = System.getenv("PHONE_STORAGE");
            }


            mount.add(primary_storage);
            mount.add(secondary_storage);

            // If external storage is mounted but no secondary path was found, the
            // environment-based list is thrown away and rebuilt from AppStorageHelper, again
            // skipping roots whose total size has already been seen.
            if (ExternalStorageExist && secondary_storage == null) {

                mount.clear();

                ArrayList<Long> arraylistsize = new ArrayList<>();
                for (File file : AppStorageHelper.getStoragesapp(true)) {

                    String path = file.toString();
                    file = new File(path);

                    if (arraylistsize.size() > 0) {
                        if (!arraylistsize.contains(AppDiskUtils.getTotalMemorySizeapp(file))) {
                            arraylistsize.add(AppDiskUtils.getTotalMemorySizeapp(file));
                            mount.add(path);
                        }

                    } else {

                        arraylistsize.add(AppDiskUtils.getTotalMemorySizeapp(file));
                        mount.add(path);
                    }

                }
            }

        }

        if (mount == null) {
            mount = AppGlobalData.mountPointsapp(context);
            maxLevel = 2;
        }

        long totalSize = 0, freeSize = 0;


        for (int i = 0; i < mount.size(); i++) {
            // Null entries and paths whose StringItiratorapp value exceeds maxLevel are skipped,
            // so deep paths do not add to the totals.
            if (mount.get(i) == null || AppGlobalData.StringItiratorapp(mount.get(i)) > maxLevel)
                continue;

            File root;

            root = new File(mount.get(i));

            // Paths containing the app_storage resource string are measured through the data
            // directory instead of the path itself.
            if (mount.get(i).contains(context.getString(R.string.app_storage))) {
                root = Environment.getDataDirectory();
            }

            if (arraysize.size() > 0) {
                if (!arraysize.contains(AppDiskUtils.getTotalMemorySizeapp(root))) {
                    arraysize.add(AppDiskUtils.getTotalMemorySizeapp(root));
                } else {
                    continue;
                }
            } else {
                arraysize.add(AppDiskUtils.getTotalMemorySizeapp(root));
            }
            // Totals only grow for the first root of each distinct total size; a later duplicate
            // hits the continue above.
            totalSize += AppDiskUtils.getTotalMemorySizeapp(root);
            freeSize += AppDiskUtils.getAvailableMemorySizeapp(root);
        }
        long usedSize = totalSize - freeSize;

        memAvail = AppUtil.convertBytesapp(usedSize);
        memTot = AppUtil.convertBytesapp(totalSize);
        // Percentage of space in use. Example: total 64 GB and free 16 GB give used 48 GB, and
        // 48*100/64 rounds to 75. A zero total gives NaN, which Math.round turns into 0.
        memPerExternal = Math.round(usedSize * 100.0f / totalSize);

    }

    /*
     * Calculate external memory
     */
    private void getExternalStorage() {
        try {
            getSdcardSize();

            // Primary external storage is measured with StatFs; the SD-card figures from
            // getSdcardSize are then added on top.
            StatFs stat = new StatFs(Environment.getExternalStorageDirectory().getPath());
            memCheck = 0;

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                double blockSize, totalBlocks;
                blockSize = stat.getBlockSizeLong();
                totalBlocks = stat.getBlockCountLong();

                long avilableSize = stat.getBlockSizeLong() * stat.getAvailableBlocksLong();
                long free = stat.getBlockSizeLong() * stat.getAvailableBlocksLong();

                // memCheck is the free space of external storage plus the SD card.
                memCheck = free + availableSizeSDCARD;

                long total = (long) (totalBlocks * blockSize);
                total += totalSizeSDCARD;

                // Despite its name, available is the used space: the combined total minus the
                // combined free space of both volumes.
                long available = (total) - (avilableSize + availableSizeSDCARD);

                // On API 19, for the listed model suffixes, the data partition size and the sizes
                // from getInternalStorage are added to the total, and their free space is
                // subtracted as well.
                if (Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT) {
                    if (Build.MODEL.toLowerCase().endsWith("a315")
                            || Build.MODEL.toLowerCase().endsWith("a350")
                            || Build.MODEL.toLowerCase().endsWith("era")
                            || Build.MODEL.toLowerCase().endsWith("4501")) {

                        File path = Environment.getDataDirectory();
                        StatFs stat2 = new StatFs(path.getPath());
                        long blockSize2 = stat2.getBlockSize();
                        long availableBlocks2 = stat2.getAvailableBlocks();
                        long totalBlocks2 = stat2.getBlockCount();

                        long AvailInternal_free = availableBlocks2 * blockSize2;
                        Log.e("AvailInternal_free", "" + AppUtil.convertBytesapp(AvailInternal_free));

                        long AvailInternal_all = totalBlocks2 * blockSize2;
                        Log.e("AvailInternal_all", "" + AppUtil.convertBytesapp(AvailInternal_all));

                        long AvailInternal_used = (totalBlocks2 - availableBlocks2) * blockSize2;
                        Log.e("AvailInternal_used", "" + AppUtil.convertBytesapp(AvailInternal_used));

                        total += (long) sdcardlesssize;
                        total += AvailInternal_all;

                        available = (long) (total - ((avilableSize + availableSizeSDCARD) + sdcardlessfree + AvailInternal_free));

                    }
                }

                memTot = AppUtil.convertBytesapp(total);
                memAvail = AppUtil.convertBytesapp(available);
                // Percentage used. Example: total 100 GB with 40 GB used gives 40.0, stored as 40.
                float memPer = available * 100.0f / total;
                Log.e("-------RAM_CAL_22222", total + "  " + available + "   " + memPer);
                memPerExternal = Math.round(memPer);

            } else {

                memCheck = Environment.getExternalStorageDirectory().getUsableSpace();
                memTot = AppUtil.convertBytesapp(Environment.getExternalStorageDirectory().getTotalSpace() + Environment.getDataDirectory().getTotalSpace());
                memAvail = AppUtil.convertBytesapp((Environment.getExternalStorageDirectory().getTotalSpace() - Environment.getExternalStorageDirectory().getUsableSpace()) + (Environment.getDataDirectory().getTotalSpace() - Environment.getDataDirectory().getUsableSpace()));
                // The second assignment replaces this one, computing the used percentage over both
                // the external and data volumes, with each sum divided by 1024 before scaling by
                // 100.
                memPerExternal = (int) (((Environment.getExternalStorageDirectory().getTotalSpace() - Environment.getExternalStorageDirectory().getUsableSpace()) * 100) / Environment.getExternalStorageDirectory().getTotalSpace());
                memPerExternal = (int) ((((Environment.getExternalStorageDirectory().getTotalSpace() - Environment.getExternalStorageDirectory().getUsableSpace()) + (Environment.getDataDirectory().getTotalSpace() - Environment.getDataDirectory().getUsableSpace())) / 1024) * 100 / ((Environment.getExternalStorageDirectory().getTotalSpace() + Environment.getDataDirectory().getTotalSpace()) / 1024));
            }


        } catch (Exception e) {
            // On any exception the figures fall back to the data directory alone, using free space
            // rather than usable space.
            memTot = AppUtil.convertBytesapp(Environment.getDataDirectory().getTotalSpace());
            memAvail = AppUtil.convertBytesapp(Environment.getDataDirectory().getTotalSpace() - Environment.getDataDirectory().getFreeSpace());
            memPerExternal = Math.round((Environment.getDataDirectory().getTotalSpace() - Environment.getDataDirectory().getFreeSpace()) * 100 / Environment.getDataDirectory().getTotalSpace());
            e.printStackTrace();
        }
    }

    /**
     * <p>This method gets the size of SDCARD from device.</p>
     */
    private void getSdcardSize() {
        // Each name is tried under /mnt/, then /storage/, then /storage/emulated; the first
        // writable directory found ends the search.
        String firstPossibleRoot = null;
        Log.e("-------", "1111111111");
        // try to get the mount point of a SD-Card
        for (String root : Arrays.asList("SD card", "sdcard", "4703-12FD", "", "A858-16E6", "MicroSD",
                "external_SD", "sdcard1", "ext_card", "external_sd", "ext_sd", "external", "extSdCard",
                "externalSdCard", "sdext", "sdext1", "sdext2", "sdext3", "sdext4",
                "0")) {
            File possibleRoot = new File("/mnt/", root);
            if (possibleRoot.isDirectory() && possibleRoot.canWrite()) {
                firstPossibleRoot = possibleRoot.getAbsolutePath();
                Log.e("AAAAAAA", firstPossibleRoot + "");
                break;
            }
            possibleRoot = new File("/storage/", root);
            if (possibleRoot.isDirectory() && possibleRoot.canWrite()) {
                firstPossibleRoot = possibleRoot.getAbsolutePath();
                break;
            }
            possibleRoot = new File("/storage/emulated", root);
            if (possibleRoot.isDirectory() && possibleRoot.canWrite()) {
                firstPossibleRoot = possibleRoot.getAbsolutePath();
                Log.d("-------RAM_CAL_33333", firstPossibleRoot);
                break;
            }
        }

        if (firstPossibleRoot != null) {
            Log.e("-------", "222222222222");
            sdcardPath = firstPossibleRoot;

            // The card's sizes are recorded only on API 18 or higher; on older versions the fields
            // keep their previous values.
            StatFs stat = new StatFs(firstPossibleRoot);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                Log.e("-------", "333333333");

                long blockSize, totalBlocks, availableBlocks;
                blockSize = stat.getBlockSizeLong();
                totalBlocks = stat.getBlockCountLong();
                availableBlocks = stat.getAvailableBlocksLong();
                totalSizeSDCARD = totalBlocks * blockSize;
                availableSizeSDCARD = availableBlocks * blockSize;

            }
        }
    }


    /**
     * <p>This method specifies RAM details of device.</p>
     */
    private void getRamSize() {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
        am.getMemoryInfo(mi);

        ramTotalSpace = AppUtil.convertBytesapp(mi.totalMem);

        // Integer percentage of RAM in use. Example: totalMem 4000 MB and availMem 1000 MB give
        // 3000*100/4000 = 75.
        ramsaveSize = (mi.totalMem - mi.availMem) * 100 / mi.totalMem;
        Log.e("-------RAM_CAL_44444", ramTotalSpace + "");
        Log.e("-------RAM_CAL_55555", ramsaveSize + "");

        AppSharedPrefUtil shared = new AppSharedPrefUtil(context);

        // These read a saved time and a saved RAM value from shared preferences; both are needed
        // to report the saved figure.
        ramtime = shared.getStringapp("RAMPAUSE");
        savedram = shared.getStringapp("RAMATPAUSE");
        ramPauseCheck = 0;

        // ramPauseCheck stays 0 when no time was saved; otherwise it is whatever
        // checkTimeDifferenceapp returns for the current time against the saved one.
        if (ramtime != null)
            ramPauseCheck = AppUtil.checkTimeDifferenceapp(System.currentTimeMillis() + "", ramtime);


        // While the difference stays at or below rampauseapp, the saved RAM value is reported
        // instead of the live one; after that, or when either saved value is missing, the live
        // percentage is used.
        if (ramtime != null && savedram != null) {
            if (ramPauseCheck > AppGlobalData.rampauseapp) {
                result[0] = ramsaveSize + "";
            } else
                result[0] = savedram;
        } else {
            result[0] = ramsaveSize + "";
        }


    }

    //Internal
    private void getInternalStorage() {

        File path;
        path = Environment.getDataDirectory();

        StatFs stat = new StatFs(path.getPath());
        sdcardlessfree = 0;
        sdcardlesssize = 0;
        memCheckInternal = 0;

        // On API 18 and above the sizes come from block counts times block size; older versions
        // use the File space methods on the data directory.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            double blockSize;
            blockSize = stat.getBlockSizeLong();
            memCheckInternal = (long) (stat.getAvailableBlocksLong() * blockSize);
            sdcardlesssize = stat.getBlockCountLong() * blockSize;
            sdcardlessfree = stat.getAvailableBlocksLong() * blockSize;
        } else {
            memCheckInternal = Environment.getDataDirectory().getTotalSpace();
            sdcardlesssize = Environment.getDataDirectory().getTotalSpace();
            sdcardlessfree = Environment.getDataDirectory().getFreeSpace();
        }

    }
}
