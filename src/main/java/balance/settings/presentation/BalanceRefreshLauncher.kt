/*
 * Runs one of two modes chosen by kind. Kind 0 starts a single balance load through the view
 * model's launchCoroutine. Any other kind subscribes to the update-state flow and repeats that
 * load on each emission.
 */
package balance.settings.presentation

import androidx.lifecycle.viewModelScope
import app.zalnelix.ErrorConsumer
import app.altano.SuspendTask
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

// Lambda of BalanceWidgetViewModel2: kind 0 restarts the balance loading,
// kind 1 repeats it on every balance update event.
class BalanceRefreshLauncher(
    private val kind: Int,
    private val viewModel: BalanceWidgetViewModel2,
) {
    suspend fun run() {
        // Every kind other than 0, not only 1, takes the subscription branch.
        when (kind) {
            0 -> {
                viewModel.launchCoroutine(ErrorConsumer(viewModel, 8), SuspendTask(viewModel, null, 24))
            }
            else -> {
                val flow = viewModel.updateBalanceInteractor.getUpdateState()
                val launcher = BalanceRefreshLauncher(0, viewModel)
                // The collection is bound to viewModelScope and ends when the view model is
                // cleared; run returns right after launchIn, without waiting for emissions.
                flow.onEach { launcher.run() }.launchIn(viewModel.viewModelScope)
            }
        }
    }
}
