/*
 * Reports a failed move to the callback as storage permission denied.
 */
package com.belvafen

import com.anggrayudi.storage.callback.FileCallback

private suspend inline fun postToUiMoveFileToNewPathapp6(callback: FileCallback) =
    callback.onFailed(FileCallback.ErrorCode.STORAGE_PERMISSION_DENIED)
