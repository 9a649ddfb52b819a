/*
 * Room database over the single call table, exposing its DAO.
 */
package ru.telvoro.phonecallsdetector.data.database.api

import androidx.room.AutoMigration
import androidx.room.Database
import androidx.room.RoomDatabase

import ru.telvoro.phonecallsdetector.data.database.dto.CallDbEntity

/**
 * Raising the version needs a matching migration entry; version 1 upgrades automatically.
 */
@Database(
    entities = [
        CallDbEntity::class
    ],
    version = 2,
    autoMigrations = [
        AutoMigration(from = 1, to = 2)
    ]
)
abstract class CallsDatabase : RoomDatabase() {
    abstract fun callDao(): CallDao
}
