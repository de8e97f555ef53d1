package com.belvafen.database.models

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import java.io.Serializable

/**
 * Represents a custom tag in the system.
 * Tags are used for organizing and categorizing files.
 *
 * @property id Unique identifier for the tag (auto-generated)
 * @property customTag Integer custom code
 * @property customTagName Name of the tag
 * @property customTagColor Color used for tag visualization
 * @property isSelected Whether the tag is selected
 * @property fileCountsapp Number of files with this tag
 */
@Entity(tableName = "customtag", indices = [Index(value = ["custom_tag"], unique = true)])
data class CustomTagModel(
    @PrimaryKey(autoGenerate = true)
    var id: Int?,
    @ColumnInfo(name = "custom_tag")
    var customTag: Int,
    var customTagName: String,
    @ColumnInfo(name = "custom_tag_color")
    var customTagColor: String,
    var isSelected: Boolean,
    var fileCountsapp: Int = 0,
):Serializable
