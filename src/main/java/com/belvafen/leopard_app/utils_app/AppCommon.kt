/*
 * Holds the name of the preference file and a hook that prepares the interstitial's dialog for an
 * activity. It also adds View extensions that switch visibility. The @JvmName wrappers expose
 * those extensions to Java as beVisibleView and beGoneView.
 */
package com.belvafen.leopard_app.utils_app

import android.app.Activity
import android.view.View
import com.belvafen.leopard_app.main_app.AppAdsGlobalClassEveryTime

/**
 * Shared names of the ads shell.
 */
object AppCommon {
    /**
     * The preference file of AppMyPreferenceManager, apart from AppPreferenceManager's "shared_preferences".
     */
    const val PREFNAMEapp = "leopard_preferences"

    /**
     * Prepares the "showing ad" dialog that the interstitial gate shows on this activity.
     */
    @JvmStatic
    fun setUpadDialogapp(activity: Activity) {
        AppAdsGlobalClassEveryTime.setAdShowDialogapp(activity)
    }
}

fun View.beVisible() {
    visibility = View.VISIBLE
}

fun View.beGone() {
    visibility = View.GONE
}

@JvmName("beVisibleView")
fun beVisible(view: View) = view.beVisible()

@JvmName("beGoneView")
fun beGone(view: View) = view.beGone()
