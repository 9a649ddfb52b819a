/*
 * Implements ValbeVanDao over a RoomDatabase. Both operations go through runDbOperation with a
 * BlockCallback bound to this DAO. Inserts and loads differ only in the callback used and the two
 * boolean flags passed.
 */
package app.renraria.db

import androidx.room.RoomDatabase
import callbacks.BlockCallback
import dbutil.runDbOperation
import ru.telvoro.tortelix.data.database.api.ValbeVanDao
import ru.telvoro.tortelix.data.network.dto.ProductJobEntity

class ValbeVanDaoImpl(private val db: RoomDatabase) : ValbeVanDao {
    private val blockCallback = BlockCallback(this)

    override suspend fun insertJobs(list: List<ProductJobEntity>) {
        runDbOperation(db, { blockCallback.blockInsert(blocks = list) }, false, true)
    }

    override suspend fun loadJobs(): List<ProductJobEntity> {
        return runDbOperation(db, { blockCallback.blockDispatch() }, true, false)
    }
}
