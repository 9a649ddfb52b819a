/*
 * Each DAO call is handed to shared helpers. insert and update wrap the entity in a
 * ConnectionAction (index 1 inserts, index 0 updates) and run it through
 * LazyFactory.performSuspending. The deletes pass indexed connection blocks to the same helper,
 * and observeById builds a QueryStream registered on the `downloads` table.
 */
package filedownloader.db

import androidx.room.RoomDatabase

import app.callbacks.IndexedInsertAdapter

import app.ui.compose.ConnectionBlock

import dbops.LazyFactory

import download.db.DownloadDbEntity

import flows.FlowBuilders

import idblocks.IdConnectionBlock

import streams.QueryStream

import ru.telvoro.filedownloaderV2.data.database.api.FileDownloadDao

/**
 * FileDownloadDaoImpl is a DAO (Data Access Object) implementation for the FileDownloadDao interface.
 *
 * For a detailed explanation of each method, see [FileDownloadDao].
 */
class FileDownloadDaoImpl(
    __db: RoomDatabase,
) : FileDownloadDao {

    val db: RoomDatabase = __db
    val insertAdapter = run { IndexedInsertAdapter(5) }
    /**
     * Index 0 selects the `downloads` UPDATE in EntityUpdateAdapter; ConnectionAction reads this
     * field when its own index is 0.
     */
    val updateAdapter = run { EntityUpdateAdapter(0) }

    override suspend fun insert(
        entity: DownloadDbEntity,
    ) {
        LazyFactory.performSuspending(db, ConnectionAction(this, entity, 1), false, true)
    }

    override suspend fun update(
        entity: DownloadDbEntity,
    ) {
        LazyFactory.performSuspending(db, ConnectionAction(this, entity, 0), false, true)
    }

    override fun observeById(
        id: Int
    ): QueryStream<List<DownloadDbEntity>> = FlowBuilders.createFlow(
        db,
        false,
        arrayOf("downloads"),
        IdConnectionBlock(id, 14)
    )

    override suspend fun delete() = LazyFactory.performSuspending(db, ConnectionBlock(25), true, false)

    override suspend fun deleteById(id: Int) = LazyFactory.performSuspending(db, IdConnectionBlock(id, 13), true, false)
}
