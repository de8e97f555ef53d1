/*
 * Blocks the calling thread until the activity's mDeleteCountapp reaches mSelectedItemsapp, then
 * posts one main-thread coroutine that dismisses the progress dialog, drops long-clicked entries
 * from the recycle-bin list and refreshes the adapter, UI and options menu. The counter is raised
 * by the restore callbacks while this loop spins.
 */
package com.belvafen

import com.lorlerex.dialogs.dismissProgressDialogapp
import com.orhanobut.logger.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Waits until every selected item has been handled, then drops the handled
 * items from the list on the main thread.
 */

internal class AppRecycleBinDeleteLoop(
    private val activity: AppRecycleBinActivity
) {
    fun run() {
        // The loop has no pause and changes neither counter, so run() returns only once another
        // thread raises mDeleteCountapp to mSelectedItemsapp.
        while (true) {
            Logger.e(
                "tagDelete",
                "setDoWhileToRemoveItems called mDeleteCount ${activity.mDeleteCountapp} && mSelectedItems ${activity.mSelectedItemsapp}"
            )
            // True only on the last pass, because the check below returns right after; for
            // example, with 3 items selected, the launch fires once, when the count reaches 3.
            if (activity.mDeleteCountapp >= activity.mSelectedItemsapp) {
                GlobalScope.launch {
                    withContext(Dispatchers.Main) {
                        activity.dismissProgressDialogapp()
                        // Remove deleted files from list
                        val mIteratorapp = activity.mRecycleBinListapp.iterator()
                        // The iterator's own remove avoids a ConcurrentModificationException while
                        // walking the list.
                        while (mIteratorapp.hasNext()) {
                            val item = mIteratorapp.next()
                            if (item.longClickedapp) {
                                mIteratorapp.remove()
                            }
                        }
                        // A null adapter skips the refresh, but the UI and menu calls below still
                        // run.
                        activity.mRecycleBinAdapterapp?.notifyDataSetChanged()
                        activity.hideShowUiapp()
                        activity.resetOptionsMenuapp()
                    }
                }
            }
            if (activity.mDeleteCountapp < activity.mSelectedItemsapp) {
                continue
            }
            return
        }
    }
}
