/*
 * Reports a failed move to the callback with the cannot-create-file-in-target error code.
 */
package com.belvafen

import com.anggrayudi.storage.callback.FileCallback

class MoveFileMainFailureA(private val callback: FileCallback) {
    fun run() {
        callback.onFailed(FileCallback.ErrorCode.CANNOT_CREATE_FILE_IN_TARGET)
    }
}
