/*
 * Builds an Observable that calls the local DAO's deleteMessages for a dialog id and emits that id
 * once the chain completes. Failures after the id check never reach onError, because the last
 * onErrorResumeNext turns them into an emitted value from errorDataMapper, so subscribers must
 * check the type of each item they receive.
 */
package app.forms.errors

import androidx.compose.foundation.layout.a1_2
import app.ixtario.ui.AppHelper
import app.messages.database.DelegatingHandler
import app.messages.database.MessageErrorMapper as DatabaseMessageErrorMapper
import app.messages.mapper.TorriRioExceptionMapper
import app.messages.repository.DelegatingCallback
import app.messages.repository.MessageErrorMapper
import app.messages.repository.MessagesRepositoryImpl
import qo.Observable
import retrofit2.mock.b

class DeleteMessagesUseCase(
    private val messagesRepository: MessagesRepositoryImpl,
    internal val errorDataMapper: TorriRioExceptionMapper
) : a1_2(AppHelper(22)) {
    override fun t(params: Map<String, Any?>?): Observable<Any> =
        with(params) {
            // A null params map or a missing "dialog_id" makes dialogId null, which takes the else
            // branch and its error. An Int such as 5 also fails the Long check and takes that
            // branch.
            this?.get("dialog_id").let { dialogId ->
                when (dialogId) {
                    is Long -> {
                        val localDataSource = messagesRepository.localMessagesDataSource
                        localDataSource.dao.deleteMessages(dialogId)
                            .onErrorResumeNext(DelegatingHandler(DatabaseMessageErrorMapper(localDataSource, 0), 5))
                            .flatMapCompletable(DelegatingCallback(MessageErrorMapper(messagesRepository, 4), 8))
                            .onErrorResumeNext(DelegatingCallback(MessageErrorMapper(messagesRepository, 5), 9))
                            .andThen(Observable.just<Any>(dialogId))
                            .onErrorResumeNext {
                                Observable.just<Any>(errorDataMapper.map(it))
                            }
                    }

                    else -> Observable.error(b(9))
                }
            }
        }
}
