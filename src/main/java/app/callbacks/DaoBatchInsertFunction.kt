/*
 * Writes a list of entities to the database on the connection it is invoked with, using either the
 * DAO's attachment insert adapter or its participant insert adapter depending on caseIndex.
 */
package app.callbacks

import androidx.sqlite.SQLiteConnection
import kotlin.Unit

// Inserts a batch of entities through one of the DAO's insert adapters.
class DaoBatchInsertFunction(
    @JvmField val dao: TorriRioDaoImpl,
    @JvmField val items: ArrayList<Any?>,
    @JvmField val caseIndex: Int
) : Function1<Any?, Any?> {
    override fun invoke(p: Any?): Any? {
        val _connection2 = p as SQLiteConnection
        // caseIndex 0 uses the attachment adapter. Every other value, negatives included, goes to
        // the participant adapter, and the result is always Unit.
        when (caseIndex) {
            0 -> {
                dao.attachmentAdapter.insert(
                    _connection2,
                    items
                )
                return Unit
            }
            else -> {
                dao.participantAdapter.insert(
                    _connection2,
                    items
                )
                return Unit
            }
        }
    }
}
