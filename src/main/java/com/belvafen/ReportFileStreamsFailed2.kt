/*
 * Passes the error code, typed by the callback's enum parameter, to onFailed.
 */
package com.belvafen

import com.anggrayudi.storage.callback.BaseFileCallback

suspend fun <E : Enum<*>> reportFileStreamsFailed2(callback: BaseFileCallback<E, *, *>, errorCode: E) =
    callback.onFailed(errorCode)
