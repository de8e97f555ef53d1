/*
 * Resumes the suspended coroutine with the Long that the callback's start hook returns for this
 * file and thread. A continuation can be resumed only once, so run should be called once.
 */
package com.belvafen

import androidx.documentfile.provider.DocumentFile
import com.anggrayudi.storage.callback.FileCallback
import kotlinx.coroutines.CancellableContinuation

class MoveFileStartTask(private val continuation: CancellableContinuation<Long>, private val callback: FileCallback, private val file: DocumentFile, private val threadapp: Thread) {
    fun run() {
        continuation.resumeWith(Result.success(callback.onStart(file, threadapp)))
    }
}
