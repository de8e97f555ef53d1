/*
 * Reads and writes the duplicate search settings in one private preferences file. Every getter
 * falls back to a default when nothing has been saved yet, and every setter saves the value
 * without blocking the caller.
 */
package com.belvafen.cleanup_app.duplicates_app;

import android.content.Context;
import android.content.SharedPreferences;

import com.belvafen.cleanup_app.util_app.AppGlobalData;

/**
 * <p>Saved choices of the duplicate photo settings: the raw positions (0 to 100) of the
 * similarity, time and distance sliders, and whether only camera photos are searched.</p>
 */
public class AppMySharedPreference {

    /**
     * All four settings share this file name, so renaming it drops every saved value back to its
     * default.
     */
    private static final String PREF_NAMEapp = "duplicacy_settings";
    private static final String KEY_LEVELapp = "DUPLICACY_LEVEL";
    private static final String KEY_TIMEapp = "DUPLICACY_TIME";
    private static final String KEY_DISTapp = "DUPLICACY_DIST";

    /**
     * Looked up on each call; Android hands back the same instance for the same name within the
     * process, so a value set here is seen by the getters at once.
     */
    private static SharedPreferences prefsapp(Context context) {
        return context.getSharedPreferences(PREF_NAMEapp, Context.MODE_PRIVATE);
    }

    /**
     * The slider positions default to the AppGlobalData defaults until the user saves others.
     */
    public static int getDuplicacyLevelapp(Context context) {
        return prefsapp(context).getInt(KEY_LEVELapp, AppGlobalData.duplicateDefaultlevelapp);
    }

    public static int getDuplicacyLevelTimeapp(Context context) {
        return prefsapp(context).getInt(KEY_TIMEapp, AppGlobalData.duplicateDefaulttimeapp);
    }

    public static int getDuplicacyLevelDistapp(Context context) {
        return prefsapp(context).getInt(KEY_DISTapp, AppGlobalData.duplicateDefaultdistanceapp);
    }

    public static void setDupicacyLevelapp(Context context, int level) {
        // apply() updates the in-memory value straight away and writes it to disk in the
        // background, so the next get returns the new level even before the write ends.
        prefsapp(context).edit().putInt(KEY_LEVELapp, level).apply();
    }

    public static void setDupicacyLevelTimeapp(Context context, int level) {
        prefsapp(context).edit().putInt(KEY_TIMEapp, level).apply();
    }

    public static void setDupicacyLevelDistapp(Context context, int level) {
        prefsapp(context).edit().putInt(KEY_DISTapp, level).apply();
    }

    /**
     * Camera photos only is the choice until the user picks another.
     */
    public static boolean isDuplicacyCameraCheckedapp(String key, Context context) {
        // The key comes from the caller and lives in the same file as the slider values. The
        // default true holds for any key that was never saved.
        return prefsapp(context).getBoolean(key, true);
    }

    public static void setDuplicatesCameraCheckedapp(Context context, boolean checked, String key) {
        prefsapp(context).edit().putBoolean(key, checked).apply();
    }
}
