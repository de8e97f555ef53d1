/*
 * Wraps one private SharedPreferences file, named by USER_SP, with typed getters and setters.
 * Instance methods use the context given at construction; static helpers take a context per call.
 * Every write ends with commit, so it finishes before the method returns. Missing keys read back
 * differently by getter: null for strings, 0 for ints, false for getBooleanapp, true for
 * getBooleanToggleapp, and AppGlobalData values for the default and sleep string getters.
 */
package com.belvafen.cleanup_app.util_app;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

public class AppSharedPrefUtil {

    /**
     * Held for the object's lifetime; every method reopens the preference file by name through it.
     */
    private Context mContext;


    public AppSharedPrefUtil(Context context) {
        mContext = context;
    }

    /**
     * These values are the names stored on disk. Changing one makes reads miss data already saved
     * under the old name.
     */
    public static final String SPACECHECK_FIRSTTIMEapp = "SPACECHECK_FIRSTTIME";
    public static final String CAPTURE_COUNTapp = "CAPTURE_COUNT";
    public static final String IGNORE_LISTSYSapp = "IGNORE_LISTSYS";
    public static final String DETAIL_NOTSENTapp = "DETAIL_NOTSENT";
    /**
     * The single file that every method here reads and writes; clearPreferences empties it.
     */
    private static final String USER_SP = "default_sp";
    public static final String SAVED_APPSapp = "SAVED_APPS";
    public static final String BATTERYPROFILE_SLEEPapp = "Battery Saver";
    public static final String BATTERYPROFILE_DEFAULTapp = "DEFAULT";
    public static final String BATTERYPROFILE_USERapp = "USER";
    public static final String BATTERYPROFILE_SLEEPSETTINGapp = "sleepbattery";
    public static final String BATTERYPROFILE_DEFAULTSETTINGapp = "defaultbattery";
    public static final String LOW_BATTERY_PROFILE_SETTINGapp = "low_battery_profile";
    public static final String RECOVERED_BATTERY_PROFILE_SETTINGapp = "recover_battery_profile";
    public static final String USERPROFILEapp = "USERPROFILE";
    public static final String USERSETTINGBEFOREapp = "user_setting_before";
    public static final String AFTERCOOLTEMPapp = "AFTERCOOLTEMP";
    public static final String CHARGEBOOST_TIMEapp = "CHARGEBOOST_TIME";
    public static final String PREVIOUS_PROFILEapp = "old_profile";
    public static final String LASTCOOLTIMEapp = "LASTCOOLTIME";
    public static final String NOTIBOOSTapp = "NOTI_BOOST";
    public static final String NOTIJUNKapp = "NOTI_JUNK";
    public static final String NOTIBATTERYapp = "NOTI_BATTERY";
    public static final String NOTICHARGEapp = "NOTICHARGE";
    public static final String HOMESCREENapp = "HOMESCREEN";
    public static final String SAVED_GAMEapp = "SAVED_GAME";
    public static final String BATTERY_PROFILE_SELECTEDapp = "BATTERY_PROFILE_SELECTED";
    public static final String NOTISPACEapp = "NOTI_SPACE";
    public static final String NOTIDUPapp = "NOTI_DUP";
    public static final String NOTIWEATHERapp = "NOTIWEATHER";
    public static final String NOTICLEANER_ONapp = "NOTICLEANER_ON";
    public static final String VIRUS_SCANNED_TIMEapp = "VIRUS_SCANNED";
    public static final String JUNCCLEANTIMEapp = "junccleantime";
    public static final String LASTTIMEJUNKCLEANEDapp = "LASTTIMEJUNKCLEANED";
    /**
     * Not final, so reassigning it changes which entry every caller using this key reads and
     * writes.
     */
    public static String LASTBOOSTTIMEapp = "lastboosttime";
    public static final String BOOSTEDFORDAYapp = "BOOSTEDFORDAY";
    public static final String BOOSTBTNSHOWNapp = "BOOSTBTNSHOWN";
    public static final String GAMELISTapp = "GAMELIST";
    public static final String APPFIRSTTIMEapp = "APPFIRSTTIME";
    public static final String PUSHTOKENapp = "PUSHTOKEN";
    public static final String UPDATE_ATapp = "UPDATE_AT";
    public static final String ADS_BATCHapp = "ADS_BATCH";
    public static final String OFFLINE_NEWSapp = "OFFLINENEWS";
    public static final String DUPCHECK_FIRSTTIMEapp = "DUPCHECK_FIRSTTIME";
    public static final String DUP_LEVEL_FTIMEapp = "DUP_LEVELFTIME";
    public static final String RAMCHECK_FIRSTTIMEapp = "RAMCHECK_FIRSTTIME";
    public static final String RAMPAUSEapp = "RAMPAUSE";
    public static final String RAMATPAUSEapp = "RAMATPAUSE";
    public static final String LOWBATTERY_CRITERIAapp = "low_battery_value";
    public static final String NOTI_HEADERapp = "NOTI_HEADER";
    /**
     * Only ptofileON, profileOFF and logout touch this key.
     */
    private static final String LOGIN_STATUS = "login_status";
    public static final String  LAST_SHOWNLEVELapp = "LAST_SHOWNLEVEL";
    public static final String  SHORTCUT_ADDEDapp = "SHORTCUT_ADDED";
    public static final String  BATTERYFIRSTTIMEapp = "BATTERYFIRSTTIME";
    public static final String ADD_REFFRapp = "ADDORREFER";
    public static final String  ALL_PROFILESJSONapp = "PROFILEJSON";
    public static final String  LAST_PRIORITY_COUNTapp = "PRIORITY";
    public static final String  BATTERYSAVER_ONOFFapp = "battery_saver";
    public static final String  BRIGHTNESS_BEFOREapp = "BRIGHTNESS_BEFORE";
    public static final String  RINGERMODE_BEFOREapp = "RINGERMODE_BEFORE";
    public static final String  TIMEOUT_BEFOREapp = "TIMEOUT_BEFORE";
    public static final String  ALLREADY_SHAREDapp = "ALLREADY_SHARED";
    public static final String  VISIT_COUNTapp = "VISIT_COUNT";
    public static final String  RATEDapp = "RATED2";
    public static final String  COUNTRYNAMEapp = "COUNTRYNAME";
    /**
     * Used only by setRefereCalled and isRefererCalled; FIRST_LAUNCH only by the first-launch
     * pair.
     */
    private static final String REFFER_CODE ="reffer";
    private static final String FIRST_LAUNCH ="first_launch";
    public static final String  RATED_ATapp = "RATED_AT";


