/*
 * Receives each BalanceVisibility value and writes it into the transaction-history view model's
 * state through BalanceVisibilityStateUpdater with kind 1.
 */
package transactionhistory

import allproducts.BalanceVisibilityStateUpdater
import ru.telvoro.businessmodel.balance.BalanceVisibility
import ru.telvoro.dorlevan.presentation.model.transactionhistory.TransactionHistoryState

class BalanceVisibilityCollector(
    val viewModel: TransactionHistoryViewModel,
) : suspend (BalanceVisibility) -> Unit {

    override suspend fun invoke(visibility: BalanceVisibility) {
        viewModel.updateState { BalanceVisibilityStateUpdater(visibility, 1)(it) as TransactionHistoryState }
    }
}
