/*
 * Reports completion with the File wrapped by DocumentFile.fromFile, returning what onCompleted
 * returns.
 */
package com.belvafen

import androidx.documentfile.provider.DocumentFile
import com.anggrayudi.storage.callback.FileCallback
import java.io.File

suspend fun reportFileCompleted2(callback: FileCallback, file: File) =
    callback.onCompleted(DocumentFile.fromFile(file))
