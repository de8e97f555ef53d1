/*
 * Forwards the move's preparation step to the callback's onPrepare handler.
 */
package com.belvafen

import com.anggrayudi.storage.callback.FileCallback

private suspend inline fun postToUiMoveFileToNewPathapp1(callback: FileCallback) = callback.onPrepare()
