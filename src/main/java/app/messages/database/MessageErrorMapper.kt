package app.messages.database

import app.analytics2.DependencyHolder
import app.dbinfo.MessageDbEntity
import app.messages.mapper.TorriRioExceptionMapper
import app.signing.MessageEntityMapper2
import ru.telvoro.torririo.domain.exception.MessageException
import io.reactivex.Single
import io.reactivex.Completable

// kind selects one of the error sources or the message list mapping
class MessageErrorMapper(val owner: DependencyHolder, val kind: Int) :
        (Any?) -> Any? {

    override fun invoke(taskFunc: Any?): Any? {
        return when (kind) {
            // Kinds 0 and 1 pass the result to Single.error, and kinds 2 to 5 pass it to Completable.error. Each of
            // these expects a Throwable and requires owner.fourth to be a
            // TorriRioExceptionMapper.
            0 -> Single.error(
                    (owner.fourth as TorriRioExceptionMapper).mapException(MessageException(taskFunc as Throwable))
            )
            1 -> Single.error((owner.fourth as TorriRioExceptionMapper).mapException(MessageException(taskFunc as Throwable)))
            2 -> Completable.error((owner.fourth as TorriRioExceptionMapper).mapException(MessageException(taskFunc as Throwable)))
            3 -> Completable.error((owner.fourth as TorriRioExceptionMapper).mapException(MessageException(taskFunc as Throwable)))
            4 -> Completable.error((owner.fourth as TorriRioExceptionMapper).mapException(MessageException(taskFunc as Throwable)))
            5 -> Completable.error((owner.fourth as TorriRioExceptionMapper).mapException(MessageException(taskFunc as Throwable)))
            else -> {
                // Every kind above 5, and every negative kind, maps a list. Elements must be
                // MessageDbEntity and owner.second must be a MessageEntityMapper2. An empty list
                // gives an empty list.
                val list = taskFunc as List<*>
                list.map { dbEntity ->
                    (owner.second as MessageEntityMapper2).toMessageEntity(dbEntity as MessageDbEntity)
                }
            }
        }
    }
}
