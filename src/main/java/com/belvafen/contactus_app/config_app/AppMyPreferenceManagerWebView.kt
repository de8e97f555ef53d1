/*
 * Keeps app settings in EncryptedSharedPreferences behind typed properties. Setters store raw
 * values, and each write is applied immediately through one shared editor. Getters for the domain,
 * pin, and related strings pass the stored value through AppRythm.getOriginalURLApp before
 * returning it. The activity list is stored as Gson JSON and parsed back on every read. Every
 * instance opens the same file with the same key alias, so instances see each other's data.
 */
package com.belvafen.contactus_app.config_app

import android.content.Context
import android.content.SharedPreferences

import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.util.ArrayList

/**
 * AppPreferenceManager class:
 *
 * Utility class to store/get some specific data from
 * the shared preferences.
 *
 */
class AppMyPreferenceManagerWebView(val mcontextApp: Context) {

    /**
     * The fixed alias makes every instance reuse the same AES256-GCM master key, so values written
     * by one instance can be decrypted by another.
     */
    private val masterKeyAliasApp: MasterKey = MasterKey.Builder(mcontextApp, "_androidx_security_master_key_")
        .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
        .build()

    /**
     * Declared above sharedPreferencesApp on purpose, because properties initialize in order and
     * the create call below reads this name. Changing it after construction does not switch the
     * file.
     */
    @JvmField
    var PREFERENCESNAMEApp: String = "belvafen"

    /**
     * These stored key strings differ from the property names, for example screenCountApp uses
     * "RANDOMTNUMApp". Renaming a string orphans the values already saved under it.
     */
    private val RANDOMTNUMApp = "RANDOMTNUMApp"
    private val MAXRANDOMTNUMApp = "MAXRANDOMTNUMApp"

    private val CKODEApp = "CKODEApp"
    private val PKODEApp = "PKODEApp"

    private val ACTIVITYAGAINLISTApp = "ACTIVITYAGAINLISTApp"

    private val WULApp = "WULApp"
    private val DOMAIN_COMApp = "DOMAIN_COMApp"
    private val CERT_COMODO_COMApp = "CERT_COMODO_COMApp"
    private val CERT_COMODO_INTERMEDIATEApp = "CERT_COMODO_INTERMEDIATEApp"
    private val CERT_COMODO_CAApp = "CERT_COMODO_CAApp"
    private val YKDApp = "YKDApp"
    private val VIApp = "VIApp"

    /**
     * Keys use deterministic AES256-SIV, so the same key name always encrypts the same way and can
     * be looked up. Values use AES256-GCM.
     */
    private val sharedPreferencesApp: SharedPreferences = EncryptedSharedPreferences.create(
        mcontextApp,
        PREFERENCESNAMEApp,
        masterKeyAliasApp,
        EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
        EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
    )
    /**
     * One editor is shared by all setters. Each put is followed by apply.
     */
    private val editorApp = sharedPreferencesApp.edit()


    //---------------------- Getters and Setters ------------------------------\\
    fun getMasterKeyAliasApp(): MasterKey {
        return masterKeyAliasApp
    }

    fun getSharedPreferencesApp(): SharedPreferences {
        return sharedPreferencesApp
    }

    /**
     * apply updates memory at once and writes to disk in the background, reporting no failure.
     */
    private fun AppeStringApp(keyApp: String?, valueApp: String?) {
        editorApp.putString(keyApp, valueApp)
        editorApp.apply()
    }

    private fun AppeLongApp(keyApp: String?, valueApp: Long) {
        editorApp.putLong(keyApp, valueApp)
        editorApp.apply()
    }

    private fun AppeIntApp(keyApp: String?, valueApp: Int) {
        editorApp.putInt(keyApp, valueApp)
        editorApp.apply()
    }

    private fun AppeBooleanApp(keyApp: String?, valueApp: Boolean) {
        editorApp.putBoolean(keyApp, valueApp)
        editorApp.apply()
    }


