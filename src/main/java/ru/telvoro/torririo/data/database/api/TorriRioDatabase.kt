/*
 * Room database declaration over five entity tables at schema version 1; getDao returns a
 * TorriRioDaoImpl, and TorriRioDatabase_Impl supplies the concrete implementation.
 */
package ru.telvoro.torririo.data.database.api

import androidx.room.Database
import androidx.room.RoomDatabase
import app.callbacks.TorriRioDaoImpl
import app.dbinfo.AttachmentDbEntity
import app.dbinfo.CategoryDbEntity
import app.dbinfo.DbInfoEntity
import app.dbinfo.DialogDbEntity
import app.dbinfo.MessageDbEntity

@Database(
    entities = [
        DialogDbEntity::class,
        MessageDbEntity::class,
        AttachmentDbEntity::class,
        CategoryDbEntity::class,
        DbInfoEntity::class
    ],
    version = 1
)
abstract class TorriRioDatabase : RoomDatabase() {
    abstract fun getDao(): TorriRioDaoImpl
}
