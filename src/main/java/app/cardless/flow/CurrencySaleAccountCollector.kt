/*
 * Stores each emitted account as the current account info of the sale screen's Success state and
 * keeps every other field; the cast throws ClassCastException if the state is anything else when
 * an account arrives.
 */
package app.cardless.flow

import kotlinx.coroutines.flow.FlowCollector
import ru.telvoro.cardless.domain.entity.AccountEntity
import ru.telvoro.cardless.presentation.model.currencysale.CardlessCurrencySaleState

/**
 * Flow collector for currency sale account change.
 */
internal class CurrencySaleAccountCollector(
    private val viewModel: CurrencySaleViewModel
) : FlowCollector<AccountEntity> {

    override suspend fun emit(value: AccountEntity) {
        viewModel.stateData = (viewModel.stateData as CardlessCurrencySaleState.Success)
            .copy(currentAccountInfo = value)
    }
}