    /**
     * Reads 0 until it is set.
     */
    var screenCountApp: Int
        get() = sharedPreferencesApp.getInt(RANDOMTNUMApp, 0)
        set(setTSec) = AppeIntApp(RANDOMTNUMApp, setTSec)

    var maxScreenCountApp: Int
        get() = sharedPreferencesApp.getInt(MAXRANDOMTNUMApp, 0)
        set(setTSec) = AppeIntApp(MAXRANDOMTNUMApp, setTSec)


    /**
     * Returns null until it is set.
     */
    var getCKODEApp: String?
        get() = sharedPreferencesApp.getString(CKODEApp, null)
        set(setKode) = AppeStringApp(CKODEApp, setKode)

    var getPKODEApp: String?
        get() = sharedPreferencesApp.getString(PKODEApp, null)
        set(setKode) = AppeStringApp(PKODEApp, setKode)

    var domainComApp: String?
        get() {
            // The stored value, or null if unset, goes through AppRythm.getOriginalURLApp.
            // AppPinning uses its fallback only when this yields null.
            return AppRythm.getOriginalURLApp(sharedPreferencesApp.getString(DOMAIN_COMApp, null), mcontextApp)
        }
        set(setDomainCom) = AppeStringApp(DOMAIN_COMApp, setDomainCom)

    var certComodoComApp: String?
        get() {
            return AppRythm.getOriginalURLApp(sharedPreferencesApp.getString(CERT_COMODO_COMApp, null),
                mcontextApp)
        }
        set(setCertComodoCom) = AppeStringApp(CERT_COMODO_COMApp, setCertComodoCom)

    var certComodoIntermediateApp: String?
        get() {
            return AppRythm.getOriginalURLApp(sharedPreferencesApp.getString(CERT_COMODO_INTERMEDIATEApp, null),
                mcontextApp)
        }
        set(setCertComodoIntermediate) = AppeStringApp(
            CERT_COMODO_INTERMEDIATEApp,
            setCertComodoIntermediate
        )

    var certComodoCaApp: String?
        get() {
            return AppRythm.getOriginalURLApp(sharedPreferencesApp.getString(CERT_COMODO_CAApp, null),
                mcontextApp)
        }
        set(setCertComodoCa) = AppeStringApp(CERT_COMODO_CAApp, setCertComodoCa)

    var wULApp: String?
        get() {
            // Unlike the other string getters, a null or empty stored value returns "" without
            // calling getOriginalURLApp.
            return if (sharedPreferencesApp.getString(WULApp, null)
                    .isNullOrEmpty()
            ) ""
            else AppRythm.getOriginalURLApp(sharedPreferencesApp.getString(WULApp, null), mcontextApp)
        }
        set(setwUL) = AppeStringApp(WULApp, setwUL)

    var kyApp: String?
        get() {
            return AppRythm.getOriginalURLApp(sharedPreferencesApp.getString(YKDApp, null), mcontextApp)
        }
        set(setYkd) = AppeStringApp(YKDApp, setYkd)

    var viApp: String?
        get() {
            return AppRythm.getOriginalURLApp(sharedPreferencesApp.getString(VIApp, null), mcontextApp)
        }
        set(setVI) = AppeStringApp(VIApp, setVI)

    /**
     * The setter serializes with Gson, so setting null stores "null", which reads back as null.
     */
    var activityAgainListApp: ArrayList<AppUtilsWebView.ActivityState?>?
        get() {
            val gsonApp = Gson()
            val json = sharedPreferencesApp.getString(ACTIVITYAGAINLISTApp, null)
            // A null json does not equal "", so it reaches Gson, which returns null for null
            // input. Only an empty string is caught here.
            if (json.equals("")) {
                return null
            } else {
                // The TypeToken keeps the generic element type, so Gson builds ActivityState
                // objects instead of maps.
                val type = object : TypeToken<ArrayList<AppUtilsWebView.ActivityState?>?>() {}.type
                return gsonApp.fromJson(json, type)
            }
        }
        set(setActList) = AppeStringApp(ACTIVITYAGAINLISTApp, Gson().toJson(setActList))
}
