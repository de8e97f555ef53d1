/*
 * Deletes the recycle-bin entries the user has marked by long-click, run as a no-argument action
 * on AppRecycleBinActivity. It first counts marked entries into the activity's mSelectedItemsapp,
 * a field it shares with the activity; if there are none it only shows a toast. Otherwise it shows
 * a progress dialog, calls setDoWhileToRemoveItemsapp, passes each marked entry and its index to
 * deleteDocumentapp, and then closes the dialog. Any exception is logged, and
 * dismissProgressDialogFunapp closes the dialog instead.
 */
package com.belvafen

import androidx.core.content.ContextCompat
import com.lorlerex.dialogs.dismissProgressDialogapp
import com.lorlerex.dialogs.showCircularProgressDialogapp
import com.lorlerex.extensions.showToastapp
import com.orhanobut.logger.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class ClearSelectedItemsAction(
    private val activity: AppRecycleBinActivity
) : Function0<Unit> {

    override fun invoke() {

        try {
            // The count is reset first, so a repeated invocation never adds to an old total.
            activity.mSelectedItemsapp = 0

            activity.mRecycleBinListapp.forEach {
                if (it.longClickedapp) activity.mSelectedItemsapp += 1
            }

            if (activity.mSelectedItemsapp == 0) {
                activity.showToastapp(activity.getString(R.string.strSelectAtLeast))
            } else {
                // On the main thread this launch runs at once, so the dialog is shown before the
                // calls below.
                GlobalScope.launch(Dispatchers.Main.immediate) {
                    withContext(Dispatchers.Main.immediate) {
                        activity.showCircularProgressDialogapp(
                            activity.getString(R.string.strClearRecycleBin),
                            ContextCompat.getColor(activity, R.color.colorAppColor)
                        )
                    }
                }
                activity.setDoWhileToRemoveItemsapp()
                try {
                    Logger.e("tagDelete", "mRecycleBinList DocumentsApplication.isMultiSelectEnabled ${AppDocumentsApplication.isMultiSelectEnabledapp}")

                    Logger.e("tagDelete", "mRecycleBinList ${activity.mRecycleBinListapp.size}")
                    for ((i, item) in activity.mRecycleBinListapp.withIndex()) {
                        Logger.e("tagDelete", "mRecycleBinList i $i && ${item.longClickedapp}")
                        if (item.longClickedapp) {
                            activity.deleteDocumentapp(item, i, true)
                        } else if (i == activity.mRecycleBinListapp.size - 1) {
                            // The final entry gets no delete call when it is unmarked, so the
                            // delete count is set to the selected count here. For example, with
                            // five entries and indices 1 and 3 marked, reaching i = 4 sets it to
                            // 2.
                            activity.mDeleteCountapp = activity.mSelectedItemsapp
                        }
                    }
                    // The deletes above end here, so the progress dialog is closed.
                    activity.dismissProgressDialogapp()
                } catch (e: Exception) {
                    Logger.e("tagDelete", "mRecycleBinList index 1 ${e.message}")
                    activity.dismissProgressDialogFunapp()
                }
            }
        } catch (e: Exception) {
            // This outer catch also covers the counting and toast steps, so a failure there still
            // ends with the dialog closed.
            Logger.e("tagDelete", "mRecycleBinList index 2 ${e.message}")
            activity.dismissProgressDialogFunapp()
        }
    }
}
