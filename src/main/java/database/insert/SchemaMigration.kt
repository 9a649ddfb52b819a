/*
 * Migration whose single step is picked by variant: variant 0 adds the spans attributes column
 * with a '{}' default through the SupportSQLiteDatabase overload, and variant 1 adds a nullable
 * identifiedOnline column to Call through the SQLiteConnection overload. Each overload defers to
 * the base class for any other variant.
 */
package database.insert

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.execSQL
import androidx.room.migration.Migration

class SchemaMigration(
  startVersion: Int,
  EndVersion: Int,
  val variant: Int,
) : Migration(
    startVersion,
    EndVersion
) {
  override fun migrate(db: SupportSQLiteDatabase) {
    when (variant) {
      0 -> db.execSQL("ALTER TABLE `spans` ADD COLUMN `attributes` TEXT NOT NULL DEFAULT '{}'")
      else -> super.migrate(db)
    }
  }

  override fun migrate(connection: SQLiteConnection) {
    when (variant) {
      1 -> connection.execSQL(
          "ALTER TABLE `Call` ADD COLUMN `identifiedOnline` INTEGER DEFAULT NULL")
      else -> super.migrate(connection)
    }
  }
}
