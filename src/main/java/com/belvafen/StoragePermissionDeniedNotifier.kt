/*
 * When invoked, reports STORAGE_PERMISSION_DENIED to the given FileCallback. The coroutine scope
 * it receives goes unused.
 */
package com.belvafen

import com.anggrayudi.storage.callback.FileCallback
import kotlinx.coroutines.CoroutineScope

class StoragePermissionDeniedNotifier(
    private val callback: FileCallback,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        callback.onFailed(FileCallback.ErrorCode.STORAGE_PERMISSION_DENIED)
    }
}
