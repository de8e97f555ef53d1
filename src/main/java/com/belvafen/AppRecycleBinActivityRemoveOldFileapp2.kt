/*
 * Dismisses the progress dialog; when isAll is false, also removes the entry at position and
 * refreshes the adapter and options menu.
 */
package com.belvafen

import com.lorlerex.dialogs.dismissProgressDialogapp
import com.orhanobut.logger.Logger

fun AppRecycleBinActivity.onRemoveOldFileCompletedapp(isAll: Boolean, position: Int) {
    Logger.e("tagDelete", "restoreDocument onCompleted 2")
    dismissProgressDialogapp()
    if (!isAll) {
        // An out-of-range position skips the removal, but the adapter and menu are still
        // refreshed.
        if (mRecycleBinListapp.size > position) {
            mRecycleBinListapp.removeAt(position)
        }
        mRecycleBinAdapterapp?.notifyDataSetChanged()
        resetOptionsMenuapp()
    }
}
