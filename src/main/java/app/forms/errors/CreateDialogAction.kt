/*
 * Creates a messaging dialog from a map of arguments and returns the result as an Observable. t
 * checks four entries: subject, category id, message text and attachment infos. A bad entry
 * produces an error Observable instead of a thrown exception. Valid values become a request built
 * through the repository's remote data source and its API service. The request is then nested
 * inside two data-source stages and two repository stages, in that order, and finally wrapped in
 * an ObservableOperator. Errors from the chain are handed to a DispatchFunction built on this
 * action.
 */
package app.forms.errors

import androidx.compose.foundation.layout.a1_2
import app.messages.api.TorriRioApiProvider
import app.messages.mapper.TorriRioExceptionMapper
import app.messages.repository.ModuleRepositoryFunction
import app.messages.repository.ModuleRepositoryImpl
import app.messages.repository.RepositoryFunctionAdapter
import app.rx.operators.SingleChainOperator
import app.rx.operators.SingleOperator
import app.safebox.ActionHandler2
import datasource.DialogRemoteDataSource
import dispatch.DispatchFunction
import observable.ObservableOperator
import remote.RemoteDataSourceFunction
import remote.RemoteFunctionAdapter
import ru.telvoro.core.exception.mapper.CoreExceptionMapper
import ru.telvoro.torririo.domain.entity.AttachmentInfos
import transform.RxTransformer
import io.reactivex.Observable

class CreateDialogAction(
    val moduleRepository: ModuleRepositoryImpl,
    val errorDataMapper: TorriRioExceptionMapper,
) : a1_2(RxTransformer(22)) {
    override fun t(arguments: Map<String?, Any?>?): Observable<*> {
        // A null map, or a missing or non-String subject, returns an error Observable at once, so
        // no request is ever built.
        val subject = arguments?.get("dialog_subject") as? String ?: return Observable.error<Any>(
            retrofit2.mock.b(2)
        )
        // The cast is exact: a category id stored as a Long, such as 5L, fails as? Int and ends
        // here with an error even though the number fits in an Int.
        val categoryId = arguments?.get("category_id") as? Int ?: return Observable.error<Any>(
            retrofit2.mock.b(3)
        )
        val text = arguments?.get("message_text") as? String ?: return Observable.error<Any>(
            retrofit2.mock.b(4)
        )
        // Unlike the three checks above, a missing or wrongly typed attachment entry fails with a
        // plain IllegalArgumentException.
        val attachmentInfos = (arguments?.get("attachment_infos") as? AttachmentInfos)
            ?: return Observable.error<Any>(IllegalArgumentException("attachment infos not set"))

        val repository = moduleRepository
        val dataSource = repository.remoteDataSource
        // An apiProvider of any other type throws ClassCastException here, synchronously from t,
        // rather than arriving as an Observable error.
        val apiProvider = dataSource.apiProvider as TorriRioApiProvider
        val dialog = DialogRemoteDataSource.createDialogDto(subject, categoryId, text, attachmentInfos)
        val request = apiProvider.service().createDialog(dialog)
        // The operators wrap each other from the inside out, so the data-source stages see the
        // response before the repository stages built on repository do.
        val mapped = SingleOperator(
            request,
            RemoteFunctionAdapter(RemoteDataSourceFunction(dataSource, 6), 16),
            1
        )
        val remoteHandled = SingleOperator(
            mapped,
            RemoteFunctionAdapter(RemoteDataSourceFunction(dataSource, 7), 17),
            2
        )
        val chained = SingleChainOperator(
            remoteHandled,
            RepositoryFunctionAdapter(ModuleRepositoryFunction(repository, 4), 16),
            1
        )
        val repositoryHandled = SingleOperator(
            chained,
            RepositoryFunctionAdapter(ModuleRepositoryFunction(repository, 5), 17),
            2
        )
        // onErrorResumeNext is applied last, so it receives errors raised by every stage above as
        // well as by the request itself.
        return ObservableOperator(5, repositoryHandled, DispatchFunction(ActionHandler2(7), 28))
            .onErrorResumeNext(DispatchFunction(this, 29))
    }

    companion object {
        init {
            // Reads the shared exception class list when the class is loaded.
            CoreExceptionMapper.NETWORK_EXCEPTION_CLASSES
        }
    }
}
