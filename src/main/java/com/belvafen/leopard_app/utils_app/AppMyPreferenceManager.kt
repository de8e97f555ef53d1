/*
 * Keeps the app's remote settings in one private SharedPreferences file: link strings, ad unit
 * ids, counters and timestamps that limit how often something may happen. Setters write through
 * either a shared editor or a fresh one, and getters read with fixed defaults. The ad id getters
 * return a stored value only when the installer check passes. Each check* method pairs with a set*
 * method on the same key. The set method records the current time, and the check method reports
 * true once the window after that time has passed, clearing the key as it does.
 */
package com.belvafen.leopard_app.utils_app

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.ArrayList
import java.util.Random
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Hilt provides one instance for the whole application, so every caller shares the same fields and
 * the same editor.
 */
@Singleton
class AppMyPreferenceManager @Inject constructor(
    @ApplicationContext private val mcontextapp: Context
) {
    /**
     * Twenty minutes in milliseconds (1,200,000). It is a plain var held in memory and is not
     * saved to preferences.
     */
    var intervalTIme: Long = 20 * 60_000L
    /**
     * Window used by the 24-hour checks: 86,400,000 ms.
     */
    var fixtimeapp: Long = 24 * 60 * 60_000L // 24h
    /**
     * Window used by the one-minute checks: 60,000 ms.
     */
    var fixtime60app: Long = 60 * 1000L // 1 min
    val sharedPrefapp: SharedPreferences =
        mcontextapp.getSharedPreferences(AppCommon.PREFNAMEapp, Context.MODE_PRIVATE)
    /**
     * One editor is kept for the life of the object. Every store helper puts into it and then
     * calls apply, so each apply also writes out any other pending puts made through this editor.
     */
    private val editorapp: SharedPreferences.Editor = sharedPrefapp.edit()

    fun getPrivacyPolicyapp(): String? {
        // Returns this fallback URL until a value has been stored.
        return sharedPrefapp.getString(PRIVACYPOLICYapp, "http://www.google.com")
    }

    fun setPrivacyPolicyapp(setprivacyPolicy: String?) {
        storeStringapp(PRIVACYPOLICYapp, setprivacyPolicy)
    }

    fun getTermsandConditionapp(): String? {
        return sharedPrefapp.getString(TERMSapp, "http://www.google.com")
    }

    fun setTermsandConditionapp(setTermsandCondition: String?) {
        storeStringapp(TERMSapp, setTermsandCondition)
    }

    fun getMoreAppsapp(): String? {
        return sharedPrefapp.getString(MOREAPPSapp, "https://play.google.com/store/apps/developer?id=")
    }

    fun setMoreAppsapp(setMoreApps: String?) {
        storeStringapp(MOREAPPSapp, setMoreApps)
    }

    fun getShowCountapp(): Int {
        return sharedPrefapp.getInt(SHOWCOUNTapp, 0)
    }

    fun setShowCountapp(setCount: Int) {
        val editor = sharedPrefapp.edit()
        editor.putInt(SHOWCOUNTapp, setCount)
        editor.apply()
    }

    private fun storeStringapp(keyapp: String, valueapp: String?) {
        editorapp.putString(keyapp, valueapp)
        editorapp.apply()
    }

    private fun storeLong(keyapp: String, valueapp: Long) {
        editorapp.putLong(keyapp, valueapp)
        editorapp.apply()
    }

    private fun storeIntapp(keyapp: String, valueapp: Int) {
        editorapp.putInt(keyapp, valueapp)
        editorapp.apply()
    }

    private fun storeBoolean(keyapp: String, valueapp: Boolean) {
        editorapp.putBoolean(keyapp, valueapp)
        editorapp.apply()
    }

    private fun getString(keyapp: String): String? {
        // A missing key reads as an empty string, not null.
        return sharedPrefapp.getString(keyapp, "")
    }

    //Below method is use to store application id
    fun getApppId(): String? {
        // Returns null when unset. randomNumapp treats null and empty in the same way.
        return sharedPrefapp.getString(APPPIDapp, null)
    }

    fun setApppId(setUserId: String?) {
        storeStringapp(APPPIDapp, setUserId)
    }

    //ourl
    fun getOURlapp(): String? {
        return sharedPrefapp.getString(OURLapp, null)
    }

    fun setOURlapp(setOurl: String?) {
        storeStringapp(OURLapp, setOurl)
    }

    fun getSslShaapp(): String? {
        return sharedPrefapp.getString(SSLapp, "")
    }

    fun setSslShaapp(setsslSha: String?) {
        storeStringapp(SSLapp, setsslSha)
    }

    fun getSslUrlapp(): String? {
        return sharedPrefapp.getString(SSLURLapp, "")
    }

    fun setSslUrlapp(setsslUrl: String?) {
        storeStringapp(SSLURLapp, setsslUrl)
    }

    fun getTAllapp(): Int {
        // Defaults to 5 when nothing has been stored.
        return sharedPrefapp.getInt(TALLapp, 5)
    }

    fun setTAllapp(setLastTime: Int) {
        val editor = sharedPrefapp.edit()
        editor.putInt(TALLapp, setLastTime)
        editor.apply()
    }

    fun getTStartapp(): Int {
        // Defaults to 10 when nothing has been stored.
        return sharedPrefapp.getInt(TSTARTapp, 10)
    }

    fun setTStartapp(setLastTime: Int) {
        val editor = sharedPrefapp.edit()
        editor.putInt(TSTARTapp, setLastTime)
        editor.apply()
    }


    fun isAppUpdateapp(): Boolean {
        // The key is a literal string rather than a companion constant, and it defaults to true.
        return sharedPrefapp.getBoolean("isAppUpdate", true)
    }

    fun setAppUpdateapp(setisUpdate: Boolean) {
        val editor = sharedPrefapp.edit()
        editor.putBoolean("isAppUpdate", setisUpdate)
        editor.apply()
    }

    fun getLastTimeapp(): Long {
        return sharedPrefapp.getLong(LASTTIMINGapp, 0L)
    }

    fun setLastTimeapp(setLastTime: Long) {
        val editor = sharedPrefapp.edit()
        editor.putLong(LASTTIMINGapp, setLastTime)
        editor.apply()
    }


    // check playstore id
    fun verifyInstallerIdapp(contextapp: Context): Boolean {
        // A list with valid installers package name
        val validInstallers = ArrayList<String>(listOf(
            "com.android.vending", "com.google.android.feedback"))

        // The package name of the app that has installed your app
        val installer = contextapp.packageManager.getInstallerPackageName(contextapp.packageName)

        // true if your app has been downloaded from Play Store
        return installer != null && validInstallers.contains(installer)
    }


    fun setopenIdapp(id: String?) {
        storeStringapp(OPENADapp, id)
    }

    /**
     * Gated by the installer check: an install not made by one of the two listed installers gets
     * null even when an id is stored. The inner branch returns the stored string or null, which is
     * the same result a single read would give.
     */
    fun openIdapp(): String? {
        return if(verifyInstallerIdapp(mcontextapp)){
            if(sharedPrefapp.getString(OPENADapp, null)!= null){
                sharedPrefapp.getString(OPENADapp, null)
            }else{
                null
            }
        }else{
            null
        }
    }

    fun setfIdapp(id: String?) {
        storeStringapp(INTERSTITALapp, id)
    }


    /**
     * Same installer gate and lookup as openIdapp, applied to the INTERSTITALapp key.
     */
    fun fIdapp(): String? {
        return if(verifyInstallerIdapp(mcontextapp)){
            if(sharedPrefapp.getString(INTERSTITALapp, null)!= null){
                sharedPrefapp.getString(INTERSTITALapp, null)
            }else{
                null
            }
        }else{
            null
        }
    }

    fun setGBannerIDapp(id: String?) {
        storeStringapp(BANNERapp, id)
    }

    /**
     * Same installer gate and lookup as openIdapp, applied to the BANNERapp key.
     */
    fun getGBannerIDapp(): String? {
        return if(verifyInstallerIdapp(mcontextapp)){
            if(sharedPrefapp.getString(BANNERapp, null)!= null){
                sharedPrefapp.getString(BANNERapp, null)
            }else{
                null
            }
        }else{
            null
        }
    }



    fun setnadIdapp(id: String?) {
        storeStringapp(NADIDapp, id)
    }

    /**
     * Same installer gate and lookup as openIdapp, applied to the NADIDapp key.
     */
    fun nadIdapp(): String? {
        return if(verifyInstallerIdapp(mcontextapp)){
            if(sharedPrefapp.getString(NADIDapp, null)!= null){
                sharedPrefapp.getString(NADIDapp, null)
            }else{
                null
            }
        }else{
            null
        }
    }

    fun setrIdapp(id: String?) {
        storeStringapp(RIDapp, id)
    }

    /**
     * Same installer gate and lookup as openIdapp, applied to the RIDapp key.
     */
    fun rIdapp(): String? {
        return if(verifyInstallerIdapp(mcontextapp)){
            if(sharedPrefapp.getString(RIDapp, null)!= null){
                sharedPrefapp.getString(RIDapp, null)
            }else{
                null
            }
        }else{
            null
        }
    }

    /**
     * The window comes from the INTERVALapp key, which defaults to 0. While that key is unset, any
     * positive elapsed time returns true. Example: last shown at 1,000 with an interval of 5,000.
     * At 4,000 the difference is 3,000, which is within 5,000, so the result is false. At 7,000
     * the difference is 6,000, so the result is true and the time is reset.
     */
    fun checkLastTimeShow(): Boolean {
        val lastUpdate = sharedPrefapp.getLong("last_updateTimeShow", 0L)
        val cTime = System.currentTimeMillis()
        val valueR = sharedPrefapp.getLong(INTERVALapp, 0)

        // Two cases take the else branch: a zero difference (same millisecond) and a never-set key
        // (stored as 0, so the difference is the whole epoch time). A clock set back gives a
        // negative difference, which counts as inside the window.
        if ((cTime - lastUpdate) != 0L && (cTime - lastUpdate) <= valueR) {
            return false
        } else {
            val editor = sharedPrefapp.edit()
            // Storing 0 makes every later check return true until a new time is recorded.
            editor.putLong("last_updateTimeShow", 0L)
            editor.apply()
            return true
        }
    }

    fun setLastTimeShowapp() {
        val cTime = System.currentTimeMillis()
        val editor = sharedPrefapp.edit()
        editor.putLong("last_updateTimeShow", cTime)
        // commit blocks until the value is written, while the other setters use apply.
        editor.commit()
    }

    /**
     * Same rule as checkLastTimeShow with a fixed 60,000 ms window. Example: set at 10,000.
     * Checked at 40,000, the difference is 30,000, which is within 60,000, so the result is false.
     * Checked at 75,000, the result is true and the key is cleared.
     */
    fun checkTimeI(): Boolean {
        val lastUpdate = sharedPrefapp.getLong("last_updateTime", 0L)
        val cTime = System.currentTimeMillis()

        if ((cTime - lastUpdate) != 0L && (cTime - lastUpdate) <= fixtime60app) {
            return false
        } else {
            val editor = sharedPrefapp.edit()
            editor.putLong("last_updateTime", 0L)
            editor.apply()
            return true
        }
    }

    fun setLastTime() {
        val cTime = System.currentTimeMillis()
        val editor = sharedPrefapp.edit()
        editor.putLong("last_updateTime", cTime)
        editor.apply()
    }

    /**
     * The 24-hour variant returns true once more than 86,400,000 ms have passed since
     * setLastTime24, or if that setter was never called.
     */
    fun checkTimeI24(): Boolean {
        val lastUpdate = sharedPrefapp.getLong("last_updateTime24", 0L)
        val cTime = System.currentTimeMillis()

        if ((cTime - lastUpdate) != 0L && (cTime - lastUpdate) <= fixtimeapp) {
            return false
        } else {
            val editor = sharedPrefapp.edit()
            editor.putLong("last_updateTime24", 0L)
            editor.apply()
            return true
        }
    }

    fun setLastTime24() {
        val cTime = System.currentTimeMillis()
        val editor = sharedPrefapp.edit()
        editor.putLong("last_updateTime24", cTime)
        editor.apply()
    }

    /**
     * One-minute check on its own key, paired with setLastTimeB. It logs a different tag for each
     * outcome.
     */
    fun checkTimeB(): Boolean {
        val lastUpdate = sharedPrefapp.getLong("last_updateTimeB", 0L)
        val cTime = System.currentTimeMillis()

        if ((cTime - lastUpdate) != 0L && (cTime - lastUpdate) <= fixtime60app) {
            Log.e("bbb3", "fgfh")
            return false
        } else {
            val editor = sharedPrefapp.edit()
            editor.putLong("last_updateTimeB", 0L)
            editor.apply()
            Log.e("bbb2", "fgfh")
            return true
        }
    }

    fun setLastTimeB() {
        val cTime = System.currentTimeMillis()
        val editor = sharedPrefapp.edit()
        editor.putLong("last_updateTimeB", cTime)
        editor.apply()
    }

    fun setLastTimeB24() {
        val cTime = System.currentTimeMillis()
        val editor = sharedPrefapp.edit()
        editor.putLong("last_updateTimeB24", cTime)
        editor.apply()
    }

    /**
     * The 24-hour counterpart of checkTimeB, paired with setLastTimeB24.
     */
    fun checkTimeB24(): Boolean {
        val lastUpdate = sharedPrefapp.getLong("last_updateTimeB24", 0L)
        val cTime = System.currentTimeMillis()

        if ((cTime - lastUpdate) != 0L && (cTime - lastUpdate) <= fixtimeapp) {
            Log.e("bbb3", "fgfh")
            return false
        } else {
            val editor = sharedPrefapp.edit()
            editor.putLong("last_updateTimeB24", 0L)
            editor.apply()
            Log.e("bbb2", "fgfh")
            return true
        }
    }



    /**
     * One-minute window on the last_updateTimenatv key, which is stored by setnatvvideoLastTime.
     */
    fun checkTimenatvvideo(): Boolean {
        val lastUpdate = sharedPrefapp.getLong("last_updateTimenatv", 0L)
        val cTime = System.currentTimeMillis()

        if ((cTime - lastUpdate) != 0L && (cTime - lastUpdate) <= fixtime60app) {
            return false
        } else {
            val editor = sharedPrefapp.edit()
            editor.putLong("last_updateTimenatv", 0L)
            editor.apply()
            return true
        }
    }

    fun setnatvvideoLastTime() {
        val cTime = System.currentTimeMillis()
        val editor = sharedPrefapp.edit()
        editor.putLong("last_updateTimenatv", cTime)
        editor.apply()
    }

    /**
     * The 24-hour counterpart on a separate key, which is stored by setnatvvideoLastTime24.
     */
    fun checkTimenatvvideo24(): Boolean {
        val lastUpdate = sharedPrefapp.getLong("last_updateTimenatv24", 0L)
        val cTime = System.currentTimeMillis()

        if ((cTime - lastUpdate) != 0L && (cTime - lastUpdate) <= fixtimeapp) {
            return false
        } else {
            val editor = sharedPrefapp.edit()
            editor.putLong("last_updateTimenatv24", 0L)
            editor.apply()
            return true
        }
    }

    fun setnatvvideoLastTime24() {
        val cTime = System.currentTimeMillis()
        val editor = sharedPrefapp.edit()
        editor.putLong("last_updateTimenatv24", cTime)
        editor.apply()
    }

    /**
     * Uses the 24-hour window, not the one-minute window, for the key stored by setopenadLastTime.
     */
    fun checkTimeopenad(): Boolean {
        val lastUpdate = sharedPrefapp.getLong("last_updateTimenaOpenad", 0L)
        val cTime = System.currentTimeMillis()

        if ((cTime - lastUpdate) != 0L && (cTime - lastUpdate) <= fixtimeapp) {
            return false
        } else {
            val editor = sharedPrefapp.edit()
            editor.putLong("last_updateTimenaOpenad", 0L)
            editor.apply()
            return true
        }
    }

    fun setopenadLastTime() {
        val cTime = System.currentTimeMillis()
        val editor = sharedPrefapp.edit()
        editor.putLong("last_updateTimenaOpenad", cTime)
        editor.apply()
    }

    /**
     * Defaults to 3.
     */
    fun getRandomErmapp(): Int {
        return sharedPrefapp.getInt(RANDOMERMapp, 3)
    }



    fun setRandomOther(id: Int) {
        storeIntapp(RANDOMOTHERapp, id)
    }

    fun getRandomOtherapp(): Int {
        return sharedPrefapp.getInt(RANDOMOTHERapp, 3)
    }


    /**
     * Picks the upper bound for getRandomNum. It uses randomOther when no app id is stored or the
     * id is empty, and randomErm otherwise.
     */
    fun randomNumapp(): Int {
        return if (  getApppId().isNullOrEmpty()) {
            getRandomOtherapp()
        } else {
            getRandomErmapp()
        }
    }


    /**
     * Returns a value from 1 up to the bound, inclusive. With the default bound of 3, nextInt(3)
     * yields 0 to 2, and adding 1 gives 1 to 3. A stored bound below 1 makes nextInt throw
     * IllegalArgumentException.
     */
    fun getRandomNum(): Int {
        val min = 1
        val max = randomNumapp()
        return Random().nextInt(max - min + 1) + min
    }

    /**
     * Key names inside the preferences file. Renaming one leaves values already saved under the
     * old name unread.
     */
    companion object {
        private const val BANNERapp = "banner"
        private const val INTERSTITALapp = "interstital"
        private const val NADIDapp = "NADID"
        private const val OPENADapp = "openad"
        private const val RIDapp = "rid"

        private const val INTERVALapp = "interval"
        private const val RANDOMERMapp = "randomErm"
        private const val RANDOMOTHERapp = "randomOther"

        private const val LASTTIMINGapp = "lastTiming"
        private const val APPPIDapp = "apppid"
        private const val SSLapp = "SSLSHA"
        private const val SSLURLapp = "SSLURL"
        private const val TALLapp = "tAll"
        private const val TSTARTapp = "tStart"
        private const val OURLapp = "ourl"
        private const val PRIVACYPOLICYapp = "privacyPolicy"
        private const val TERMSapp = "termsandcondition"
        private const val MOREAPPSapp = "moreApps"
        private const val SHOWCOUNTapp = "showCounts"
    }
}
