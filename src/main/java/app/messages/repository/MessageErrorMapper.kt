/*
 * Serves MessagesRepositoryImpl as an RxJava mapping function. Most kinds turn a Throwable into a
 * MessageException passed through the repository's error mapper. Kind 4 instead takes a message id
 * and sends a remote mark-as-read call, and its error path loops back into this class with kind 2.
 */
package app.messages.repository

import app.messages.api.MockApiProvider
import app.messages.remote.RemoteErrorMapper
import app.messages.remote.RemoteFunctionAdapter
import io.reactivex.Completable
import io.reactivex.Single
import ru.telvoro.torririo.domain.exception.MessageException

/**
 * Класс для обработки ошибок
 */
internal class MessageErrorMapper(
    private val repository: MessagesRepositoryImpl,
    private val kind: Int,
) : Function1<Any, Any> {

    // kind 4 отмечает сообщение прочитанным, остальные оборачивают ошибку в Single или Completable
    override fun invoke(value: Any): Any {
        // Each kind expects a different input type: Throwable for every kind but 4, and Long for
        // 4. A mismatched value fails the cast with ClassCastException.
        return when (kind) {
            0 -> Single.error<Any>(repository.errorDataMapper.mapException(MessageException(value as Throwable)))
            1 -> Single.error<Any>(repository.errorDataMapper.mapException(MessageException(value as Throwable)))
            2 -> Completable.error(repository.errorDataMapper.mapException(MessageException(value as Throwable)))
            3 -> Single.error<Any>(repository.errorDataMapper.mapException(MessageException(value as Throwable)))
            4 -> {
                val messageId = value as Long
                // An id of 0 finishes at once with no network call. For example, 0 completes
                // straight away, while 42 goes to markMessageRead(42).
                if (messageId == 0L) {
                    Completable.complete()
                } else {
                    // The API provider is cast to MockApiProvider, so any other provider type
                    // throws here. Errors are mapped first by RemoteErrorMapper and then by this
                    // class with kind 2. MessageReadCompleteAction runs only if the call completes
                    // without error.
                    val remoteMessagesDataSource = repository.remoteMessagesDataSource
                    (remoteMessagesDataSource.apiProvider as MockApiProvider).getApi()
                        .markMessageRead(messageId)
                        .onErrorResumeNext(RemoteFunctionAdapter(RemoteErrorMapper(remoteMessagesDataSource, 2), 5))
                        .onErrorResumeNext(RepositoryCallbackAdapter(MessageErrorMapper(repository, 2), 0))
                        .doOnComplete(MessageReadCompleteAction(repository, messageId))
                }
            }
            5 -> Completable.error(repository.errorDataMapper.mapException(MessageException(value as Throwable)))
            else -> Completable.error(repository.errorDataMapper.mapException(MessageException(value as Throwable)))
        }
    }
}
