/*
 * Replaces the current account info in the withdraw screen's Success state with each emitted
 * account and keeps the other fields; any non-Success state makes the cast throw
 * ClassCastException.
 */
package app.cardless.flow

import kotlinx.coroutines.flow.FlowCollector
import ru.telvoro.cardless.domain.entity.AccountEntity
import ru.telvoro.cardless.presentation.model.withdraw.CardlessWithdrawState

/**
 * Flow collector for withdrawal account change.
 */
internal class WithdrawAccountCollector(
    private val viewModel: CardlessWithdrawViewModel
) : FlowCollector<AccountEntity> {

    override suspend fun emit(account: AccountEntity) {
        val currentSuccess = viewModel.stateData as CardlessWithdrawState.Success
        viewModel.stateData = currentSuccess.copy(currentAccountInfo = account)
    }
}
