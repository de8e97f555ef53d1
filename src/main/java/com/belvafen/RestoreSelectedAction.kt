/*
 * When invoked, counts the long-clicked recycle-bin items and shows a toast if there are none.
 * Otherwise it shows a progress dialog and passes each selected item, with its list index, to the
 * activity's restore method.
 */
package com.belvafen

import androidx.core.content.ContextCompat
import com.lorlerex.dialogs.showCircularProgressDialogapp
import com.lorlerex.extensions.showToastapp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RestoreSelectedAction(private val activity: AppRecycleBinActivity) : () -> Unit {
    override fun invoke() {
        // The counter is reset and recomputed on every call. For example, two long-clicked items
        // out of five give 2.
        activity.mSelectedItemsapp = 0
        for (itemRecycleBinModel in activity.mRecycleBinListapp) {
            if (itemRecycleBinModel.longClickedapp) {
                ++activity.mSelectedItemsapp
            }
        }
        if (activity.mSelectedItemsapp == 0) {
            showToastapp(activity, activity.getString(R.string.strSelectAtLeast))
        } else {
            // On the main thread this launch runs at once, so the dialog is shown before the
            // restore loop below.
            GlobalScope.launch(Dispatchers.Main.immediate) {
                withContext(Dispatchers.Main.immediate) {
                    activity.showCircularProgressDialogapp(activity.getString(R.string.strRestoreMsg), ContextCompat.getColor(activity, R.color.colorAppColor))
                }
            }
            activity.setDoWhileToRemoveItemsapp()
            // i tracks each item's position in the list, and that position is passed on to
            // restoreDocumentapp.
            var i = 0
            for (itemBookmarkModel in activity.mRecycleBinListapp) {
                if (itemBookmarkModel.longClickedapp) {
                    activity.restoreDocumentapp(itemBookmarkModel, i, true)
                } else if (i == activity.mRecycleBinListapp.size - 1) {
                    activity.mDeleteCountapp = activity.mSelectedItemsapp
                }
                i++
            }

        }
    }
}
