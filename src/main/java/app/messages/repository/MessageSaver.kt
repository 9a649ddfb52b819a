/*
 * Writes fetched messages into the local message database under a given dialog id. It is used as a
 * callback function: kind 0 takes one MessageEntity and every other kind takes a list. Each call
 * maps the entities to models, forces their dialogId and starts the insert at once, without
 * returning a stream.
 */
package app.messages.repository

import app.core.util.ActionLambda
import app.creditcard.items.AppCallbackHandler
import app.messages.database.DelegatingHandler
import app.messages.database.MessageResultMapper
import mapping.MultiRoleCallback
import ru.telvoro.torririo.data.database.api.TorriRioDao
import ru.telvoro.torririo.domain.entity.MessageEntity

/**
 * dialogId comes from the constructor, so one instance always writes into the same dialog.
 */
internal class MessageSaver(
    private val repository: MessagesRepositoryImpl,
    private val dialogId: Long,
    private val kind: Int,
) : Function1<Any, Unit> {

    // kind 0 сохраняет одно сообщение, остальные — список сообщений диалога
    override fun invoke(value: Any) {
        when (kind) {
            0 -> {
                // A value that is not a MessageEntity throws ClassCastException before anything is
                // written.
                val messageEntity = value as MessageEntity
                val localMessagesDataSource = repository.localMessagesDataSource
                val dao = localMessagesDataSource.dao as TorriRioDao
                val messageModel = (localMessagesDataSource.mapper as MultiRoleCallback).toMessageModel(messageEntity)
                // The copy replaces whatever dialogId the mapped model had, so the row is filed
                // under the constructor's dialog. The subscription is not kept, and no scheduler
                // is set here.
                dao.insertMessages(dialogId, listOf(messageModel.copy(dialogId = dialogId)))
                    .onErrorResumeNext(DelegatingHandler(MessageResultMapper(localMessagesDataSource, 5), 8))
                    .subscribe(ActionLambda(26), RepositoryCallbackAdapter(AppCallbackHandler(4), 5))
            }
            else -> {
                // The list is untyped, and each element is cast on its own, so one foreign element
                // aborts the whole mapping before the insert. An empty list still reaches
                // insertMessages with no models.
                val messages = value as List<*>
                val localMessagesDataSource = repository.localMessagesDataSource
                val dao = localMessagesDataSource.dao as TorriRioDao
                val messageModels = messages.map {
                    (localMessagesDataSource.mapper as MultiRoleCallback)
                        .toMessageModel(it as MessageEntity)
                        .copy(dialogId = dialogId)
                }
                // The same insert as kind 0, but with different handler and callback arguments for
                // the batch path.
                dao.insertMessages(dialogId, messageModels)
                    .onErrorResumeNext(DelegatingHandler(MessageResultMapper(localMessagesDataSource, 2), 4))
                    .subscribe(ActionLambda(26), RepositoryCallbackAdapter(AppCallbackHandler(5), 6))
            }
        }
    }
}
