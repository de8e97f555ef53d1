/*
 * Snapshots the shared byte and speed counters into a report and posts it to the callback on the
 * main dispatcher.
 */
package com.belvafen

import com.anggrayudi.storage.callback.FileCallback
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class CopyProgressReporter(
    private val bytesMoved: Ref.LongRef,
    private val srcSize: Long,
    private val writeSpeed: Ref.IntRef,
    private val callback: FileCallback,
) : () -> Unit {
    override fun invoke() = reportProgress()
    fun reportProgress() {
        // Percent is bytes moved over source size: 512 of 2048 gives 25f.
        val report = FileCallback.Report((bytesMoved.element * 100f / srcSize), bytesMoved.element, writeSpeed.element)
        callback.uiScope.launch(Dispatchers.Main) { callback.onReport(report) }
        // Cleared after each report, so the next report counts speed from zero.
        writeSpeed.element = 0
    }
}
