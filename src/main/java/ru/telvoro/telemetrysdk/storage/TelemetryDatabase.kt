/*
 * Room database for the message and span entities at schema version 3, with one DAO accessor per
 * entity; the declared auto-migration upgrades a version 2 database to 3.
 */
package ru.telvoro.telemetrysdk.storage

import androidx.room.AutoMigration
import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

import telemetry.model.Message
import telemetry.model.Span

@Database(entities = [Message::class, Span::class], version = 3, autoMigrations = [AutoMigration(from = 2, to = 3)])
@TypeConverters
abstract class TelemetryDatabase : RoomDatabase() {
    abstract fun messageDao(): MessageDao
    abstract fun spanDao(): SpanDao
}
