/*
 * Forwards an enum error code to the generic callback's onFailed handler.
 */
package com.belvafen

import com.anggrayudi.storage.callback.BaseFileCallback

suspend fun <E : Enum<*>> reportFileStreamsFailed(callback: BaseFileCallback<E, *, *>, errorCode: E) =
    callback.onFailed(errorCode)
