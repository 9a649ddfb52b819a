/*
 * Runs one DownloadDbEntity write on an SQLite connection: index 0 updates the row through the
 * DAO's updateAdapter, and any other index inserts it through insertAdapter.
 */
package filedownloader.db

import androidx.sqlite.SQLiteConnection

import download.db.DownloadDbEntity

class ConnectionAction(
    val dao: FileDownloadDaoImpl,
    val entity: DownloadDbEntity,
    val index: Int
) : (SQLiteConnection) -> Unit {
    override fun invoke(conn: SQLiteConnection) {
        when (this.index) {
            0 -> dao.updateAdapter.handle(conn, entity)
            else -> dao.insertAdapter.insert(conn, entity)
        }
    }
}
