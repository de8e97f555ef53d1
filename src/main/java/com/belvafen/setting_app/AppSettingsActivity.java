/*
 * Exposes the stored settings through static getters that read the default SharedPreferences.
 * Whatever writes these values must use the same KEY strings.
 */
package com.belvafen.setting_app;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import androidx.core.content.ContextCompat;

import com.belvafen.AppDocumentsApplication;
import com.belvafen.R;
import com.belvafen.common_app.AppActionBarActivity;

/**
 * The file manager's settings. The screens read them through the static getters, which fall back
 * to the defaults until a value is stored under its key.
 */
public class AppSettingsActivity extends AppActionBarActivity {

    public static final String KEY_PRIMARY_COLORapp = "primaryColor";
    public static final String KEY_RECENT_MEDIAapp = "recentMedia";

    /**
     * Uses the application context so the lookup holds no activity, and every getter goes through
     * here, so they all read the same default preferences.
     */
    private static SharedPreferences getPreferencesapp(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
    }

    /**
     * The colour of the toolbars and, darkened, of the status bar.
     */
    public static int getPrimaryColorapp(Context context) {
        // Until a colour is stored, this returns the colorAppColor resource resolved against the
        // given context.
        return getPreferencesapp(context).getInt(KEY_PRIMARY_COLORapp,
                ContextCompat.getColor(context, R.color.colorAppColor));
    }

    /**
     * Whether the home screen shows the recent media.
     */
    public static boolean getDisplayRecentMediaapp() {
        // Reads through the application instance rather than a passed context, so
        // AppDocumentsApplication must already exist. With no stored value, it returns true.
        return getPreferencesapp(AppDocumentsApplication.getInstanceapp()).getBoolean(KEY_RECENT_MEDIAapp, true);
    }
}
