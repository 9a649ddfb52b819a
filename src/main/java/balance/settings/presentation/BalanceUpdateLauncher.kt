/*
 * Chooses by kind between one balance load through BalanceWidgetViewModel.launchCoroutine and a
 * subscription to update events that reruns the kind 0 path for every emitted value.
 */
package balance.settings.presentation

import androidx.lifecycle.viewModelScope
import app.zalnelix.ErrorConsumer
import app.altano.SuspendTask
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

// Лямбда BalanceWidgetViewModel: kind 0 перезапускает загрузку баланса,
// kind 1 повторяет её на каждое событие обновления баланса.
class BalanceUpdateLauncher(
    private val kind: Int,
    private val viewModel: BalanceWidgetViewModel,
) {
    suspend fun run() {
        // Any value other than 0 falls into the subscription branch.
        when (kind) {
            0 -> {
                viewModel.launchCoroutine(ErrorConsumer(viewModel, 7), SuspendTask(viewModel, null, 23))
            }
            else -> {
                val flow = viewModel.updateBalanceInteractor.getUpdateState()
                val launcher = BalanceUpdateLauncher(0, viewModel)
                // launchIn returns at once, so the caller's coroutine finishes while collection
                // keeps running in viewModelScope until the view model is cleared.
                flow.onEach { launcher.run() }.launchIn(viewModel.viewModelScope)
            }
        }
    }
}
