/*
 * Concrete Room database behind TelemetryDatabase: it builds the SQLite open helper, tracks
 * changes to the messages and spans tables, wipes both tables on request, supplies the 2-to-3
 * migration and lazily creates the DAOs. Each DAO is held in a volatile field and created under a
 * lock on the database, so all callers share one instance.
 */
package ru.telvoro.telemetrysdk.storage

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper

import database.insert.MessageDaoImpl
import database.insert.SchemaMigration
import database.insert.SpanDaoImpl
import database.insert.TelemetryDatabaseOpenDelegate

import java.util.Collections

class TelemetryDatabase_Impl : TelemetryDatabase() {
  @Volatile
  private var _messageDao: MessageDaoImpl? = null

  @Volatile
  private var _spanDao: SpanDaoImpl? = null

  /**
   * Wraps the open delegate and two identity strings in a RoomOpenHelper, then the configured
   * factory builds the actual helper.
   */
  public override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    val _openCallback: RoomOpenHelper = RoomOpenHelper(config, TelemetryDatabaseOpenDelegate(this),
        "ad1510737c676a3d8d1fe7f547527fac", "70649ed98bfc9d542c7587f8c935fc3d")
    val _context: SupportSQLiteOpenHelper.Configuration = SupportSQLiteOpenHelper.Configuration(
        config.context, config.name, _openCallback, false, false)
    return config.sqliteOpenHelperFactory.create(_context)
  }

  public override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: HashMap<String, String> = HashMap(0)
    val _viewTables: HashMap<String, Set<String>> = HashMap(0)
    // There are no shadow tables or views, and only messages and spans are tracked.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "messages", "spans")
  }

  public override fun clearAllTables() {
    super.assertNotMainThread()
    val _db: SupportSQLiteDatabase = super.openHelper.F()
    try {
      // Both deletes share one transaction, so if either fails, endTransaction rolls back and
      // neither table is cleared.
      super.beginTransaction()
      _db.execSQL("DELETE FROM `messages`")
      _db.execSQL("DELETE FROM `spans`")
      super.setTransactionSuccessful()
    } finally {
      super.endTransaction()
      _db.J0("PRAGMA wal_checkpoint(FULL)").close()
      // SQLite does not allow VACUUM inside a transaction, so compaction is skipped while a
      // caller's transaction is still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM")
      }
    }
  }

  /**
   * Neither DAO needs type converters, so each maps to an empty list.
   */
  public override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
    val _typeConvertersMap: HashMap<Class<*>, List<Class<*>>> = HashMap()
    val _noConverters: List<Class<*>> = Collections.emptyList()
    _typeConvertersMap.put(MessageDao::class.java, _noConverters)
    _typeConvertersMap.put(SpanDao::class.java, _noConverters)
    return _typeConvertersMap
  }

  public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: HashSet<Class<out AutoMigrationSpec>> = HashSet()
    return _autoMigrationSpecsSet
  }

  public override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>,
      AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = ArrayList()
    // The only automatic migration, from schema 2 to 3, matching the annotation on
    // TelemetryDatabase.
    _autoMigrations.add(SchemaMigration(2, 3, 0))
    return _autoMigrations
  }

  /**
   * The unlocked read is the fast path, and the second null check under the lock stops two threads
   * from each creating a DAO.
   */
  public override fun messageDao(): MessageDao {
    if (_messageDao != null) {
      return _messageDao!!
    }
    synchronized(this) {
      if (_messageDao == null) {
        _messageDao = MessageDaoImpl(this)
      }
      return _messageDao!!
    }
  }

  public override fun spanDao(): SpanDao {
    if (_spanDao != null) {
      return _spanDao!!
    }
    synchronized(this) {
      if (_spanDao == null) {
        _spanDao = SpanDaoImpl(this)
      }
      return _spanDao!!
    }
  }
}
