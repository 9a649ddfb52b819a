/*
 * Runs the button cache queries through prepared statements, binding model fields by position and
 * reading rows back by column name. The writes and the read pass opposite flag pairs to
 * LazyFactory.performSuspending. One EnumConverters instance converts the button type in both
 * directions.
 */
package ru.telvoro.brivilix3.data.database.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteStatement
import columns.StatementColumns
import kotlin.reflect.KClass
import ru.telvoro.brivilix3.data.database.converter.EnumConverters
import ru.telvoro.brivilix3.data.database.model.PredictiveButtonsDbModel
import ru.telvoro.brivilix3.data.network.model.button.MessageButtonType
import util.LazyFactory

@Suppress("UNCHECKED_CAST", "DEPRECATION", "ACTUAL_ANNOTATIONS_NOT_MATCH_EXPECT")
public class PredictiveButtonsDao_Impl(
  __db: RoomDatabase,
) : PredictiveButtonsDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfPredictiveButtonsDbModel:
      EntityInsertAdapter<PredictiveButtonsDbModel>

  private val __enumConverters: EnumConverters = EnumConverters()
  init {
    this.__db = __db
    this.__insertAdapterOfPredictiveButtonsDbModel = object :
        EntityInsertAdapter<PredictiveButtonsDbModel>() {
      public override fun createQuery(): String =
          "INSERT OR REPLACE INTO `buttons_cache` (`id`,`userId`,`type`,`title`,`command`,`used`) VALUES (nullif(?, 0),?,?,?,?,?)"

      public override fun bind(statement: SQLiteStatement, entity: PredictiveButtonsDbModel) {
        // Bind positions 1 to 6 follow the column list in createQuery; reordering either side puts
        // values into the wrong columns.
        statement.bindLong(1, entity.id.toLong())
        statement.bindText(2, entity.userId)
        statement.bindLong(3, __enumConverters.fromMessageButtonType(entity.type).toLong())
        statement.bindText(4, entity.title)
        statement.bindText(5, entity.command)
        // used is written as given, so a row inserted with used = 1 never shows up in
        // getActualButtons.
        statement.bindLong(6, entity.used.toLong())
      }
    }
  }

  public override suspend fun insert(items: List<PredictiveButtonsDbModel>): Unit =
      LazyFactory.performSuspending(__db, { _connection ->
        __insertAdapterOfPredictiveButtonsDbModel.insert(_connection, items)
      }, false, true)

  public override suspend fun markAllAsUsed(userId: String) {
    val _sql: String = "UPDATE buttons_cache SET used = 1 WHERE userId == ?"
    return LazyFactory.performSuspending(__db, { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, userId)
        // One step runs the UPDATE; it yields no rows, so the value returned by step is not used.
        _stmt.step()
      } finally {
        // Closing in finally releases the statement even when binding or stepping throws.
        _stmt.close()
      }
      Unit
    }, false, true)
  }

  public override suspend fun getActualButtons(userId: String): List<PredictiveButtonsDbModel> {
    val _sql: String = "SELECT * FROM buttons_cache WHERE used == 0 AND userId == ?"
    return LazyFactory.performSuspending(__db, { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, userId)
        // Indices are resolved once before the loop, so a missing column throws here rather than
        // partway through the rows.
        val _columnIndexOfId: Int = StatementColumns.getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfUserId: Int = StatementColumns.getColumnIndexOrThrow(_stmt, "userId")
        val _columnIndexOfType: Int = StatementColumns.getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfTitle: Int = StatementColumns.getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfCommand: Int = StatementColumns.getColumnIndexOrThrow(_stmt, "command")
        val _columnIndexOfUsed: Int = StatementColumns.getColumnIndexOrThrow(_stmt, "used")
        val _result: MutableList<PredictiveButtonsDbModel> = mutableListOf()
        while (_stmt.step()) {
          val _tmpId: Long = _stmt.getLong(_columnIndexOfId)
          val _tmpUserId: String = _stmt.getText(_columnIndexOfUserId)
          // The stored integer is narrowed to Int because toMessageButtonType takes an Int.
          val _tmp: Int = _stmt.getLong(_columnIndexOfType).toInt()
          val _tmpType: MessageButtonType = __enumConverters.toMessageButtonType(_tmp)
          val _tmpTitle: String = _stmt.getText(_columnIndexOfTitle)
          val _tmpCommand: String = _stmt.getText(_columnIndexOfCommand)
          val _tmpUsed: Int = _stmt.getLong(_columnIndexOfUsed).toInt()
          _result.add(PredictiveButtonsDbModel(_tmpId, _tmpUserId, _tmpType, _tmpTitle, _tmpCommand, _tmpUsed))
        }
        // With no matching rows the loop never runs and an empty list is returned.
        _result
      } finally {
        _stmt.close()
      }
    }, true, false)
  }

  public companion object {
    public val requiredConverters: List<KClass<*>>
      get() = emptyList()
  }
}
