/*
 * Database callback that, on every open, drops and recreates a trigger on messages which, after
 * each insert, deletes every row except the 1000 with the highest id. Dropping first lets a
 * changed trigger body replace the stored one, which IF NOT EXISTS alone would leave in place.
 */
package database.insert

import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase

class TriggerMigration : RoomDatabase.Callback() {
  override fun onOpen(database: SupportSQLiteDatabase) {
    database.execSQL("DROP TRIGGER IF EXISTS limit_messages_trigger;")
    // id is AUTOINCREMENT, so the highest ids are the newest rows; with ids 1 to 1000 stored,
    // inserting id 1001 deletes id 1.
    database.execSQL(
        """
                    CREATE TRIGGER IF NOT EXISTS limit_messages_trigger
                    AFTER INSERT ON messages
                    BEGIN
                        DELETE FROM messages
                        WHERE id NOT IN (
                            SELECT id FROM messages
                            ORDER BY id DESC
                            LIMIT 1000
                        );
                    END;
                """.trimIndent()
      )
  }
}
