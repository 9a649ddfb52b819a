/*
 * Adapts TransactionHistoryActions to the TransactionItemContent interface: each history row is
 * rendered by handing its model, the mvistate value and the click callback straight to
 * showHistoryItem.
 */
package app.bravitro.history

import androidx.compose.runtime.Composable
import ru.telvoro.businessmodel.history.TransactionHistoryItemModel
import ru.telvoro.brarelin.TransactionHistoryActions
import ru.telvoro.brarelin.presentation.ui.compose.transactionslist.TransactionItemContent

class TransactionItemContentImpl(
    val actions: TransactionHistoryActions,
) : TransactionItemContent {

    @Composable
    override fun renderItem(
        model: TransactionHistoryItemModel,
        mvistate: Long,
        onClick: () -> Unit,
    ) {
        actions.showHistoryItem(
            model,
            mvistate,
            onClick
        )
    }
}
