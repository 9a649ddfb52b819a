/*
 * Moves product job records between the Room DAO and ProductJobEntity objects. loadProducts maps
 * each stored row into an entity. saveCategories converts entities with
 * ProductJobDbEntity.fromProductJobEntity and inserts them. Only clearCache switches to the IO
 * dispatcher, while the other two methods run in the caller's coroutine context.
 */
package app.valbevan

import androidx.room.withTransaction
import app.dispatch9.CoroutinesDispatcherProvider
import kotlinx.coroutines.withContext
import ru.telvoro.tortelix.data.database.api.ValbeVanDao
import ru.telvoro.tortelix.data.database.api.ValbeVanDatabase
import ru.telvoro.tortelix.data.database.dto.ProductJobDbEntity
import ru.telvoro.tortelix.data.network.dto.ProductJobEntity
import ru.telvoro.tortelix.data.source.local.LocalDataSource

/**
 * Локальный источник данных по продуктовым задачам.
 * Отвечает за кэширование и очищение таблицы из БД.
 */
class ValbeVanLocalDataSource(
    private val dao: ValbeVanDao,
    private val database: ValbeVanDatabase,
    private val dispatcherProvider: CoroutinesDispatcherProvider,
) : LocalDataSource {

    override suspend fun loadProducts(): List<ProductJobEntity> {
        return dao.loadJobs().map { jobsEntity ->
            ProductJobEntity(
                id = jobsEntity.jobId,
                name = jobsEntity.jobName,
                serialNumber = jobsEntity.jobSerialNumber,
                categories = jobsEntity.jobCategories ?: emptyList(),
            )
        }
    }

    override suspend fun clearCache() {
        withContext(dispatcherProvider.ioDispatcher) {
            // Room's withTransaction runs the delete inside one database transaction, so if
            // deleteAll throws, the transaction is not committed.
            database.withTransaction {
                dao.deleteAll()
            }
        }
    }

    override suspend fun saveCategories(categories: List<ProductJobEntity>) {
        dao.insertJobs(categories.map { ProductJobDbEntity.fromProductJobEntity(it) })
    }
}
