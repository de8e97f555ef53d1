/*
 * Runnable that shows the activity's popup menu for a given view and id.
 */
package com.belvafen

import android.view.View

class ShowPopupMenuTask(private val activity: AppRecycleBinActivity, private val view: View, private val id: Int) : Runnable {
    override fun run() {
        activity.showPopupMenuapp(view, id)
    }
}
