/*
 * Records which screens were opened in a static in-memory list that is mirrored to
 * AppMyPreferenceManagerWebView, and keeps a persisted screen counter. doUpApp is the entry point:
 * it counts how often a name already appears in the persisted list and appends it only while that
 * count is below maxScreenCountApp, bumping the counter on each append. setUpAGainApp clears the
 * counter, the stored list and the static list together.
 */
package com.belvafen.contactus_app.config_app

import android.content.Context

class AppUtilsWebView {

    fun addActivityInWatchedListApp(contextApp: Context, activityNameApp: String) {
        val activityRokanListApp: ArrayList<ActivityState> = activityRokanListApp
        val manager = AppMyPreferenceManagerWebView(contextApp)
        // Stored entries are merged in only when memory is empty, so an already loaded list is not
        // duplicated.
        if (activityRokanListApp.isEmpty()) {
            manager.activityAgainListApp?.let { activityRokanListApp.addAll(it.filterNotNull()) }
        }
        activityRokanListApp.add(ActivityState(activityNameApp))
        // Stores a copy, so later edits to the static list do not change the saved value until the
        // next write.
        manager.activityAgainListApp = ArrayList(activityRokanListApp)
    }

    fun updateScreenCountApp(contextApp: Context): Int {
        val manager = AppMyPreferenceManagerWebView(contextApp)
        // Unlike the list, the counter has no cap here and returns the new value.
        manager.screenCountApp = manager.screenCountApp + 1
        return manager.screenCountApp
    }

    fun setUpAGainApp(contextApp: Context) {
        val manager = AppMyPreferenceManagerWebView(contextApp)
        manager.screenCountApp = 0
        manager.activityAgainListApp = null
        activityRokanListApp = ArrayList()
    }

    fun doUpApp(contextApp: Context, nameApp: String) {
        val managerPrefs: AppMyPreferenceManagerWebView = AppMyPreferenceManagerWebView(contextApp)
        val activityRokanListApp = managerPrefs.activityAgainListApp
        if (activityRokanListApp == null || activityRokanListApp.isEmpty()) {
            // When nothing is stored, a name is added only if memory is also empty, so the first
            // screen gets recorded.
            if (Companion.activityRokanListApp.isEmpty()) {
                addActivityInWatchedListApp(contextApp, nameApp)
                updateScreenCountApp(contextApp)
            }
        } else {
            // Record the screen only while it has been seen fewer times than the maximum
            var countApp = 0
            for (activity in activityRokanListApp) {
                if (activity?.nameApp == nameApp) {
                    countApp++
                }
            }
            // For example, with A, A, B stored and a maximum of 3, the name A counts 2, so it is
            // appended and the counter goes up.
            if (countApp < managerPrefs.maxScreenCountApp) {
                addActivityInWatchedListApp(contextApp, nameApp)
                updateScreenCountApp(contextApp)
            }
        }
    }

    class ActivityState(var nameApp: String? = null)

    companion object {
        var activityRokanListApp: ArrayList<ActivityState> = ArrayList()
    }
}
