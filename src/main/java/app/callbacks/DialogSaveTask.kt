/*
 * Saves a single dialog through one of two write paths, each run by LazyFactory.execute against
 * repository.db.
 */
package app.callbacks

import util.LazyFactory
import app.dbinfo.DialogDbEntity
import app.lambdas3.FlowCollectorLambda
import java.util.concurrent.Callable

class DialogSaveTask(private val repository: TorriRioDaoImpl, val dialog: DialogDbEntity, val kind: Int) : Callable<Any?> {

    override fun call(): Any? {
        when (kind) {
            0 -> {
                val dialogs = listOf(dialog)
                return LazyFactory.execute(repository.db, DialogsWriteBlock(repository, dialogs, 1))
            }
            else -> {
                // Any kind other than 0 writes a copy whose status is set to null, so the dialog
                // held by this task is left unchanged.
                val dialogToSave = dialog.copy(status = null)
                return LazyFactory.execute(repository.db, FlowCollectorLambda(12, repository, dialogToSave))
            }
        }
    }



}
