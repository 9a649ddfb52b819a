/*
 * Sets the favorite flag on every listed dialog row in one transaction and returns Unit.
 */
package app.callbacks

import java.util.concurrent.Callable

class FavoriteDialogsUpdate(
    @JvmField val repository: TorriRioDaoImpl,
    @JvmField val dialogIds: List<*>,
    @JvmField val favorite: Boolean,
) : Callable<Any?> {

    override fun call(): Any? {
        val sql = buildString {
            append("UPDATE dialogs SET favorite=? WHERE id in (")
            appendPlaceholders(dialogIds.size, this)
            append(")")
        }
        executeTransaction(repository.db) {
            // Bind order matches the SQL: favorite fills the first ?, then each id fills one IN
            // placeholder in list order.
            execute(sql, arrayOf<Any?>(favorite) + dialogIds.toTypedArray())
        }
        return Unit
    }
}
