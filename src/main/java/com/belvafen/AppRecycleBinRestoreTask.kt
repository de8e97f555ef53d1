/*
 * Moves one recycle-bin file back to originalPath on the IO dispatcher, through
 * moveFileToNewPathMainapp on a DocumentFile that wraps the plain file. Results arrive through a
 * FileCallback: on completion, or when the fallback move after a failure succeeds, the bin entry
 * is removed through removeOldFileapp and media is rescanned. The callbacks and the outer catch
 * raise mDeleteCountapp, the counter AppRecycleBinDeleteLoop waits on until it reaches
 * mSelectedItemsapp.
 */
package com.belvafen

import android.util.Log
import androidx.documentfile.provider.DocumentFile
import com.anggrayudi.storage.callback.FileCallback
import com.lorlerex.dialogs.dismissProgressDialogapp
import com.orhanobut.logger.Logger
import com.belvafen.database.models.RecycleBinModel
import com.belvafen.utils_app.AppFileHelper
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Restores a document from the recycle bin to its original path
 */

internal class AppRecycleBinRestoreTask(
    private val activity: AppRecycleBinActivity,
    private val documentInfo: RecycleBinModel,
    private val isAll: Boolean,
    private val position: Int,
    private val recycleBinFile: File,
    private val originalPath : String
) {



    suspend fun run() {
        // Dispatchers.IO keeps the logging and the file move off the main thread.
        withContext(Dispatchers.IO) {
            try {
                Logger.e(
                    "tagDelete", "restoreDocument documentInfo.newPath " +
                            documentInfo.newPath
                )
                Logger.e(
                    "tagDelete", "restoreDocument mRecycleBinFile.name " +
                            recycleBinFile.name
                )
                Logger.e(
                    "tagDelete", "restoreDocument documentInfo.originalDocumentUri " +
                            documentInfo.originalDocumentUri
                )
                Logger.e(
                    "tagDelete", "restoreDocument mOriginalPath " +
                            originalPath
                )
                Logger.e(
                    "tagDelete", "restoreDocument mRecycleBinFile " +
                            recycleBinFile.absolutePath
                )

                // with(activity) supplies the activity as receiver, so moveFileToNewPathMainapp
                // resolves in its scope for DocumentFile.fromFile(recycleBinFile).
                with(activity) { DocumentFile.fromFile(recycleBinFile).moveFileToNewPathMainapp(
                    activity.applicationContext,
                    originalPath,
                    null,
                    object : FileCallback() {
                        // If the library move fails, AppFileHelper.moveapp is tried on plain File
                        // paths, over the empty folder that moveFileToNewPathMainapp makes at
                        // originalPath. A file already there is kept, as the move skips name
                        // conflicts; when nothing is moved, the item stays in the bin. The count is
                        // raised before the try, so an exception in this fallback still counts it.
                        override fun onFailed(errorCodeapp: ErrorCode) {
                            activity.mDeleteCountapp++
                            try {
                                Logger.e("tagDelete", "restoreDocument onFailed " + errorCodeapp.name)

                                // Because of the short-circuit, moveapp runs only when
                                // originalPath is not an existing regular file; a folder there,
                                // such as an empty one, passes the check.
                                val move = !File(originalPath).isFile && AppFileHelper.moveapp(recycleBinFile, File(originalPath),true)
                                Logger.e(
                                    "tagDelete", "restoreDocument mMove $move"
                                )
                                Logger.e(
                                    "tagDelete", "restoreDocument documentInfo.newPath " +
                                            documentInfo.newPath
                                )
                                if (move) {
                                    // This is the same cleanup as onCompleted, with isAll and
                                    // position passed through unchanged.
                                    activity.removeOldFileapp(documentInfo, isAll, position, recycleBinFile)
                                    activity.reScanMediaapp()
                                } else {
                                    // A failure with nothing moved dismisses the progress dialog
                                    // here; the delete loop also dismisses it once the count
                                    // catches up.
                                    activity.dismissProgressDialogapp()
                                }
                            } catch (ignored: Exception) {
                            }
                        }

                        // A conflict is skipped, as the move skips name conflicts: it only counts
                        // the item. This callback moves no file and removes no entry.
                        override fun onConflict(
                            destinationFile: DocumentFile,
                            action: FileConflictAction
                        ) {
                            try {
                                Logger.e(
                                    "tagDelete",
                                    "restoreDocument onConflict " + destinationFile.name
                                )
                                action.confirmResolution(ConflictResolution.SKIP)
                                activity.mDeleteCountapp++
                            } catch (ignored: Exception) {
                            }
                        }

                        override fun onCompleted(resultapp: Any) {
                            // The item is counted before the try, so a throw from removeOldFileapp
                            // or reScanMediaapp still counts it toward mSelectedItemsapp.
                            activity.mDeleteCountapp++
                            try {
                                Logger.e("tagDelete", "restoreDocument onCompleted 1")
                                Log.e(
                                    "tagDelete",
                                    "restoreDocument onCompleted **** " + documentInfo.newPath
                                )
                                activity.removeOldFileapp(documentInfo, isAll, position, recycleBinFile)
                                activity.reScanMediaapp()
                            } catch (ignored: Exception) {
                            }
                        }

                        override fun onReport(reportapp: Report) {
                            // Every report raises the same counter that a finished item does; the
                            // report's progress is only logged.
                            activity.mDeleteCountapp++
                            try {
                                Logger.e(
                                    "tagDelete",
                                    "restoreDocument onReport " + reportapp.progress
                                )
                            } catch (ignored: Exception) {
                            }
                        }
                    }) }
            } catch (ignored: Exception) {
                // An exception from the logging or from starting the move still counts this item
                // toward mSelectedItemsapp.
                activity.mDeleteCountapp++
            }
        }
    }
}
