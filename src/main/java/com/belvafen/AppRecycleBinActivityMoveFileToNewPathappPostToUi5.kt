/*
 * Reports to the callback that the target path has no space left.
 */
package com.belvafen

import com.anggrayudi.storage.callback.FileCallback

private suspend inline fun postToUiMoveFileToNewPathapp5(callback: FileCallback) =
    callback.onFailed(FileCallback.ErrorCode.NO_SPACE_LEFT_ON_TARGET_PATH)
