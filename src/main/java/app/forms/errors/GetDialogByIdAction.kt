/*
 * Loads one dialog by id from the dialogs data source and returns it as an Observable. t reads a
 * Long dialog_id and nests the source call inside four stages, in this order: two data-source
 * stages, a stage built from the id and the repository, and a repository stage. The result then
 * goes through an ObservableOperator whose kind-0 DispatchingCallback requires an Iterable from an
 * ActionHandler2. Any error is caught by a kind-1 DispatchingCallback, which wraps it in
 * DialogException, maps it with errorDataMapper and re-emits it as an error.
 */
package app.forms.errors

import androidx.compose.foundation.layout.a1_2
import androidx.compose.foundation.lazy.layout.w_2
import app.messages.database.DialogsDataSourceFunction
import app.messages.mapper.TorriRioExceptionMapper
import app.messages.repository.DialogsRepositoryFunction
import app.messages.repository.DialogsRepositoryImpl
import app.messages.repository.RepositoryFunctionAdapter
import app.rx.operators.SingleOperator
import app.safebox.ActionHandler2
import lambdas.LambdaFunction
import observable.ObservableOperator
import ru.telvoro.core.exception.mapper.CoreExceptionMapper
import transform.RxTransformer
import io.reactivex.Observable

class GetDialogByIdAction(
    val dialogsRepository: DialogsRepositoryImpl,
    val errorDataMapper: TorriRioExceptionMapper
) : a1_2(RxTransformer(22)) {
    override fun t(arguments: Map<String?, Any?>?): Observable<*> {
        // The cast is exact: an id stored as an Int, such as 42, fails as? Long and returns an
        // error before any data source is touched.
        val dialogId = arguments?.get("dialog_id") as? Long ?: return Observable.error<Any>(
            retrofit2.mock.b(5)
        )
        val repository = dialogsRepository
        val dataSource = repository.dataSource
        val mapped = SingleOperator(
            dataSource.dialogsSource.getDialog(dialogId),
            RepositoryFunctionAdapter(DialogsDataSourceFunction(dataSource, 0), 28),
            1
        )
        val sourceHandled = SingleOperator(
            mapped,
            RepositoryFunctionAdapter(DialogsDataSourceFunction(dataSource, 3), 29),
            2
        )
        val fallback = SingleOperator(
            sourceHandled,
            LambdaFunction(w_2(2, dialogId, repository), 23),
            2
        )
        val repositoryHandled = SingleOperator(
            fallback,
            LambdaFunction(DialogsRepositoryFunction(repository, 1), 24),
            2
        )
        return ObservableOperator(5, repositoryHandled, DispatchingCallback(ActionHandler2(8), 0))
            .onErrorResumeNext(DispatchingCallback(this, 1))
    }

    companion object {
        init {
            // Reads the shared exception class list when the class is loaded.
            CoreExceptionMapper.NETWORK_EXCEPTION_CLASSES
        }
    }
}
