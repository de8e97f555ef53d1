package com.belvafen

import androidx.documentfile.provider.DocumentFile
import com.anggrayudi.storage.callback.FileCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

// Suspends until the work launched on the main dispatcher resumes the continuation with its result.
private suspend inline fun awaitUiResultMoveFileToNewPathapp(
    uiScope: CoroutineScope,
    callback: FileCallback,
    file: DocumentFile,
    thread: Thread
): Long {
    // The caller stays suspended until MoveFileStartTask resumes the continuation;
    // cancelling the caller does not cancel the job launched in uiScope.
    return suspendCancellableCoroutine { continuation ->
        uiScope.launch(Dispatchers.Main) {
            MoveFileStartTask(
                continuation = continuation,
                callback = callback,
                file = file,
                threadapp = thread
            ).run()
        }
    }
}
