package com.belvafen.database.models

import android.graphics.Bitmap
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * Represents a recycle bin item's data in the system.
 * Metadata for items temporarily stored in the recycle bin.
 *
 * @property id Unique identifier for recycle bin item (auto-generated).
 * @property originalDocumentUri URI of the original file before it was moved to the recycle bin.
 * @property originalDocumentID ID of the original document
 * @property displayName Display name of the item
 * @property newPath Path of the item inside the recycle bin
 * @property recycleDate Date the item was moved to the recycle bin
 * @property lastModified Timestamp of last modification
 * @property created_at Time the entry was created, in milliseconds
 *
 * The recycle-bin grid builds its items with the no-argument constructor and fills the fields
 * below the constructor, which are for display only and never stored.
 */
@Entity(tableName = "recyclebin", indices = [Index(value = ["originalDocumentID"], unique = true)])
data class RecycleBinModel(
    @PrimaryKey(autoGenerate = true)
    var id: Int?,
    var originalDocumentUri: String,
    var originalDocumentID: String,
    var displayName: String,
    var mimeType: String,
    var newPath: String,
    var recycleDate: String?=null,
    var lastModified: Long,
    var created_at: Long = System.currentTimeMillis(),
    var longClickedapp: Boolean = false
) {
    @Ignore
    var documentInfo: RecycleBinDocumentInfo? = null

    /** Path of the file the thumbnail was loaded from. */
    @Ignore
    var imagePath: String = ""

    @Ignore
    var thumbNail: Bitmap? = null

    /** Drawable resource of the mime-type icon. */
    @Ignore
    var icon: Int = 0

    /** Size formatted for display, such as "1.2 MB". */
    @Ignore
    var size: String = ""

    @Ignore
    var originalFilePath: String = ""

    @Ignore
    constructor() : this(null, "", "", "", "", "", null, 0L)
}
