/*
 * Holds the SQL and table checks for the telemetry database, each method taking the open database
 * handle. a creates the messages, spans and room_master_table tables when absent and writes one
 * fixed row into room_master_table. c drops both data tables, and g stores the handle on the
 * database object, initialises its invalidation tracker and then runs each registered callback
 * with the handle. j compares the expected column layout of each table with what the database
 * reports and returns a failed result naming the first table that differs.
 */
package database.insert

import androidx.room.j0_2
import androidx.room.u0_2
import androidx.room.v0_2
import androidx.sqlite.db.framework.d_2
import app.database.FrameworkConnection
import sqlite.schema.g_2
import sqlite.schema.j_2
import roomsupport.TriggerCleaner
import ru.telvoro.telemetrysdk.storage.TelemetryDatabase_Impl

class TelemetryDatabaseOpenDelegate(
  val database: TelemetryDatabase_Impl,
) : u0_2(3) {
  override fun a(db: d_2) {
    db.execSQL("CREATE TABLE IF NOT EXISTS `messages` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `logLevel` TEXT NOT NULL, `message` TEXT NOT NULL, `time` INTEGER NOT NULL, `stackTrace` TEXT, `mobileSubSystem` TEXT)")
    // spans declares attributes with DEFAULT '{}', the same column SchemaMigration variant 0 adds,
    // so a newly created database and a migrated one end with matching layouts.
    db.execSQL("CREATE TABLE IF NOT EXISTS `spans` (`spanId` TEXT NOT NULL, `traceId` TEXT, `parentSpanId` TEXT, `name` TEXT NOT NULL, `startTime` INTEGER NOT NULL, `endTime` INTEGER, `attributes` TEXT NOT NULL DEFAULT '{}', PRIMARY KEY(`spanId`))")
    db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
    // INSERT OR REPLACE keeps exactly one row at id 42 even when a runs on a database that already
    // has it.
    db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ad1510737c676a3d8d1fe7f547527fac')")
  }

  override fun c(db: d_2) {
    db.execSQL("DROP TABLE IF EXISTS `messages`")
    db.execSQL("DROP TABLE IF EXISTS `spans`")
    val _callbacks = TelemetryDatabase_Impl.getCallbacks(database)
    if (_callbacks != null) {
      for (_item: j0_2 in _callbacks) {
        // registered callbacks have no work for this event
      }
    }
  }

  override fun e(db: d_2) {
    val _callbacks = TelemetryDatabase_Impl.getCallbackList(database)
    if (_callbacks != null) {
      for (_item: j0_2 in _callbacks) {
        // registered callbacks have no work for this event
      }
    }
  }

  override fun g(db: d_2) {
    // The handle is stored and the invalidation tracker initialised before any registered callback
    // is invoked with that handle.
    TelemetryDatabase_Impl.setDatabase(database, db)
    database.internalInitInvalidationTracker(db)
    val _callbacks = TelemetryDatabase_Impl.getCallbackItems(database)
    if (_callbacks != null) {
      for (_item: j0_2 in _callbacks) {
        _item.a(db)
      }
    }
  }

  override fun h(db: d_2) {
    TriggerCleaner.dropFtsSyncTriggers(FrameworkConnection(db))
  }

  override fun j(db: d_2): v0_2 {
    val _columnsMessages: HashMap<String, g_2> = HashMap<String, g_2>(6)
    // The second value is 1 only for each table's primary key column, id here and spanId below,
    // and the fifth value follows the NOT NULL flags of the CREATE statements, true for id,
    // logLevel, message and time.
    _columnsMessages.put("id", g_2("id", 1, 1, "INTEGER", true, null))
    _columnsMessages.put("logLevel", g_2("logLevel", 0, 1, "TEXT", true, null))
    _columnsMessages.put("message", g_2("message", 0, 1, "TEXT", true, null))
    _columnsMessages.put("time", g_2("time", 0, 1, "INTEGER", true, null))
    _columnsMessages.put("stackTrace", g_2("stackTrace", 0, 1, "TEXT", false, null))
    _columnsMessages.put("mobileSubSystem", g_2("mobileSubSystem", 0, 1, "TEXT", false, null))
    val _foreignKeysMessages = HashSet<Nothing>(0)
    val _indicesMessages = HashSet<Nothing>(0)
    val _infoMessages: j_2 = j_2(
      "messages",
      _columnsMessages, _foreignKeysMessages, _indicesMessages)
    val _existingMessages: j_2 = j_2.a(db, "messages")
    // Returns at the first table that differs, so a mismatched messages table is reported without
    // spans being checked.
    if (!_infoMessages.equals(_existingMessages)) {
      return v0_2(
          false,
          "messages(ru.telvoro.telemetrysdk.model.Message).\n Expected:\n" + _infoMessages +
              "\n Found:\n" + _existingMessages
      )
    }
    val _columnsSpans: HashMap<String, g_2> = HashMap<String, g_2>(7)
    _columnsSpans.put("spanId", g_2("spanId", 1, 1, "TEXT", true, null))
    _columnsSpans.put("traceId", g_2("traceId", 0, 1, "TEXT", false, null))
    _columnsSpans.put("parentSpanId", g_2("parentSpanId", 0, 1, "TEXT", false, null))
    _columnsSpans.put("name", g_2("name", 0, 1, "TEXT", true, null))
    _columnsSpans.put("startTime", g_2("startTime", 0, 1, "INTEGER", true, null))
    _columnsSpans.put("endTime", g_2("endTime", 0, 1, "INTEGER", false, null))
    // The default is given as the quoted SQL text '{}', the same literal used in the CREATE
    // statement and in SchemaMigration variant 0.
    _columnsSpans.put("attributes", g_2("attributes", 0, 1, "TEXT", true, "'{}'"))
    val _foreignKeysSpans = HashSet<Nothing>(0)
    val _indicesSpans = HashSet<Nothing>(0)
    val _infoSpans: j_2 = j_2("spans", _columnsSpans, _foreignKeysSpans, _indicesSpans)
    val _existingSpans: j_2 = j_2.a(db, "spans")
    if (!_infoSpans.equals(_existingSpans)) {
      return v0_2(
          false,
          "spans(ru.telvoro.telemetrysdk.model.Span).\n Expected:\n" + _infoSpans +
              "\n Found:\n" + _existingSpans
      )
    }
    // Both tables matched, so the result carries true and no message.
    return v0_2(
        true,
        null
    )
  }
}
