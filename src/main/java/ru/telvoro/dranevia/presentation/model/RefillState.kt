/*
 * Models the refill view as loading, error or content; content holds the chosen source and
 * destination, their candidate lists, the amount, and flags for balance, enablement and button
 * loading.
 */
package ru.telvoro.dranevia.presentation.model

import java.math.BigDecimal
import ru.telvoro.elrarix.domain.entity.MoneyBalanceEntity
import ru.telvoro.businessmodel.account.Account
import ru.telvoro.businessmodel.broker.BrokerMessage
import ru.telvoro.businessmodel.broker.InvestorType
import ru.telvoro.core.mvvm.CoreViewState

sealed class RefillState : CoreViewState {

    data object Loading : RefillState()

    data object Error : RefillState()

    data class Content(
        val type: InvestorType,
        val accounts: List<Account>,
        val source: SelectedAccountModel?,
        val availableSourceAccounts: List<Account>,
        val brokerAccounts: List<MoneyBalanceEntity>,
        val destination: SelectedMarketModel?,
        val availableDestinationAccounts: List<MoneyBalanceEntity>,
        val amount: BigDecimal,
        val formattedAmount: String,
        val isBalanceEnough: Boolean,
        val isRefillEnabled: Boolean,
        val isButtonLoading: Boolean,
        val mauterId: String,
        val messages: Map<String, BrokerMessage>
    ) : RefillState() {

        /**
         * Computed at construction, so copy() recomputes it; it is null when no source is selected
         * or when the source's account or currency is null.
         */
        val currencySymbol: String? = source?.account?.currency?.symbol
    }
}
