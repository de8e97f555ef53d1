/*
 * Sends a tag and message to Log.e through a static-callable object, replacing a null message.
 */
package com.lorlerex.extensions

import android.util.Log

/**
 * Error-level logging to logcat.
 */
object LoggerM {

    /**
     * A null message is logged as "null".
     */
    @JvmStatic
    fun e(tag: String?, message: String?) {
        Log.e(tag, message ?: "null")
    }
}
