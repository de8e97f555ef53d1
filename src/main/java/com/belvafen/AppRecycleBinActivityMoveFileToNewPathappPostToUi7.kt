/*
 * Reports a caught exception to onFailed after converting it with toFileCallbackErrorCodeapp.
 */
package com.belvafen

import com.anggrayudi.storage.callback.FileCallback

private suspend inline fun AppRecycleBinActivity.postToUiMoveFileToNewPathapp7(
    callback: FileCallback,
    e: Exception
) = callback.onFailed(e.toFileCallbackErrorCodeapp())
