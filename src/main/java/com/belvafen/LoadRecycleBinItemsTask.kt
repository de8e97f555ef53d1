/*
 * Calls the DAO's purge method, then appends every stored recycle-bin item to the activity's list,
 * which is not cleared first, and logs the list size.
 */
package com.belvafen

import com.orhanobut.logger.Logger
import com.belvafen.utils_app.recycleBinDao

class LoadRecycleBinItemsTask(private val activity: AppRecycleBinActivity) {
    fun run() {
        activity.recycleBinDao.deleteFromRecycleBinFor30Days()
        activity.mRecycleBinListapp.addAll(activity.recycleBinDao.getAllRecycleBinItems())
        Logger.e("tagBookmarks Dispatchers.IO mBookmarkTagList ${activity.mRecycleBinListapp.size}")
    }
}
