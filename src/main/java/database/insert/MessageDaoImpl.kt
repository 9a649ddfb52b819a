/*
 * Implements MessageDao by building a DaoCallable of the matching kind and passing it with the
 * database to f_2.a.s for writes, or to f_2.a.r with a new CancellationSignal for the read. The
 * init block creates the insert adapters that DaoCallable reaches through the public fields.
 * insertMessages builds a SELECT over a set of log levels and binds each level as its enum name
 * text, the same text the kind 2 reader maps back.
 */
package database.insert

import android.os.CancellationSignal
import androidx.room.RoomDatabase
import androidx.room.f_2
import androidx.room.x0_2
import ru.telvoro.telemetrysdk.storage.MessageDao
import ru.telvoro.telemetrysdk.storage.TelemetryDatabase
import sqlbuilder.PlaceholderUtils
import telemetry.model.LogLevel
import telemetry.model.Message

class MessageDaoImpl(
  database: TelemetryDatabase,
) : MessageDao {
  val database: RoomDatabase

  /**
   * Read by DaoCallable kind 0; messageBatchInserter is read by kind 1.
   */
  val messageInserter: DatabaseInsertAdapter

  val messageBatchInserter: DatabaseBatchInsertAdapter

  init {
    this.database = database
    this.messageInserter = DatabaseInsertAdapter(this, database, 0)
    this.messageBatchInserter = DatabaseBatchInsertAdapter(database, 0)
    DatabaseStatementAdapter(database, 0)
  }

  override suspend fun insertMessage(message: Message): Unit = f_2.a.s(database, true,
      DaoCallable(0, this, message))

  /**
   * For the levels INFO and ERROR this builds a SELECT on messages with one bound value per level,
   * 'INFO' at index 1 and 'ERROR' at index 2, and DaoCallable kind 2 maps the matching rows.
   */
  override suspend fun insertMessages(`value`: List<LogLevel>): List<Message> {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT * FROM messages WHERE logLevel IN (")
    val _inputSize: Int = `value`.size
    PlaceholderUtils.appendPlaceholders(_inputSize, _stringBuilder)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _argCount: Int = 0 + _inputSize
    val _statement: x0_2 = x0_2.a(_argCount, _sql)
    // Bind indices start at 1, as SQL statement parameters do.
    var _argIndex: Int = 1
    for (_item: LogLevel in `value`) {
      _statement.bindString(_argIndex, logLevelToString(_item))
      _argIndex++
    }
    val _cancellationSignal: CancellationSignal = CancellationSignal()
    return f_2.a.r(database, _cancellationSignal,
        DaoCallable(2, this, _statement))
  }

  /**
   * Runs DaoCallable kind 1, which hands the whole list to messageBatchInserter in one
   * transaction.
   */
  override suspend fun deleteMessages(messages: List<Message>): Unit = f_2.a.s(database, true,
      DaoCallable(1, this, messages))

  companion object {
    @JvmStatic
    fun logLevelToString(logLevel: LogLevel): String = when (logLevel) {
      LogLevel.DEBUG -> "DEBUG"
      LogLevel.INFO -> "INFO"
      LogLevel.WARN -> "WARN"
      LogLevel.ERROR -> "ERROR"
      LogLevel.CRASH -> "CRASH"
      else -> throw IllegalArgumentException(
          ("Can't convert enum to string, unknown enum value: " + logLevel))
    }
  }
}
