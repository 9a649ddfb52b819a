/*
 * Applies a source account chosen in the bottom sheet to the refill form. It keeps or replaces the
 * destination so its currency matches the new source, and resets the amount to zero in that
 * currency. It then calls updateValidity and cancels the collecting scope.
 */
package dranevia.presentation.flow

import app.holder.FormatConfig
import java.math.BigDecimal
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.FlowCollector
import ru.telvoro.dranevia.presentation.model.RefillState
import ru.telvoro.dranevia.presentation.model.SelectedAccountModel
import ru.telvoro.dranevia.presentation.model.SelectedMarketModel

class SourceAccountCollector(
    private val viewModel: RefillViewModel,
    private val currentState: RefillState.Content,
    private val scope: CoroutineScope,
) : FlowCollector<Long> {

    override suspend fun emit(value: Long) {
        var state = currentState
        // Searches all bank accounts, not only availableSourceAccounts. An unknown id leaves the
        // state unchanged, but it is still validated and the scope is still cancelled.
        currentState.accounts.find { it.id == value }?.let { account ->
            val currency = requireNotNull(account.currency)
            // Keep the current destination if its currency matches, otherwise pick one in the new currency
            val destination = when (currency == state.destination?.market?.balance?.currency) {
                true -> state.destination?.market
                else -> state.availableDestinationAccounts.find { it.balance.currency == currency }
            }
            state = state.copy(
                source = SelectedAccountModel(
                    account = account,
                    state = viewModel.stateMapper.accountSelectorItemMapper.mapAccount(account),
                ),
                destination = destination?.let { balance ->
                    SelectedMarketModel(
                        market = balance,
                        state = viewModel.stateMapper.accountSelectorItemMapper.mapMoneyBalance(balance, null),
                    )
                },
                amount = BigDecimal.ZERO,
                formattedAmount = viewModel.stateMapper.priceFormatter.format(
                    input = BigDecimal.ZERO,
                    formatConfig = FormatConfig(currency.symbol),
                ),
            )
        }
        viewModel.updateValidity(state)
        scope.cancel()
    }
}
