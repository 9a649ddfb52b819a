/*
 * Builds the conversations stream for a ModuleRepositoryImpl. subscribe reads stored dialogs from
 * the local data source and the conversations tree from the remote API. The remote result goes
 * through two CategoryErrorMapper stages, then RepositoryErrorHandler kinds 2 and 3. The local
 * chain is then combined with the remote chain and handed to EmitterCallback, ErrorDelegate and
 * EmitterCompleteAction wrappers bound to the emitter. apply wraps any throwable in
 * MessageException, maps it with the repository's errorDataMapper and returns it as an Observable
 * error.
 */
package app.messages.repository

import app.rx.EventTarget
import io.reactivex.ObservableOnSubscribe
import io.reactivex.functions.Function
import app.messages.api.TorriRioApiProvider
import app.animation7.ErrorDelegate
import app.messages.database.CategoryErrorMapper
import app.adapters2.RemoteFunctionAdapter
import ru.telvoro.torririo.domain.exception.MessageException
import io.reactivex.Observable

class ConversationsLoader (

    val repository: ModuleRepositoryImpl
) : Function<Any, Any>,
    ObservableOnSubscribe<Any> {


    override fun subscribe(emitter: EventTarget) {
        val repository = this.repository
        // Operator mode 0 chains a source, 1 transforms the value, 2 resumes on error.
        val local = cp.h_2(repository.localDataSource.dialogs(), DelegatingCallback(RepositoryErrorHandler(repository, 1), 12), 2)

        val remoteDataSource = repository.remoteDataSource
        // The remote target must be a TorriRioApiProvider; any other target throws
        // ClassCastException before any stream is built.
        val conversations = (remoteDataSource.target as TorriRioApiProvider).api().conversationsTree()
        val mapped = cp.h_2(conversations, RemoteFunctionAdapter(CategoryErrorMapper(remoteDataSource, 1), 11), 1)
        val remote = cp.h_2(mapped, RemoteFunctionAdapter(CategoryErrorMapper(remoteDataSource, 2), 12), 2)
        // RepositoryErrorHandler kind 2 takes the remote dialog list, inserts it through the local
        // DAO and builds a fresh read of local dialogs.
        val saved = cp.h_2(remote, DelegatingCallback(RepositoryErrorHandler(repository, 2), 13), 0)
        val recovered = cp.h_2(saved, DelegatingCallback(RepositoryErrorHandler(repository, 3), 15), 2)

        local.c(recovered).b(
            DelegatingCallback(EmitterCallback(emitter, 3), 10),
            DelegatingCallback(ErrorDelegate(22, emitter, repository), 11),
            EmitterCompleteAction(emitter, 3)
        )

    }
    override fun apply(t: Any): Any {
        // The argument must be a Throwable, or the cast throws instead of producing an error
        // stream.
        val mapException = repository.errorDataMapper.mapException(MessageException(t as Throwable))
        return Observable.error<Any>(mapException)
    }
}
