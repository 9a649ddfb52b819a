/*
 * Writes a list of entities to the database on the connection it is invoked with, using either the
 * DAO's message insert adapter or its category insert adapter depending on caseIndex.
 */
package app.callbacks

import androidx.sqlite.SQLiteConnection
import kotlin.Unit

// Inserts a list of entities through one of the DAO's insert adapters.
class DaoInsertFunction(
    @JvmField val dao: TorriRioDaoImpl,
    @JvmField val entities: List<Any?>,
    @JvmField val caseIndex: Int
) : Function1<Any?, Any?> {
    override fun invoke(p: Any?): Any? {
        val _connection2 = p as SQLiteConnection
        // caseIndex 0 inserts through the message adapter. Any other value inserts through the
        // category adapter, and both paths return Unit.
        when (caseIndex) {
            0 -> {
                dao.messageAdapter.insert(
                    _connection2,
                    entities
                )
                return Unit
            }
            else -> {
                dao.categoryAdapter.insert(
                    _connection2,
                    entities
                )
                return Unit
            }
        }
    }
}