    /**
     * commit writes synchronously and blocks the caller until the write finishes; its success
     * result is ignored.
     */
    public void saveStringapp(String key, String value) {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(USER_SP, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(key, value);
        editor.commit();
    }

    /**
     * Returns null when the key was never saved.
     */
    public String getStringapp(String key) {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(USER_SP, Context.MODE_PRIVATE);
        return sharedPreferences.getString(key, null);
    }

    /**
     * Writes exactly as saveStringapp does. Only the matching getter's fallback differs.
     */
    public void saveStringDefault(String key, String value) {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(USER_SP, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(key, value);
        editor.commit();
    }

    /**
     * Falls back to AppGlobalData's default battery setting only when the key is absent; a stored
     * empty string is returned as is.
     */
    public String getStringDefaultapp(String key) {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(USER_SP, Context.MODE_PRIVATE);
        return sharedPreferences.getString(key, AppGlobalData.getDefaultBatterySettingapp());
    }

    /**
     * Same write as saveStringapp, paired with getStringSleepapp.
     */
    public void saveStringSleep(String key, String value) {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(USER_SP, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(key, value);
        editor.commit();
    }

    /**
     * Falls back to AppGlobalData's sleep battery setting when the key is absent.
     */
    public String getStringSleepapp(String key) {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(USER_SP, Context.MODE_PRIVATE);
        return sharedPreferences.getString(key, AppGlobalData.getSleepBatterySettingapp());
    }


    /**
     * After committing, the key and value are logged at error level.
     */
    public void saveBooleanapp(String key, boolean value) {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(USER_SP, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(key, value);
        editor.commit();
        Log.e(key, "" + value);
    }

    /**
     * A missing key reads as true, so toggles start on. The value is read twice, once for the log
     * and once for the return.
     */
    public boolean getBooleanToggleapp(String key) {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(USER_SP, Context.MODE_PRIVATE);
        Log.e(key, "" + sharedPreferences.getBoolean(key, true));
        return sharedPreferences.getBoolean(key, true);
    }

    /**
     * Same write as saveBooleanapp, paired with the true-by-default getter.
     */
    public void saveBooleanToggleapp(String key, boolean value) {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(USER_SP, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(key, value);
        editor.commit();
        Log.e(key, "" + value);
    }

    /**
     * A missing key reads as false.
     */
    public boolean getBooleanapp(String key) {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(USER_SP, Context.MODE_PRIVATE);
        Log.e(key, "" + sharedPreferences.getBoolean(key, false));
        return sharedPreferences.getBoolean(key, false);
    }


    public void saveIntapp(String key, int value) {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(USER_SP, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(key, value);
        editor.commit();
    }

    /**
     * A stored 0 and a missing key both return 0.
     */
    public int getIntapp(String key) {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(USER_SP, Context.MODE_PRIVATE);
        return sharedPreferences.getInt(key, 0);
    }


    /**
     * Removes every key in the file, including the login, first-launch and referrer flags.
     */
    public static void clearPreferences(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(USER_SP, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.clear();
        editor.commit();
    }


    /**
     * Sets LOGIN_STATUS to true.
     */
    public static void ptofileON(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(USER_SP, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(LOGIN_STATUS, true);
        editor.commit();
    }

    /**
     * Returns LOGIN_STATUS as stored: true after ptofileON, and false after logout or when it was
     * never set.
     */
    public static boolean profileOFF(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(USER_SP, Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean(LOGIN_STATUS, false);
    }

    /**
     * Writes false to the same key that ptofileON sets.
     */
    public static void logout(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(USER_SP, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(LOGIN_STATUS, false);
        editor.commit();
    }



    public static void setFirstLaunchapp(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(USER_SP, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(FIRST_LAUNCH, true);
        editor.commit();
    }

    /**
     * Reads false until setFirstLaunchapp has run, and again after clearPreferences.
     */
    public static boolean isFirstLaunchapp(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(USER_SP, Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean(FIRST_LAUNCH, false);
    }





    public static void setRefereCalled(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(USER_SP, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(REFFER_CODE, true);
        editor.commit();
    }

    /**
     * Reads false until setRefereCalled has run.
     */
    public static boolean isRefererCalled(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(USER_SP, Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean(REFFER_CODE, false);
    }

}
