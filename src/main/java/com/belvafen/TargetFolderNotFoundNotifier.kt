/*
 * When invoked, reports TARGET_FOLDER_NOT_FOUND to the given FileCallback. The coroutine scope
 * argument is not used.
 */
package com.belvafen

import com.anggrayudi.storage.callback.FileCallback
import kotlinx.coroutines.CoroutineScope

class TargetFolderNotFoundNotifier(
    private val callback: FileCallback,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        callback.onFailed(FileCallback.ErrorCode.TARGET_FOLDER_NOT_FOUND)
    }
}
