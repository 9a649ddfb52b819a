/*
 * Implements CallDao on top of a RoomDatabase. Each method wraps its work in a small callable
 * object and passes it, with the database and two boolean flags, to LazyFactory.execute, then
 * returns that call's result.
 */
package phonecalls.dao

import app.bridge.ResultAdapter
import androidx.room.RoomDatabase
import dbutil.LazyFactory
import app.auth.mapping.CaseDispatcher
import app.callbacks.EntityInsertAdapter
import app.lambdas3.SwitchLambda
import ru.telvoro.phonecallsdetector.data.database.api.CallDao
import ru.telvoro.phonecallsdetector.data.database.dto.CallDbEntity
import filedownloader.db.EntityUpdateAdapter

class CallDaoImpl(
  val __db: RoomDatabase,
) : CallDao {
  /**
   * Built once per DAO instance from an insert adapter and an update adapter for CallDbEntity.
   */
  val __insertAdapterOfCallDbEntity =
      ResultAdapter<CallDbEntity>(EntityInsertAdapter(7), EntityUpdateAdapter(1))

  override suspend fun insertCall(callDbEntity: CallDbEntity) {
    // The DAO itself is handed in along with the entity.
    val _stmtInvoke = SwitchLambda(11, (this), (callDbEntity))
    return LazyFactory.execute(__db, _stmtInvoke, false, true)
  }

  override suspend fun findCalls(): List<CallDbEntity?> {
    val _stmtInvoke = CaseDispatcher(20)
    // The flag pair here is the reverse of the one insertCall passes.
    return LazyFactory.execute(__db, _stmtInvoke, true, false)
  }
}
