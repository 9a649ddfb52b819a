/*
 * Maps a value emitted by a reactive chain to its next step, with kind choosing both how the
 * untyped input is cast and what is returned. Several kinds build pipelines from repository
 * queries. Kinds 5 and 6 wrap DialogDeleteTask and DialogSaveTask (each with kind 1), and kind 2
 * reuses a kind-6 mapper to save the dialog it loads. Only kinds outside 0 to 7 reach the final
 * branch, which treats the input as a list of dialogs and looks up their categories.
 */
package app.callbacks

import accruals.viewmodel.InvoicesUpdateLambda
import app.dbinfo.DialogDbEntity
import app.dbinfo.MessageDbEntity
import app.fallbacks.ResumeErrorLambda
import app.functions.LcsFunction
import app.shared.ui.ComposeUtils
import io.reactivex.Single

class QueryMapper(private val repository: TorriRioDaoImpl, val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
           0 -> {
               // Picks the message at index repository.cacheHolder. If that index is out of range,
               // a new MessageDbEntity is returned instead of throwing; for example, a two-item
               // list with index 5 gives the empty entity.
               return (p1 as List<MessageDbEntity>).getOrElse(repository.cacheHolder) { MessageDbEntity() }
           }
            1 -> {
                val d = p1 as DialogDbEntity
                val categories = repository.getCategoriesByIds(listOf(d.dialogId))
                return cp.h_2(categories, LcsFunction(25, ErrorResumeSingle2(d, 0)), 1)
            }

            2 -> {
                // Finds the dialog that owns this message and feeds it to a kind-6 mapper, which
                // saves it with its status cleared. The outer call attaches ResumeErrorLambda(26)
                // to that save.
                val dialogId = (p1 as MessageDbEntity).dialogId

                val dialogObservable = repository.dialogFlowById(dialogId)

                val dialogSave = QueryMapper(repository, 6)

                val lcsFun = LcsFunction(28, dialogSave)

                val saveCompletable = cp.j_2(0, dialogObservable, lcsFun)

                return cp.j_2(3, saveCompletable, LcsFunction(29, ResumeErrorLambda(26)))
            }

            3 -> {
                val messages = p1 as List<MessageDbEntity>
                // Loads attachments for every message in the list with a single IN query, rather
                // than one query per message.
                val ids = messages.map { it.messageId }

                val query = StringBuilder().apply {
                    append("SELECT * FROM attachments WHERE messageId IN (")
                    ComposeUtils.appendPlaceholders(ids.size, this)
                    append(")")
                }.toString()

                val db = repository.db
                val triggerFun = TriggerFunction(1, query, ids)

                // The query runs as a Maybe on Room's query context, which must not carry a Job
                val queryContext = db.getQueryContext()
                val jobKey = yp.c1_2.o
                val context = queryContext.minusKey(jobKey)
                val queryLambda = androidx.room.y0_2(db, triggerFun, null, 0)
                if (context[jobKey] != null) {
                    throw IllegalArgumentException(
                        "Maybe context cannot contain job in it.Its lifecycle should be managed via Disposable handle. Had $context"
                    )
                }
                val attachmentsMaybe = zo.c_2(a0.x_2(13, context, queryLambda), 0)
                // Single.just(emptyList()) is supplied as the alternative to the attachments
                // Maybe, giving the chain a list value to fall back on.
                val attachmentsOrEmpty = cp.d_2(4, attachmentsMaybe, Single.just(emptyList<Any>()))
                val attachments = cp.h_2(attachmentsOrEmpty, PassportStateLambda(QueryErrorLambda(1), 9), 2)

                // The original messages travel with the attachment result into
                // InvoicesUpdateLambda(messages, 22).
                return cp.h_2(attachments, PassportStateLambda(InvoicesUpdateLambda(messages, 22), 6), 1)
            }

            4 -> {
                return repository.queryDeletedDialog(p1 as Long)
            }
            5 -> {
                return xo.c_2(DialogDeleteTask(repository, p1 as List<Long>, 1), 2)
            }
            6 -> {
                return xo.c_2(DialogSaveTask(repository, p1 as DialogDbEntity, 1), 2)
            }

            7 -> {
                val dialogId = (p1 as List<MessageDbEntity>)
                // Pushes the message list into repository.messagesSubject and returns whatever
                // onNext returns.
                return repository.messagesSubject.onNext(dialogId)
            }

        }
        // Fallback for any other kind: fetches categories for all dialog ids in one call and
        // passes the dialogs to InvoicesUpdateLambda(dialogs, 23) for the step that follows.
        val dialogs = p1 as List<DialogDbEntity>
        val ids = dialogs.map { it.dialogId }
        return cp.h_2(
            repository.getCategoriesByIds(ids),
            PassportStateLambda(InvoicesUpdateLambda(dialogs, 23), 8),
            1
        )
    }


}
