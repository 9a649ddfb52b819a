/*
 * Builds the SQLite side of the buttons database: an open delegate that creates, drops and checks
 * the single buttons_cache table, an invalidation tracker for that table, and a DAO made on
 * demand. On first creation createAllTables makes the table and stores the identity hash. On later
 * opens the hash is compared, and onValidateSchema compares the expected table layout against the
 * one read from the file. No auto-migrations or outside converter classes are declared.
 */
package ru.telvoro.brivilix3.data.database

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.sqlite.SQLiteConnection
import kotlin.reflect.KClass
import db.migration.Migration
import ru.telvoro.brivilix3.data.database.dao.PredictiveButtonsDao
import ru.telvoro.brivilix3.data.database.dao.PredictiveButtonsDao_Impl
import schema.ColumnInfo
import schema.TableInfo
import sqlexec.AppComponentHolder
import app.common3.CommonUtils2
import tableschema.readTableSchema
import app.ui.util.UiUtils

@Suppress("UNCHECKED_CAST", "DEPRECATION", "ACTUAL_ANNOTATIONS_NOT_MATCH_EXPECT")
public class BrivilixDatabase_Impl : BrivilixDatabase() {
  /**
   * Created on first access of predictiveButtonsDao and then reused, so every caller on this
   * database shares one DAO instance.
   */
  private val _predictiveButtonsDao: Lazy<PredictiveButtonsDao> = lazy {
    PredictiveButtonsDao_Impl(this)
  }

  public override fun createOpenDelegate(): RoomOpenDelegate {
    // The version must equal BrivilixDatabase.VERSION. The first hash must match the one
    // written into room_master_table by createAllTables, or opening the database goes through
    // validation instead.
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(16,
        "477bc5e8afa31cf485e7837d3705de20", "97e368eb6e09603a4c98b11c76b86874") {
      public override fun createAllTables(connection: SQLiteConnection) {
        // Column names and types here must agree with the expected map in onValidateSchema and
        // with the DAO's insert statement. Because id is AUTOINCREMENT, ids of deleted rows are
        // not handed out again.
        AppComponentHolder.execSQL(connection, "CREATE TABLE IF NOT EXISTS `buttons_cache` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userId` TEXT NOT NULL, `type` INTEGER NOT NULL, `title` TEXT NOT NULL, `command` TEXT NOT NULL, `used` INTEGER NOT NULL)")
        AppComponentHolder.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // OR REPLACE keeps one row under this key, so running this again overwrites the stored
        // hash instead of failing on a duplicate key.
        AppComponentHolder.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '477bc5e8afa31cf485e7837d3705de20')")
      }

      public override fun dropAllTables(connection: SQLiteConnection) {
        // Only buttons_cache is dropped; room_master_table is left in place.
        AppComponentHolder.execSQL(connection, "DROP TABLE IF EXISTS `buttons_cache`")
      }

      public override fun onCreate(connection: SQLiteConnection) {
      }

      public override fun onOpen(connection: SQLiteConnection) {
        internalInitInvalidationTracker(connection)
      }

      public override fun onPreMigrate(connection: SQLiteConnection) {
        UiUtils.dropFtsSyncTriggers(connection)
      }

      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      public override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
        // The expected layout uses the same six columns and SQL types as createAllTables, with no
        // foreign keys or indices. The whole TableInfo is compared, so an extra index found in the
        // file would also fail validation.
        val _columnsButtonsCache: MutableMap<String, ColumnInfo> = mutableMapOf()
        _columnsButtonsCache.put("id", ColumnInfo("id", 1, 1, "INTEGER", true, null))
        _columnsButtonsCache.put("userId", ColumnInfo("userId", 0, 1, "TEXT", true, null))
        _columnsButtonsCache.put("type", ColumnInfo("type", 0, 1, "INTEGER", true, null))
        _columnsButtonsCache.put("title", ColumnInfo("title", 0, 1, "TEXT", true, null))
        _columnsButtonsCache.put("command", ColumnInfo("command", 0, 1, "TEXT", true, null))
        _columnsButtonsCache.put("used", ColumnInfo("used", 0, 1, "INTEGER", true, null))
        val _foreignKeysButtonsCache: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesButtonsCache: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoButtonsCache: TableInfo = TableInfo("buttons_cache", _columnsButtonsCache,
            _foreignKeysButtonsCache, _indicesButtonsCache)
        val _existingButtonsCache: TableInfo = readTableSchema(connection, "buttons_cache")
        // On mismatch the result carries both the expected and the found layout, so the failure
        // message shows what differs.
        if (!_infoButtonsCache.equals(_existingButtonsCache)) {
          return RoomOpenDelegate.ValidationResult(false, CommonUtils2.buildPairString("buttons_cache(ru.telvoro.brivilix3.data.database.model.PredictiveButtonsDbModel).\n Expected:\n", _infoButtonsCache, "\n Found:\n", _existingButtonsCache))
        }
        return RoomOpenDelegate.ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  public override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    // With no shadow tables or views, buttons_cache is the only table the tracker is given.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "buttons_cache")
  }

  public override fun createAutoMigrations(autoMigrationSpecs:
      Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    // Always empty, in step with the empty autoMigrations list on BrivilixDatabase.
    return _autoMigrations
  }

  public override fun getRequiredAutoMigrationSpecClasses():
      Set<KClass<out AutoMigrationSpec>> = mutableSetOf()

  public override fun clearAllTables() {
    // Clears buttons_cache, the only entity table; this name list must grow with createAllTables.
    super.performClear(false, "buttons_cache")
  }

  public override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>>
      {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    // The DAO's list is empty, because it builds its own EnumConverters instance.
    _typeConvertersMap.put(PredictiveButtonsDao::class, PredictiveButtonsDao_Impl.requiredConverters)
    return _typeConvertersMap
  }

  public override val predictiveButtonsDao: PredictiveButtonsDao
    get() = _predictiveButtonsDao.value
}
