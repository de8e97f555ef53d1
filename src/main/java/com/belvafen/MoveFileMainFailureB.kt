/*
 * Fails the move through the callback, giving the cannot-create-file-in-target error code.
 */
package com.belvafen

import com.anggrayudi.storage.callback.FileCallback

class MoveFileMainFailureB(private val callback: FileCallback) {
    fun run() {
        callback.onFailed(FileCallback.ErrorCode.CANNOT_CREATE_FILE_IN_TARGET)
    }
}
