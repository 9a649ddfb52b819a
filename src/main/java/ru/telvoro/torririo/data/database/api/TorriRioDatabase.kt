package ru.telvoro.torririo.data.database.api

import androidx.room.Database
import androidx.room.RoomDatabase
import app.callbacks.TorriRioDaoImpl
import app.dbinfo.DialogDbEntity

/**
 * Version 1 with no migrations; any schema change needs a higher version and a migration, or Room
 * fails on open.
 */
@Database(
    entities = [
        DialogDbEntity::class,
        MessageDbEntity::class,
        AttachmentDbEntity::class,
        CategoryDbEntity::class,
        DbInfoDbEntity::class
    ],
    version = 1
)
abstract class TorriRioDatabase : RoomDatabase() {
    abstract fun getDao(): TorriRioDaoImpl
}
