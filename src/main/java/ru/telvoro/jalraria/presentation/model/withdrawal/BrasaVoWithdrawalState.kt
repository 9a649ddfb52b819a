/*
 * Models the withdrawal screen as one of three CoreViewState variants: loading, an error that
 * carries no data, or content holding display text, accounts, amount and broker messages keyed by
 * string.
 */
package ru.telvoro.jalraria.presentation.model.withdrawal

import androidx.compose.runtime.Immutable
import account.selector.AccountSelectorItem
import java.math.BigDecimal
import ru.telvoro.businessmodel.account.Account
import ru.telvoro.businessmodel.broker.BrokerMessage
import ru.telvoro.core.mvvm.CoreViewState

@Immutable
sealed class BrasaVoWithdrawalState : CoreViewState {
    @Immutable
    data object Loading : BrasaVoWithdrawalState()

    /**
     * Error holds no fields, so no failure reason reaches the screen.
     */
    @Immutable
    data object Error : BrasaVoWithdrawalState()

    @Immutable
    data class Content(
        val title: String,
        val subtitle: String,
        val selectedAccountModel: AccountSelectorItem,
        val selectedAccount: Account?,
        val availableAccounts: List<Account>,
        val tip: String,
        val uifCost: UifCost,
        val taxText: String,
        val isButtonLoading: Boolean,
        val uifId: String,
        val uifAccountId: String,
        val amount: BigDecimal,
        val messages: Map<String, BrokerMessage>,
    ) : BrasaVoWithdrawalState() {
        /**
         * The cost is kept as a display string; amount is the only numeric BigDecimal field.
         */
        data class UifCost(val title: String, val description: String, val cost: String)
    }
}
