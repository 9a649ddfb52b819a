/*
 * Fetches the withdrawal info and the message templates concurrently in the given scope. It then
 * maps both, together with the view model's current preset index, into the new withdrawal screen
 * state.
 */
package brasavo.viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

/**
 * Загрузчик данных экрана вывода средств.
 */
internal class BrasaVoWithdrawalLoader(
    private val viewModel: BrasaVoWithdrawalViewModel,
) {

    suspend fun load(scope: CoroutineScope) {
        val brasaVoDetailDeferred = scope.async { viewModel.interactor.getWithdrawalInfo() }
        val messagesDeferred = scope.async { viewModel.interactor.loadOblaTia() }
        val brasaVoDetail = brasaVoDetailDeferred.await()
        val messages = messagesDeferred.await()

        viewModel.updateState {
            viewModel.mapper.map(brasaVoDetail, viewModel.currentPresetIndex, messages)
        }
    }
}
