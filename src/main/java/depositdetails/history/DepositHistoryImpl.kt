/*
 * Renders a deposit's transaction history by forwarding the stored deposit id and the caller's
 * modifier to ShowTransactionHistory on the injected TransactionHistoryActions.
 */
package depositdetails.history

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.telvoro.depositdetails.TransactionHistoryActions
import ru.telvoro.depositdetails.presentation.ui.compose.component.history.DepositHistory

class DepositHistoryImpl(
    private val depositId: Long,
    private val transactionHistoryActions: TransactionHistoryActions
) : DepositHistory {
    @Composable
    override fun Content(modifier: Modifier) {
        transactionHistoryActions.ShowTransactionHistory(depositId, modifier)
    }
}
