/*
 * Reports a failed move because the target file was not found.
 */
package com.belvafen

import com.anggrayudi.storage.callback.FileCallback

private suspend inline fun postToUiMoveFileToNewPathapp4(callback: FileCallback) =
    callback.onFailed(FileCallback.ErrorCode.TARGET_FILE_NOT_FOUND)
