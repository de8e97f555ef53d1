/*
 * Refreshes the activity's empty-state UI, asks the adapter (if one exists) to redraw the whole
 * list, and logs the list size.
 */
package com.belvafen

import com.orhanobut.logger.Logger

class RefreshRecycleBinTask(private val activity: AppRecycleBinActivity) {
    fun run() {
        activity.hideShowUiapp()
        activity.mRecycleBinAdapterapp?.notifyDataSetChanged()
        Logger.e("tagBookmarks Dispatchers.Main mBookmarkTagList ${activity.mRecycleBinListapp.size}")
    }
}
