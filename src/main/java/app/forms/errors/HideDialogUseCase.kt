/*
 * Sends hideDialog for a dialog id through the remote data source's API, runs a DelayedTask built
 * from the repository and that id on completion, then emits the id. A null params map or a
 * "dialog_id" that is not a Long gives an error observable. Later failures are emitted as
 * errorDataMapper's mapped value instead of ending the stream in error.
 */
package app.forms.errors

import androidx.compose.foundation.layout.a1_2
import app.adapters2.DispatchingCallback as AdapterDispatchingCallback
import app.adapters2.DialogListMapper
import app.ixtario.ui.AppHelper
import app.card.credit.DispatchingCallback as CreditDispatchingCallback
import app.messages.mapper.TorriRioExceptionMapper
import app.messages.repository.DialogsRepositoryImpl
import app.messages.repository.DialogsResultMapper
import app.util.DelayedTask
import qo.Observable
import retrofit2.mock.b

class HideDialogUseCase(
    private val dialogsRepository: DialogsRepositoryImpl,
    internal val errorDataMapper: TorriRioExceptionMapper
) : a1_2(AppHelper(22)) {
    override fun t(params: Map<String, Any?>?): Observable<Any> = with(params) {
        this?.get("dialog_id").let { dialogId ->
            when (dialogId) {
                is Long -> {
                    val remoteDataSource = dialogsRepository.remoteDataSource
                    remoteDataSource.apiProvider.api().hideDialog(dialogId)
                        .onErrorResumeNext(AdapterDispatchingCallback(DialogListMapper(remoteDataSource, 3), 1))
                        .onErrorResumeNext(CreditDispatchingCallback(DialogsResultMapper(dialogsRepository, 3), 26))
                        .doOnComplete(DelayedTask(dialogsRepository, dialogId))
                        .andThen(Observable.just<Any>(dialogId)).onErrorResumeNext {
                            Observable.just<Any>(errorDataMapper.map(it))
                        }
                }

                else -> Observable.error(b(8))
            }
        }
    }
}
