/*
 * Runs one of several batch writes over a list of dialog entities, with the write chosen by kind
 * when the task is called. Message replacement and attachment insertion call the repository
 * directly. The category, pruning and dialog-write steps are wrapped in blocks that
 * LazyFactory.execute runs against repository.db.
 */
package app.callbacks

import util.LazyFactory
import app.dbinfo.DialogDbEntity
import app.shared.ui.ComposeUtils
import java.util.concurrent.Callable

class DialogBatchTask(private val repository: TorriRioDaoImpl, private val items: ArrayList<DialogDbEntity>, val kind: Int) : Callable<Any?> {

    override fun call(): Any? {

        when (kind) {
            0 -> {
                return repository.replaceMessages(items)
            }
            1 -> {
                return repository.insertAttachments(items)
            }
            2 -> {
                return LazyFactory.execute(repository.db, TorriRioBatchCategories(repository, items, 1))
            }
            3 -> {
                // Kind 3 keeps only the dialogs listed in items. One placeholder is appended per
                // collected id, so a batch of three dialogs yields a NOT IN list with three
                // placeholders.
                val ids = items.map { it.dialogId }

                val query = StringBuilder().apply {
                    append("DELETE FROM dialogs WHERE id NOT in (")
                    ComposeUtils.appendPlaceholders(ids.size, this)
                    append(")")
                }.toString()

                return LazyFactory.execute(repository.db, TriggerFunction(0, query, ids))
            }
            4 -> {
                return LazyFactory.execute(repository.db, DialogsWriteBlock(repository, items, 1))
            }
            5 -> {
                val m = items
                return repository.replaceMessages(m)
            }
            6 -> {
                return repository.insertAttachments(items)
            }
            else -> {
                return repository.insertAttachments(items)
            }
        }
    }
}
