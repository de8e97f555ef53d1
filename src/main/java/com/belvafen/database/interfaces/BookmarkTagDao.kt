/*
 * Room data access for bookmark tag rows: listing all of them or those with one custom tag code,
 * checking for and deleting rows by document, and inserting with replacement. None of the methods
 * are suspend functions, so each call blocks its thread until the query finishes.
 */
package com.belvafen.database.interfaces

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.belvafen.database.models.BookmarkTag

@Dao
interface BookmarkTagDao {
    @Query("SELECT * FROM bookmark_tag")
    fun getAllBookmarks(): List<BookmarkTag>

    @Query("SELECT * FROM bookmark_tag WHERE customTag = :custom_tag")
    fun getAllBookmarksWithTag(custom_tag:Int): List<BookmarkTag>

    @Query("DELETE FROM bookmark_tag WHERE documentUri = :fullUri AND documentID = :documentID")
    fun deleteBookmarkTags(fullUri: String, documentID: String)

    @Query("DELETE FROM bookmark_tag WHERE documentID = :documentID")
    fun deleteBookmarkTagsWithDocumentId(documentID:String)

    /**
     * Returns true when a row matches both the URI and the ID, not just one of them.
     */
    @Query("SELECT EXISTS(SELECT 1 FROM bookmark_tag WHERE documentUri = :fullUri AND documentID = :documentID)")
    fun isBookmarked(fullUri: String, documentID: String): Boolean

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(favorites: List<BookmarkTag>)


    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(favorite: BookmarkTag)

    @Query("DELETE FROM bookmark_tag")
    fun clearBookmarkTags()
}
