/*
 * A thin typed wrapper over a private preferences file named shared_preferences. Callers save by
 * key through one overloaded saveapp and read back with type-specific getters. Each write opens
 * its own editor and applies it, and reads fall back to fixed defaults when a key is missing.
 */
package com.belvafen.leopard_app.utils_app

import android.content.Context
import android.content.SharedPreferences

class AppPreferenceManager(var mContextapp: Context) {
    private val sharedPreferenceFileNameapp = "shared_preferences"
    private val sharedPreferencesapp: SharedPreferences =
        mContextapp.getSharedPreferences(sharedPreferenceFileNameapp, Context.MODE_PRIVATE)

    fun saveapp(keyapp: String, valueapp: String?) {
        val editor = sharedPreferencesapp.edit()
        // A null string is saved as an empty string, so it reads back as "" instead of removing
        // the key.
        editor.putString(keyapp, valueapp ?: "")
        editor.apply()
    }

    fun saveapp(keyapp: String, valueapp: Int) {
        val editor = sharedPreferencesapp.edit()
        editor.putInt(keyapp, valueapp)
        editor.apply()
    }

    fun saveapp(keyapp: String, valueapp: Boolean?) {
        val editor = sharedPreferencesapp.edit()
        // With a null Boolean nothing is put, so apply leaves any earlier value in place.
        valueapp?.let {
            editor.putBoolean(keyapp, it)
        }
        editor.apply()
    }

    fun saveapp(keyapp: String, valueapp: Float) {
        val editor = sharedPreferencesapp.edit()
        editor.putFloat(keyapp, valueapp)
        editor.apply()
    }

    fun saveapp(keyapp: String, valueapp: Long) {
        val editor = sharedPreferencesapp.edit()
        editor.putLong(keyapp, valueapp)
        editor.apply()
    }

    fun getStringapp(keyapp: String): String {
        // A missing key yields the empty default, so the non-null assertion holds for that case.
        return sharedPreferencesapp.getString(keyapp, "")!!
    }

    /**
     * Returns -1 for a missing key unless the caller passes a different default.
     */
    fun getIntapp(keyapp: String, defaultValueapp: Int = -1): Int {
        return sharedPreferencesapp.getInt(keyapp, defaultValueapp)
    }

    fun getLongapp(keyapp: String): Long {
        return sharedPreferencesapp.getLong(keyapp, 0)
    }

    fun getFloatapp(keyapp: String): Float {
        return sharedPreferencesapp.getFloat(keyapp, 0f)
    }

    fun getBooleanapp(keyapp: String, defaultValueapp: Boolean = false): Boolean {
        return sharedPreferencesapp.getBoolean(keyapp, defaultValueapp)
    }

    /**
     * Removes every key in this file, not only the keys this class wrote.
     */
    fun clearAllPreferences() {
        val editor = sharedPreferencesapp.edit()
        editor.clear()
        editor.apply()
    }

    /**
     * Removing a key makes later reads return the getter's default.
     */
    fun clearPreference(keyapp: String) {
        val editor = sharedPreferencesapp.edit()
        editor.remove(keyapp)
        editor.apply()
    }
}
