/*
 * Room data access for custom tag rows: listing them, looking up one name by its integer code,
 * reading the highest code, counting rows, and inserting rows that replace on conflict.
 */
package com.belvafen.database.interfaces

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.belvafen.database.models.CustomTagModel

@Dao
interface CustomTagDao {
    @Query("SELECT * FROM custom_tag")
    fun getAllCustomTags(): List<CustomTagModel>

    @Query("SELECT customTagName FROM custom_tag where customTag = :custom_tag limit 1")
    fun getCustomTagName(custom_tag:Int): String

    @Query("SELECT max(customTag) FROM custom_tag")
    fun getMaxCustomTag(): Int

    /**
     * Returns the number of rows, so zero means no tag exists.
     */
    @Query("SELECT count(*) FROM custom_tag")
    fun hasAnyTag(): Int


    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(favorites: List<CustomTagModel>)


    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(favorite: CustomTagModel)

}
