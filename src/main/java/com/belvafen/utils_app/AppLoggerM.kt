/*
 * Sends a tag and message to Log.d, replacing a null message.
 */
package com.belvafen.utils_app

import android.util.Log

/**
 * Debug-level logging to logcat. A null message is logged as "null".
 */
fun print(tag: String?, message: String?) {
    Log.d(tag, message ?: "null")
}
