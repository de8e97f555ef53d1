/*
 * Suspending wrapper that only forwards to the callback's onValidate hook.
 */
package com.belvafen

import com.anggrayudi.storage.callback.FileCallback

suspend fun notifyValidate(callback: FileCallback) {
    callback.onValidate()
}
