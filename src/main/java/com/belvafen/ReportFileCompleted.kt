/*
 * Wraps a plain java.io.File as a DocumentFile and reports it to the callback's onCompleted.
 */
package com.belvafen

import androidx.documentfile.provider.DocumentFile
import com.anggrayudi.storage.callback.FileCallback
import java.io.File

suspend fun reportFileCompleted(callback: FileCallback, file: File) =
    callback.onCompleted(DocumentFile.fromFile(file))
