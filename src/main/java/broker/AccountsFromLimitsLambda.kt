/*
 * Turns the creation state's limits into Account objects and hands them, with the optional cursor,
 * to the router's accounts flow, feeding every value that flow emits into the owner's state. All
 * of this happens inside one suspending invoke, which returns only when that flow finishes.
 */
package broker

import kotlinx.coroutines.CoroutineScope
import ru.telvoro.businessmodel.account.Account
import ru.telvoro.businessmodel.currency.Currency
import ru.telvoro.brinenor.presentation.model.OrderCreateState

internal class AccountsFromLimitsLambda(
    private val creationState: OrderCreateState.OrderDataState.Creation,
    private val owner: OrderCreateViewModel,
    private val cursor: Long?) {

    suspend operator fun invoke(scope: CoroutineScope) {
        val accounts = creationState.limits.map { limit ->
            with(owner.limitsToAccountMapper) {
                // Account name comes from the trade messages, keyed by investor type and market
                val name = creationState.tradeMessages.getOrDefault(
                    "trade.%s.account.%s".format(
                        limit.agreement.investorType.name.lowercase(),
                        creationState.market.name.lowercase()
                    ),
                    limit.agreement.name
                )
                val amount = limit.balance.amount.toDouble()
                val currency = Currency.Factory.create(limit.balance.currency.id)
                Account(limit.id, arrangementName = name, balanceAmount = amount, balanceCurrency = currency)
            }
        }
        // collect suspends here until the flow completes, so each emitted value reaches
        // updateState in emission order.
        owner.router.accountsFlow(accounts, cursor).collect {
            scope.run { owner.updateState(it) }
        }
    }
}
