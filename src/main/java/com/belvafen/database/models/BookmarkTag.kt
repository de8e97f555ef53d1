package com.belvafen.database.models

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * @property id Unique identifier for the bookmark tag (auto-generated).
 * @property customTag Identifier for the [CustomTagModel].
 * @property documentUri URI of the document/file being bookmarked/tagged.
 * @property displayName The name for the bookmark item.
 * @property documentID Identifier for the document.
 * @property lastModified Timestamp of when the bookmarks/tag was last modified.
 */
@Entity(tableName = "bookmarktag", indices = [Index(value = ["documentID"], unique = true)])
data class BookmarkTag(
    @PrimaryKey(autoGenerate = true)
    var id: Int?,
    var documentUri: String,
    var documentPath: String,
    var documentID: String,
    var displayName: String,
    var mimeType: String,
    @ColumnInfo(name = "custom_tag")
    var customTag: Int,
    var lastModified: Long,
    var longClickedapp: Boolean = false,
)
