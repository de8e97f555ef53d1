/*
 * Holds process-wide static state and constants shared across the cleanup features: junk and cache
 * lists, running-process data, duplicate-image lists and thresholds, pause intervals, notification
 * codes and flags. Alongside it sit stateless helpers that build a display device name, find the
 * external storage path and mount points, count slashes in a path, produce two fixed
 * battery-profile JSON strings, and save, load, check and delete serialized objects in app-private
 * storage. Static fields live as long as the process, so a value set by one screen is seen by
 * every later reader until something resets it. getObjapp expects a file written earlier by
 * saveObjapp under the same name.
 */
package com.belvafen.cleanup_app.util_app;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import com.belvafen.R;
import com.belvafen.cleanup_app.duplicates_app.AppDuplicateGroup;
import com.belvafen.cleanup_app.duplicates_app.AppImageDetail;
import com.belvafen.cleanup_app.model.BatteryProfileWrapper;
import com.belvafen.cleanup_app.model.JunkListWrapper;
import com.belvafen.cleanup_app.model.ProcessWrapper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class
AppGlobalData {

    /**
     * Plain static lists shared by every caller in the process; their contents persist between
     * screens until some code clears or reassigns them.
     */
    public static ArrayList<JunkListWrapper> junkDataapp = new ArrayList<>();
    public static ArrayList<JunkListWrapper> junkToDeleteapp = new ArrayList<>();
    /**
     * Nothing in this class recomputes this count or the size below from junkToDeleteapp, so both
     * hold whatever the last writer stored.
     */
    public static int totalselectedJunkapp = 0;
    public static long totalselectedJunkSizeapp = 0;
    public static ArrayList<JunkListWrapper> cacheContainingAppsapp = new ArrayList<>();
    public static ArrayList<ProcessWrapper> processDataListapp = new ArrayList<>();

    public static final int NOTIFICATION_CLEANER_CODEapp = 808;
    public static final int HEADER_NOTIapp = 156;
    public static final int SCAN_IMAGESapp = 4490;
    public static final int CREATE_GROUPSapp = 8769;

    public static final int NOTIFICATION_ACTIVATIONapp = 8701;
    public static final int LOCK_NOTIFICATIONapp = 77;


    public static boolean cacheCheckedAboveMarshmallowapp = false;
    public static String backuppathapp = "/AndroidCleanerSample/backup/";
    public static ArrayList<String> allcacheFoldersPathapp = new ArrayList<>();
    public static boolean fromDatausageSettingapp = false;
    public static String temperaryTempapp;
    public static int deviceHeightapp, deviceWidthapp;

    //device specs
    public static String cpu_temperatureapp;
    public static String typeBatteryapp;


    public static int imageCriteiaapp = 1;
    public static int videoCriteiaapp = 10;
    public static int audioCriteiaapp = 1;
    public static int fileCriteiaapp = 50;
    public static int otherCriteiaapp = 2;
    public static int batteryLevelapp = 0;
    // 2 minutes in milliseconds
    public static int rampauseapp = 2 * 60 * 1000;
    /**
     * Same 120000 ms interval as rampauseapp.
     */
    public static int junccleanPauseapp = 2 * 60 * 1000;
    public static int boostPauseapp = 2 * 60 * 1000;
    public static boolean afterDeleteapp = false;

    public static int duplicateDefaultlevelapp = 25;
    /**
     * 6 * 12 evaluates to 72, as does the time default below.
     */
    public static int duplicateDefaultdistanceapp = 6 * 12;
    public static int duplicateDefaulttimeapp = 6 * 12;

    /**
     * Appends '/' only when the string is non-empty and does not already end with one, so
     * "/sdcard" becomes "/sdcard/" while "" and "/sdcard/" come back unchanged; a null argument
     * throws NullPointerException at s.length().
     */
    public static String withSlashapp(String s)
    {
        // see if we need to add a trailing slash
        if (s.length() > 0 && s.charAt(s.length() - 1) != '/')
            s += "/";
        return s;
    }


    public static int duplicacyLevelapp = 75;
    public static int duplicacyTimeapp =  7;
    public static int duplicacyDistapp =  7;
    public static int minimumSizeapp = 32;
    public static int imageSizeapp = 64;

    /**
     * Two flags declared together; both start as true, unlike most flags here.
     */
    public static boolean isFirstTimeClickedDuplicatesapp =true, fromdupapp=true;
    public static int total_duplicateselectedapp = 0;


    public static final String SECOND_NOTI_TIMEapp = "22:00";
    public static final String FIRST_NOTI_TIMEapp = "10:00";
    public static Bitmap imagViewerBitmapapp = null;
    /**
     * Declared long, unlike the int pauses above, though the value is the same 120000 ms.
     */
    public static long coolPauseapp = 2 * 60 * 1000;
    public static ArrayList<String> nongameAppsapp = new ArrayList<>();

    public static boolean showIronsrcapp = false;
    public static boolean fromSocialCleaningapp = false;
    public static boolean phone_state_Permissionapp = false;

    /**
     * 2*24*60*60*1000 is evaluated in int arithmetic and equals 172,800,000, which fits below
     * Integer.MAX_VALUE, so it widens to long without overflow.
     */
    public static final long JUNK_NOTI_PAUSEapp = 2 * 24 * 60 * 60 * 1000; // every two days
    public static BatteryProfileWrapper batteryprofilewrapperapp;
    public static final int EB_CODE_NOTIFICATIONapp = 777;
    public static final int EB_CODE_NOTIFICATION_REMOVEapp = 7771;
    public static boolean loadAdsapp = true;
    public static String fromBatteryapp;
    public static boolean backPressedResultapp = false;
    public static boolean backfrom_settingsapp = false;
    public static String FILE_NAMEapp = "CleanupLogging";
    public static boolean IsDebugapp = true;

    public static boolean CHECKUPDATEapp = false;


    public static final String NotificationListapp = "notification_list";
    public static final String IgnoreListapp = "ignore";


    public static final String REDIRECTHOMEapp = "REDIRECTHOME";
    public static final String REDIRECTNOTIapp = "REDIRECTNOTI";
    public static final String NOTI_RESULT_BACKapp = "NOTI_RESULT_BACK";

    public static boolean fromSpacemanagerapp = false;
    public static boolean fromNotificationsettingapp = false;


    /**
     * volatile makes a write from one thread visible to a loop polling this flag on another
     * thread.
     */
    public static volatile boolean shouldContinueapp = true;
    public static ArrayList<AppImageDetail> fetchedimageListapp = new ArrayList<>();
    public static ArrayList<AppDuplicateGroup> similerGroupsapp = new ArrayList<>();
    /**
     * Raw ArrayList, so it accepts elements of any type and readers must cast what they take out.
     */
    public static ArrayList hashListapp = new ArrayList();
    public static boolean proceededToAdapp = false;
    public static boolean isExecutingapp= false;
    /**
     * No initializer, so it starts as false until a caller sets it.
     */
    public static volatile boolean shouldContinueImageHash;
    public static boolean imageviewedapp = false;


    public static String getDeviceNameapp() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        // When the model already starts with the manufacturer, only the model is used, avoiding a
        // repeated name; for manufacturer "abc" and model "abc one" the result is "Abc One".
        if (model.startsWith(manufacturer)) {
            return capitalizeapp(model);
        } else if (manufacturer.equalsIgnoreCase("HTC")) {
            // make sure "HTC" is fully capitalized.
            return "HTC " + model;
        } else {
            // For manufacturer "abc" and model "X1" this gives "Abc X1"; the model is never
            // altered on this branch.
            return capitalizeapp(manufacturer) + " " + model;
        }
    }


    /**
     * Uppercases the first letter of each whitespace-separated word and leaves all other
     * characters as they are: "abc one" gives "Abc One", but "ab-cd" gives "Ab-cd" because '-'
     * does not reset the flag. Empty or null input is returned as is.
     */
    private static String capitalizeapp(String str) {
        if (TextUtils.isEmpty(str)) {
            return str;
        }
        char[] arr = str.toCharArray();
        boolean capitalizeNext = true;
        String phrase = "";
        for (char c : arr) {
            if (capitalizeNext && Character.isLetter(c)) {
                // The uppercased letter replaces the original, so continue skips the append below
                // that would otherwise add the character twice.
                phrase += Character.toUpperCase(c);
                capitalizeNext = false;
                continue;
            } else if (Character.isWhitespace(c)) {
                capitalizeNext = true;
            }
            phrase += c;
        }
        return phrase;
    }


    public static String storageCardPathapp() {
        try {
            // The canonical path resolves symbolic links; getCanonicalPath can throw IOException,
            // in which case the unresolved absolute path is returned instead.
            return Environment.getExternalStorageDirectory().getCanonicalPath();
        } catch (Exception e) {
            return Environment.getExternalStorageDirectory().getAbsolutePath();
        }
    }

    public static boolean isEmulatedapp(final String fsType) {
        // Exact, case-sensitive match on the two file-system names; a null argument throws
        // NullPointerException.
        return fsType.equals("sdcardfs") || fsType.equals("fuse");
    }

    public static final ArrayList<String> mountPointsapp(Context cntx) {
        // will keep the data
        ArrayList<String> retval = new ArrayList<String>();
        // Main storage path comes from a string resource, so it is whatever that resource holds
        // for the current configuration.
        String mainPath = cntx.getString(R.string.app_storage);

        // on API 22 and below without a Honeycomb sdcard, list the main storage first
        if (AppMountPoint.getHoneycombSdcardapp(cntx) == null && Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1) {
            retval.add(mainPath);
        }

        // Each mount point contributes its root once, in the iteration order of the returned map.
        Map<String, AppMountPoint> mountPoints = AppMountPoint.getMountPointsapp(cntx);
        for (AppMountPoint info : mountPoints.values()) {
            // add to the ArrayList
            retval.add(info.rootapp);

            if (mountPoints.size() == 0)
                return retval;
        }

        /**
         * if only one entry was found and it lies deeper than two levels, also add the main storage entry
         */
        if (retval.size() == 1) {
            // A single entry deeper than two slashes gets the main path added too:
            // "/storage/emulated/0" has three slashes, so mainPath follows it, while "/sdcard" has
            // one and stays alone.
            if (StringItiratorapp(retval.get(0)) > 2)
                retval.add(mainPath);
        }
        return retval;
    }

    /**
     * @param mainPathapp string to count the '/' in
     * @return number of '/' characters in the string
     */
    public static int StringItiratorapp(String mainPathapp) {
        // Counts every '/', including leading and trailing ones: "/storage/emulated/0/" gives 4.
        String main = mainPathapp;
        int countapp = 0;
        for (int ac = 0; ac < main.length(); ac++) {
            if (main.charAt(ac) == '/') {
                countapp = countapp + 1;
            }
        }
        return countapp;
    }


    public static String getSleepBatterySettingapp() {
        // Same keys as the default profile below, with every option set to true; the result is
        // returned as a JSON string, not an object.
        JSONObject sleepprofile = new JSONObject();
        try {
            sleepprofile.put("name", "Battery Saver");
            sleepprofile.put("wifi", true);
            sleepprofile.put("autosync", true);
            sleepprofile.put("blootooth", true);
            sleepprofile.put("brightness", true);
            sleepprofile.put("timeout", true);
            sleepprofile.put("vibration", true);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return sleepprofile.toString();
    }


    /**
     * Mirror of the battery saver profile with every option false, so the two strings differ only
     * in name and flag values.
     */
    public static String getDefaultBatterySettingapp() {
        JSONObject defaultprofile = new JSONObject();
        try {
            defaultprofile.put("name", "Default");
            defaultprofile.put("wifi", false);
            defaultprofile.put("autosync", false);
            defaultprofile.put("blootooth", false);
            defaultprofile.put("brightness", false);
            defaultprofile.put("timeout", false);
            defaultprofile.put("vibration", false);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return defaultprofile.toString();
    }


    public static void saveObjapp(Context context, String filename, Object obj) throws IOException {
        // MODE_PRIVATE replaces any existing file of that name, so the previous object is lost
        // even if writing the new one fails.
        FileOutputStream fos = context.openFileOutput(filename, Context.MODE_PRIVATE);
        ObjectOutputStream os = new ObjectOutputStream(fos);
        // obj and everything it references must implement Serializable, or writeObject throws
        // NotSerializableException.
        os.writeObject(obj);
        os.close();
        fos.close();
    }

    /**
     * The caller must cast the returned Object to the type that saveObjapp wrote; a missing file
     * surfaces as FileNotFoundException, an IOException.
     */
    public static Object getObjapp(Context context, String filename) throws IOException, ClassNotFoundException {
        FileInputStream fis = context.openFileInput(filename);
        ObjectInputStream is = new ObjectInputStream(fis);
        Object simpleClass = is.readObject();
        is.close();
        fis.close();

        return simpleClass;
    }

    public static boolean isObjExistapp(Context context, String filename) {
        File file = context.getFileStreamPath(filename);
        // Lets callers avoid the FileNotFoundException from getObjapp by checking first.
        return (file != null && file.exists() ? true : false);
    }

    public static boolean deleteObjapp(Context context, String filename) {
        File file = context.getFileStreamPath(filename);
        // Returns false when the file does not exist or cannot be removed, so callers cannot tell
        // those two cases apart.
        return file.delete();

    }


}
