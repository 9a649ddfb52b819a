/*
 * Applies a destination picked in the accounts bottom sheet to the refill form. It looks up the
 * emitted id among the broker accounts, sends the resulting state through updateValidity, and then
 * cancels the collecting scope.
 */
package dranevia.presentation.flow

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.FlowCollector
import ru.telvoro.dranevia.presentation.model.RefillState
import ru.telvoro.dranevia.presentation.model.SelectedMarketModel

class DestinationMarketCollector(
    private val viewModel: RefillViewModel,
    private val currentState: RefillState.Content,
    private val scope: CoroutineScope,
) : FlowCollector<Long> {

    override suspend fun emit(value: Long) {
        // Looks in brokerAccounts rather than availableDestinationAccounts; LoadRefillContent
        // fills both with the same list.
        val account = currentState.brokerAccounts.find { it.id == value }
        viewModel.updateValidity(
            if (account != null) {
                // When no account has the id, the state is still pushed, unchanged, so validity is
                // re-evaluated anyway.
                currentState.copy(
                    destination = SelectedMarketModel(
                        market = account,
                        state = viewModel.stateMapper.accountSelectorItemMapper.mapMoneyBalance(account, null),
                    ),
                )
            } else {
                currentState
            },
        )
        // Cancelling the scope it was given stops a collection running there, so only the first
        // selection per dialog is applied.
        scope.cancel()
    }
}
