/*
 * Removes a recycle bin record through the activity's DAO, matching it by the model's newPath.
 */
package com.belvafen

import com.belvafen.database.models.RecycleBinModel
import com.belvafen.utils_app.recycleBinDao

suspend fun deleteRecycleBinEntry(activity: AppRecycleBinActivity, model: RecycleBinModel) {
    activity.recycleBinDao.deleteFromRecycleBin(model.newPath)
}
