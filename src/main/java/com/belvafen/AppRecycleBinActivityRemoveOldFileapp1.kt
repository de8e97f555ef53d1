/*
 * Removes a recycle-bin record by handing the model's newPath to
 * recycleBinDao.deleteFromRecycleBin.
 */
package com.belvafen

import com.belvafen.database.models.RecycleBinModel
import com.belvafen.utils_app.recycleBinDao

private suspend inline fun AppRecycleBinActivity.deleteOldFileEntryapp(
    recycleBinModel: RecycleBinModel
) = recycleBinDao.deleteFromRecycleBin(recycleBinModel.newPath)
