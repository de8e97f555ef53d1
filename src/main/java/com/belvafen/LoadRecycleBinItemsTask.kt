package com.belvafen

import com.orhanobut.logger.Logger
import com.belvafen.utils_app.getRecycleBinDao

class LoadRecycleBinItemsTask(private val activity: AppRecycleBinActivity) {
    fun run() {
        // Expired entries are purged first so they are never loaded.
        activity.getRecycleBinDao().deleteFromRecycleBinFor30Days()
        // Appends without clearing the list first.
        activity.mRecycleBinListapp.addAll(activity.getRecycleBinDao().getAllRecycleBinItems())
        Logger.e("tagBookmarks Dispatchers.IO mBookmarkTagList ${activity.mRecycleBinListapp.size}")
    }
}
