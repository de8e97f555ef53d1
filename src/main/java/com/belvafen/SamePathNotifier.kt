/*
 * When invoked, reports to the given FileCallback that the target folder cannot share the source
 * folder's path. The coroutine scope argument is ignored.
 */
package com.belvafen

import com.anggrayudi.storage.callback.FileCallback
import kotlinx.coroutines.CoroutineScope

class SamePathNotifier(
    private val callback: FileCallback,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        callback.onFailed(FileCallback.ErrorCode.TARGET_FOLDER_CANNOT_HAVE_SAME_PATH_WITH_SOURCE_FOLDER)
    }
}
