/*
 * Supplies an UPDATE statement and its parameter bindings for one of two tables, chosen by index:
 * 0 writes `downloads` rows from a DownloadDbEntity, and any other value writes `Call` rows from a
 * CallDbEntity. Room prepares the statement from createQuery and then calls bind for each entity.
 * The entity's runtime type must match the index, or the cast in bind throws ClassCastException.
 */
package filedownloader.db

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement

import download.db.DownloadDbEntity

import ru.telvoro.phonecallsdetector.data.database.dto.CallDbEntity

class EntityUpdateAdapter(
    val index: Int
) : EntityDeleteOrUpdateAdapter<Any>() {
    override fun createQuery(): String = when (this.index) {
        // Twelve placeholders: the first eleven set every column, id included, and the twelfth is
        // the WHERE key, so bind must fill exactly slots 1 to 12.
        0 -> "UPDATE OR ABORT `downloads` SET `url` = ?,`path` = ?,`fileName` = ?,`id` = ?,`headersJson` = ?,`timeQueued` = ?,`status` = ?,`totalBytes` = ?,`downloadedBytes` = ?,`lastModified` = ?,`failureReason` = ? WHERE `id` = ?"
        else -> "UPDATE `Call` SET `id` = ?,`dbUpdatedAt` = ?,`phoneNumber` = ?,`fromContactsList` = ?,`isSpam` = ?,`isFraud` = ?,`label` = ?,`categories` = ?,`date` = ?,`hasAnswered` = ?,`duration` = ?,`identifiedOnline` = ? WHERE `id` = ?"
    }

    override fun bind(statement: SQLiteStatement, entity: Any) {
        when (index) {
            0 -> {
                val download = entity as DownloadDbEntity
                statement.bindText(1, download.url)
                statement.bindText(2, download.path)
                statement.bindText(3, download.fileName)
                statement.bindLong(4, download.id.toLong())
                statement.bindText(5, download.headersJson)
                statement.bindLong(6, download.timeQueued)
                statement.bindText(7, download.status)
                statement.bindLong(8, download.totalBytes)
                statement.bindLong(9, download.downloadedBytes)
                statement.bindLong(10, download.lastModified)
                statement.bindText(11, download.failureReason)
                // The WHERE slot gets the same id as slot 4, so the row is found by its current id
                // and its key stays unchanged.
                statement.bindLong(12, download.id.toLong())
            }
            else -> {
                val call = entity as CallDbEntity
                // This query has thirteen slots, and id fills both slot 1 and the WHERE slot 13.
                statement.bindText(1, call.id)
                val dbUpdatedAt = call.dbUpdatedAt
                // A null dbUpdatedAt is stored as SQL NULL rather than as text.
                if (dbUpdatedAt == null) {
                    statement.bindNull(2)
                } else {
                    statement.bindText(2, dbUpdatedAt)
                }
                statement.bindText(3, call.phoneNumber)
                // Booleans are stored as integers, for example fromContactsList true becomes 1 and
                // false becomes 0.
                statement.bindLong(4, if (call.fromContactsList) 1L else 0L)
                statement.bindLong(5, if (call.isSpam) 1L else 0L)
                statement.bindLong(6, if (call.isFraud) 1L else 0L)
                statement.bindText(7, call.label)
                statement.bindText(8, call.categories)
                statement.bindText(9, call.date)
                statement.bindLong(10, if (call.hasAnswered) 1L else 0L)
                statement.bindLong(11, call.duration)
                // identifiedOnline is a nullable Boolean: null binds SQL NULL, true binds 1 and
                // false binds 0.
                call.identifiedOnline?.let { online -> statement.bindLong(12, online.let { if (it) 1L else 0L }) } ?: statement.bindNull(12)
                statement.bindText(13, call.id)
            }
        }
    }
}
