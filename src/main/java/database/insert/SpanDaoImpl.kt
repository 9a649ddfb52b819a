/*
 * Implements SpanDao the same way as MessageDaoImpl: single and list writes become DaoCallable
 * kinds 3 and 4 run through f_2.a.s, and getSpans becomes kind 5 run through f_2.a.r with a new
 * CancellationSignal.
 */
package database.insert

import android.os.CancellationSignal
import androidx.room.RoomDatabase
import androidx.room.f_2
import androidx.room.x0_2
import ru.telvoro.telemetrysdk.storage.SpanDao
import ru.telvoro.telemetrysdk.storage.TelemetryDatabase
import telemetry.model.Span

class SpanDaoImpl(
  database: TelemetryDatabase,
) : SpanDao {
  val database: RoomDatabase

  val spanInserter: DatabaseInsertAdapter

  val spanBatchInserter: DatabaseBatchInsertAdapter

  init {
    this.database = database
    this.spanInserter = DatabaseInsertAdapter(this, database, 1)
    this.spanBatchInserter = DatabaseBatchInsertAdapter(database, 1)
    DatabaseStatementAdapter(database, 1)
  }

  override suspend fun insertSpan(span: Span): Unit = f_2.a.s(database, true,
      DaoCallable(3, this, span))

  override suspend fun getSpans(): List<Span> {
    val _sql: String = "SELECT * FROM spans"
    // No parameters are bound, so the argument count is 0; DaoCallable releases this statement
    // after the rows are read.
    val _statement: x0_2 = x0_2.a(0, _sql)
    val _cancellationSignal: CancellationSignal = CancellationSignal()
    return f_2.a.r(database, _cancellationSignal,
        DaoCallable(5, this, _statement))
  }

  /**
   * Runs kind 4, which hands the list to spanBatchInserter inside one transaction.
   */
  override suspend fun deleteSpans(spans: List<Span>): Unit = f_2.a.s(database, true,
      DaoCallable(4, this, spans))
}
