/*
 * Marks a dialog entry as read or unread in the local database as a fire-and-forget side effect.
 * It is run as an RxJava Action and the repository gives it the local source.
 */
package app.messages.repository

import app.card.credit.DispatchingCallback
import app.core.util.ActionLambda
import app.creditcard.items.AppCallbackHandler
import app.messages.database.DelegatingHandler
import app.messages.database.DialogResultMapper
import app.scheduling.SchedulerBootstrap
import io.reactivex.functions.Action

internal class MarkMessagesReadAction(
    private val repository: DialogsRepositoryImpl,
    private val messageId: Long,
    private val markAsRead: Boolean
) : Action {

    /**
     * Returns at once. The update is subscribed on SchedulerBootstrap.secondService, and the
     * Disposable is not kept.
     */
    override fun run() {
        val localDialogsDataSource = repository.localDialogsDataSource
        // The single id is wrapped in a list because updateDialogs takes a batch. A failure goes
        // to the delegating handler first, and anything that is still an error reaches
        // DispatchingCallback.
        localDialogsDataSource.dao.updateDialogs(
            listOf(messageId),
            markAsRead
        )
            .onErrorResumeNext(DelegatingHandler(DialogResultMapper(localDialogsDataSource, 4), 0))
            .subscribeOn(SchedulerBootstrap.secondService)
            .subscribe(ActionLambda(25), DispatchingCallback(AppCallbackHandler(3), 19))
    }
}
