/*
 * Marks dialogs as deleted by id when kind is 0. Any other kind hands the same ids to the
 * repository's message replacement instead.
 */
package app.callbacks

import util.LazyFactory
import app.shared.ui.ComposeUtils
import java.util.concurrent.Callable

class DialogDeleteTask(private val repository: TorriRioDaoImpl, private val ids: List<Long>, val kind: Int) : Callable<Any?> {

    override fun call(): Any? {

        when (kind) {
            0 -> {
                // This is a soft delete: rows stay in the table with deleted set to 1, and one
                // placeholder is appended per id.
                val query = StringBuilder().apply {
                    append("UPDATE dialogs SET deleted=1 WHERE id in (")
                    ComposeUtils.appendPlaceholders(ids.size, this)
                    append(")")
                }.toString()

                val sqlFun = SqlFunction(query, ids, 0)

                return LazyFactory.execute(repository.db, sqlFun)
            }
            else -> {
                return repository.replaceMessages(ids)
            }
        }

    }

}
