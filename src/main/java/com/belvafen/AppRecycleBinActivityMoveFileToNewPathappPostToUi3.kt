/*
 * Reports a successful move by passing the new DocumentFile to onCompleted.
 */
package com.belvafen

import androidx.documentfile.provider.DocumentFile
import com.anggrayudi.storage.callback.FileCallback

private suspend inline fun postToUiMoveFileToNewPathapp3(
    callback: FileCallback,
    newFile: DocumentFile
) = callback.onCompleted(newFile)
