/*
 * Creates a dialog and signs it in a single request, returning the result as an Observable. t
 * requires a subject, a category id and a non-empty attachment list. Each failed check yields an
 * error Observable holding an ActionCallback that names the offending key, while message text may
 * be absent. The request then passes through one remote data-source stage and one repository
 * stage. It is converted with h(), and any error is handed to a DispatchFunction built on this
 * action.
 */
package app.forms.errors

import androidx.compose.foundation.layout.a1_2
import app.messages.api.TorriRioApiProvider
import app.messages.mapper.TorriRioExceptionMapper
import app.messages.repository.ModuleRepositoryFunction
import app.messages.repository.ModuleRepositoryImpl
import app.messages.repository.RepositoryFunctionAdapter
import app.rx.operators.SingleOperator
import datasource.DialogRemoteDataSource
import dispatch.DispatchFunction
import remote.RemoteDataSourceFunction
import remote.RemoteFunctionAdapter
import ru.telvoro.core.exception.mapper.CoreExceptionMapper
import ru.telvoro.torririo.domain.entity.AttachmentInfos
import transform.RxTransformer
import io.reactivex.Observable

class CreateSignedDialogAction(
    val moduleRepository: ModuleRepositoryImpl,
    val errorDataMapper: TorriRioExceptionMapper,
) : a1_2(RxTransformer(22)) {
    override fun t(arguments: Map<String?, Any?>?): Observable<*> {
        val subject = arguments?.get("dialog_subject") as? String ?: return Observable.error<Any>(
            ActionCallback("dialog_subject", 0)
        )
        // The cast is exact: a category id stored as a Long, such as 5L, fails as? Int and returns
        // an error before the attachment checks run.
        val categoryId = arguments?.get("category_id") as? Int ?: return Observable.error<Any>(
            ActionCallback("category_id", 0)
        )
        // Text is optional here: a missing or non-String value becomes null and is still passed to
        // createDialogDto.
        val text = arguments?.get("message_text") as? String
        val attachmentInfos =
            arguments?.get("attachment_infos") as? AttachmentInfos ?: return Observable.error<Any>(
                ActionCallback(
                    "attachment_infos", 0
                )
            )

        // A signed dialog needs at least one attachment, so an empty list fails with the same key
        // as a missing one.
        if (attachmentInfos.infos.isEmpty()) return Observable.error<Any>(
            ActionCallback(
                "attachment_infos", 0
            )
        )

        val repository = moduleRepository
        val dataSource = repository.remoteDataSource
        // An apiProvider of any other type throws ClassCastException synchronously from t instead
        // of producing an error Observable.
        val apiProvider = dataSource.apiProvider as TorriRioApiProvider
        val dialog = DialogRemoteDataSource.createDialogDto(subject, categoryId, text, attachmentInfos)
        val request = apiProvider.service().createAndSignDialog(dialog)
        // Only two stages wrap this request, one bound to the data source and one to the
        // repository, with the data-source stage innermost.
        val remoteHandled = SingleOperator(
            request,
            RemoteFunctionAdapter(RemoteDataSourceFunction(dataSource, 0), 13),
            2
        )
        val repositoryHandled = SingleOperator(
            remoteHandled,
            RepositoryFunctionAdapter(ModuleRepositoryFunction(repository, 0), 14),
            2
        )
        return repositoryHandled
            .h()
            .onErrorResumeNext(DispatchFunction(this, 27))
    }

    companion object {
        init {
            // Reads the shared exception class list when the class is loaded.
            CoreExceptionMapper.NETWORK_EXCEPTION_CLASSES
        }
    }
}
