/*
 * Passes STORAGE_PERMISSION_DENIED to the given FileCallback on each invocation. The coroutine
 * scope argument plays no part.
 */
package com.belvafen

import com.anggrayudi.storage.callback.FileCallback
import kotlinx.coroutines.CoroutineScope

class StoragePermissionFailureNotifier(
    private val callback: FileCallback
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        callback.onFailed(FileCallback.ErrorCode.STORAGE_PERMISSION_DENIED)
    }
}
