/*
 * Provides the salary account's external widget by passing the account id and the refresh event
 * flow straight to the transactions history actions.
 */
package salaryaccount.widget

import androidx.compose.runtime.Composable
import kotlinx.coroutines.flow.Flow
import ru.telvoro.salaryaccount.TransactionsHistoryActions
import ru.telvoro.salaryaccount.presentation.ui.compose.widgets.ExternalWidgets

class ExternalWidgetsImpl(
    private val transactionsHistoryActions: TransactionsHistoryActions
) : ExternalWidgets {
    @Composable
    override fun Widget(salaryAccountId: Long, forceRefreshEvents: Flow<Unit>) {
        // This call runs again on each recomposition of Widget, and this class keeps no state of
        // its own.
        transactionsHistoryActions.showTransactionsHistory(salaryAccountId, forceRefreshEvents)
    }
}
