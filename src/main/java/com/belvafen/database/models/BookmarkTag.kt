package com.belvafen.database.models

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

/**
 * @property id Unique identifier for the bookmark tag (auto-generated).
 * @property customTag Identifier for the [CustomTagModel].
 * @property documentUri URI of the document/file being bookmarked/tagged.
 * @property displayName The name for the bookmark item.
 * @property documentID Identifier for the document.
 * @property lastModified Timestamp of when the bookmarks/tag was last modified.
 */
@Entity(tableName = "bookmark_tag")
data class BookmarkTag(
    @PrimaryKey(autoGenerate = true)
    var id: Int?,
    var documentUri: String,
    var documentPath: String,
    var documentID: String,
    var displayName: String,
    var mimeType: String,
    var customTag: Int,
    var lastModified: Long,
    @Ignore
    var longClickedapp: Boolean = false,
)
