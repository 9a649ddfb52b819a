/*
 * Copies each new balance visibility into the view model state when that state is
 * BalanceWidgetState.Balance, and leaves Loading, Error or any other state untouched.
 */
package balance.settings.presentation

import ru.telvoro.balanceV2.presentation.model.balancewidget.BalanceWidgetState
import ru.telvoro.businessmodel.balance.BalanceVisibility

// Переносит новую видимость баланса в текущее состояние BalanceWidgetState.Balance.
class VisibilityStateUpdater(
    private val viewModel: BalanceWidgetViewModel,
) {
    suspend fun run(visibility: BalanceVisibility) {
        val newState = viewModel.stateData
        // The as? cast followed by ?.copy gives null for any non-Balance state, and the check
        // below turns that case into a no-op.
        val copied = (newState as? BalanceWidgetState.Balance)?.copy(balanceVisibility = visibility)
        if (copied != null) {
            viewModel.updateState(copied)
        }
    }
}
