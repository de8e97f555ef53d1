/*
 * Room database that holds the bookmark, custom tag and recycle bin tables as schema version 2 and
 * hands out one of its three DAOs per table. getInstance lazily builds one shared instance under a
 * class lock, and destroyInstance closes it and clears it so that the next getInstance call builds
 * a new one.
 */
package com.belvafen.database

import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

import com.belvafen.database.interfaces.BookmarkTagDao
import com.belvafen.database.interfaces.CustomTagDao
import com.belvafen.database.interfaces.RecycleBinTagDao
import com.belvafen.database.models.BookmarkTag
import com.belvafen.database.models.CustomTagModel
import com.belvafen.database.models.RecycleBinModel

@Database(
    entities = [
        BookmarkTag::class,
        CustomTagModel::class,
        RecycleBinModel::class
              ], version = 2, exportSchema = false)

abstract class FileManagerDatabase : RoomDatabase() {
    abstract fun BookmarkTagDao(): BookmarkTagDao
    abstract fun CustomTagDao(): CustomTagDao
    abstract fun RecycleBinTagDao(): RecycleBinTagDao

    companion object {
        private var db: FileManagerDatabase? = null
        fun getInstance(context: Context): FileManagerDatabase {
            if (db == null) {
                synchronized(FileManagerDatabase::class) {
                    if (db == null) {
                        // Uses the application context so the cached instance does not hold on to
                        // the caller's context.
                        db = Room.databaseBuilder(
                            context.applicationContext,
                            FileManagerDatabase::class.java,
                            "filemanagerdb.db"
                        )
                            .fallbackToDestructiveMigration()
                            .build()
                    }
                }
            }
            return db!!
        }

        fun destroyInstance() {
            // Closes only an open instance, then clears the reference in every case.
            if (db?.isOpen == true) db?.close()
            db = null
        }
    }
}
