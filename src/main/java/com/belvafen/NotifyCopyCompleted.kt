/*
 * Suspending wrapper that passes the copied target, of any type, to onCompleted.
 */
package com.belvafen

import com.anggrayudi.storage.callback.FileCallback

suspend fun notifyCopyCompleted(callback: FileCallback, targetFile: Any) {
    callback.onCompleted(targetFile)
}
