package app.cardless.flow

import ru.telvoro.cardless.presentation.model.withdraw.CardlessWithdrawState

/**
 * Coroutine action for loading button state.
 */
internal class MarkWithdrawEnabledCoroutine(
    private val viewModel: CardlessWithdrawViewModel
) {
    suspend operator fun invoke() {
        // Sets isPrimaryButtonLoading on the current state. The cast throws ClassCastException unless the state
        // is Success.
        viewModel.stateData = (viewModel.stateData as CardlessWithdrawState.Success)
            .copy(isPrimaryButtonLoading = true)
    }
}
