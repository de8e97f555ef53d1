/*
 * Extension helpers used by the recycle bin screen. A load step purges old entries, reads the rest
 * and passes them to a callback, after which the screen's adapter and menu are refreshed. The
 * remaining helpers cover null strings, byte sizes and dismissing dialogs.
 */
package com.belvafen

import android.app.Dialog
import android.content.Context
import android.text.format.Formatter
import com.belvafen.database.models.RecycleBinDocumentInfo
import com.belvafen.utils_app.recycleBinDao

/**
 * Reads the recycle bin on the calling thread and hands it to [block]. Entries older than 30 days
 * are purged first. An empty bin, or a read that throws, hands null, which the grid shows as
 * "no files".
 */
suspend fun AppRecycleBinActivity.doOnSuccessG(block: suspend (Iterable<RecycleBinDocumentInfo>?) -> Unit) {
    val items = try {
        // The purge runs before the read, so the list never holds expired entries. If the purge
        // throws, the read is skipped too and null is passed on.
        recycleBinDao.deleteFromRecycleBinFor30Days()
        recycleBinDao.getAllRecycleBinItems().map { RecycleBinDocumentInfo(it) }
    } catch (e: Exception) {
        null
    }
    block(if (items.isNullOrEmpty()) null else items)
}

/**
 * The string itself, or "" for null.
 */
fun getValidString(value: String?): String = value ?: ""

/**
 * A byte count in the short form the system uses, such as "1.2 MB".
 */
fun Context.getFormattedSize(size: Long): String = Formatter.formatFileSize(this, size)

/**
 * Called when the first item reaches the grid: the adapter is told, and the options menu, which
 * is only inflated while the list has items, is built again.
 */
fun AppRecycleBinActivity.adapterNotify() {
    mRecycleBinAdapterapp?.notifyDataSetChanged()
    invalidateOptionsMenu()
}

/**
 * Dismisses the dialog if it is still on screen.
 */
fun Dialog.dismissG() {
    if (isShowing) {
        dismiss()
    }
}
