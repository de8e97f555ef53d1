/*
 * Shows short toasts, either as a Context extension or through a plain function taking the context
 * first.
 */
package com.lorlerex.extensions

import android.content.Context
import android.widget.Toast

/**
 * Shows a short toast.
 */
fun Context.showToastapp(message: String) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}

/**
 * The same toast for callers that pass the context as the first argument.
 */
@JvmName("showToastappWith")
fun showToastapp(context: Context, message: String) {
    // Both functions become static (Context, String) methods of one Java class, so this one needs
    // the separate JVM name. It delegates, so both forms show the same toast.
    context.showToastapp(message)
}
