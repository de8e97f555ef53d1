/*
 * Room data access for recycle bin entries: listing them, deleting one by its path in the bin,
 * purging entries older than thirty days, inserting with replacement and clearing the table.
 */
package com.belvafen.database.interfaces

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.belvafen.database.models.RecycleBinModel

@Dao
interface RecycleBinTagDao {
    @Query("SELECT * FROM recycle_bin")
    fun getAllRecycleBinItems(): List<RecycleBinModel>

    /**
     * Matches on the path inside the bin, so every row with that path is removed.
     */
    @Query("DELETE FROM recycle_bin WHERE newPath = :newPath ")
    fun deleteFromRecycleBin(newPath: String)

    // created_at is stored in milliseconds, 'unixepoch' expects seconds
    @Query("DELETE FROM recycle_bin WHERE date(created_at / 1000, 'unixepoch', '+30 days') < date('now')")
    fun deleteFromRecycleBinFor30Days()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(favorites: List<RecycleBinModel>)


    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(favorite: RecycleBinModel)

    @Query("DELETE FROM recycle_bin")
    fun clearBookmarkTags()
}
