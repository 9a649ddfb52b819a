/*
 * Sets a dialog's favorite flag by calling the remote API's updateDialog with a DialogFavoriteDto.
 * On completion it runs MarkMessagesReadAction with the repository, id and flag, then emits the
 * flag. "dialog_id" must be a Long and "target_status" a Boolean, otherwise an error observable is
 * returned, and the id is checked first. Later failures are emitted as errorDataMapper's mapped
 * value.
 */
package app.forms.errors

import androidx.compose.foundation.layout.a1_2
import app.adapters2.DialogListMapper
import app.adapters2.DispatchingCallback as AdapterDispatchingCallback
import app.ixtario.ui.AppHelper
import app.card.credit.DispatchingCallback as CreditDispatchingCallback
import app.messages.mapper.TorriRioExceptionMapper
import app.messages.repository.DialogsRepositoryImpl
import app.messages.repository.DialogsResultMapper
import app.messages.repository.MarkMessagesReadAction
import qo.Observable
import retrofit2.mock.b
import ru.telvoro.torririo.data.network.dto.DialogFavoriteDto

class UpdateDialogFavoriteUseCase(
    private val dialogsRepository: DialogsRepositoryImpl,
    internal val errorDataMapper: TorriRioExceptionMapper
) : a1_2(AppHelper(22)) {

    override fun t(params: Map<String, Any?>?): Observable<Any> = with(params) {
        val dialogId = this?.get("dialog_id") as? Long
        val targetStatus = this?.get("target_status") as? Boolean

        // For example, {"dialog_id" to 7L} alone returns the b(11) error, while {"dialog_id" to 7}
        // fails the Long cast and returns b(10) even when target_status is present.
        when {
            dialogId == null -> Observable.error(b(10))
            targetStatus == null -> Observable.error(b(11))

            else -> {
                val remoteDataSource = dialogsRepository.remoteDataSource
                remoteDataSource.apiProvider.api()
                    .updateDialog(
                        dialogId,
                        DialogFavoriteDto(isFavorite = targetStatus)
                    )
                    .onErrorResumeNext(AdapterDispatchingCallback(DialogListMapper(remoteDataSource, 2), 0))
                    .onErrorResumeNext(CreditDispatchingCallback(DialogsResultMapper(dialogsRepository, 2), 25))
                    .doOnComplete(MarkMessagesReadAction(dialogsRepository, dialogId, targetStatus))
                    .andThen(Observable.just<Any>(targetStatus))
                    .onErrorResumeNext {
                        Observable.just(errorDataMapper.map(it))
                    }
            }
        }
    }
}
