/*
 * Always reports CANNOT_CREATE_FILE_IN_TARGET as the failure to the file callback.
 */
package com.belvafen

import com.anggrayudi.storage.callback.FileCallback

suspend fun reportTargetFileFailed(callback: FileCallback) {
    callback.onFailed(FileCallback.ErrorCode.CANNOT_CREATE_FILE_IN_TARGET)
}
