/*
 * Refreshes the recycle-bin screen of AppRecycleBinActivity from a coroutine. It calls
 * scanExternalStorageMedia, sets the empty-bin message text, and then shows either the button row
 * or that message, depending on the list size.
 */
package com.belvafen

import android.view.View
import com.lorlerex.extensions.scanExternalStorageMedia
import kotlinx.coroutines.CoroutineScope

internal class ShowEmptyStateUi(
    private val activity: AppRecycleBinActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {

        activity.scanExternalStorageMedia()

        activity.mActivityBookmarkBindingapp?.tvBookmarksNoFoundapp?.text = activity.getString(R.string.strRecyclebinEmpty)

        // After this step exactly one of the two views is visible. If the binding is null, no view
        // changes.
        if (activity.mRecycleBinListapp.size == 0) {
            activity.mActivityBookmarkBindingapp?.llBtnsapp?.visibility = View.GONE
            activity.mActivityBookmarkBindingapp?.tvBookmarksNoFoundapp?.visibility = View.VISIBLE
        } else {
            activity.mActivityBookmarkBindingapp?.llBtnsapp?.visibility = View.VISIBLE
            activity.mActivityBookmarkBindingapp?.tvBookmarksNoFoundapp?.visibility = View.GONE
        }
    }
}
