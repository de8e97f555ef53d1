/*
 * Asks the media scanner to index every path under the external storage root.
 */
package com.lorlerex.extensions

import android.content.Context
import android.media.MediaScannerConnection
import android.os.Environment

/**
 * Asks the media scanner to look at the shared storage again, so files moved in or out of the
 * recycle bin appear in, or leave, the media collections.
 */
fun Context.scanExternalStorageMedia() {
    // walkTopDown visits every file and directory, and the full path list is built in memory
    // before one scan call. Null MIME types let the scanner judge by extension, and the null
    // callback means no completion notice.
    MediaScannerConnection.scanFile(
        applicationContext,
        Environment.getExternalStorageDirectory().walkTopDown().map { it.absolutePath }.toList().toTypedArray(),
        null,
        null
    )
}
