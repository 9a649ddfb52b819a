/*
 * Implements TransactionHistoryContent by handing each history item to TransactionHistoryActions,
 * along with the caller's click handler and the primary background colour as a number.
 */
package app.templates.events

import androidx.compose.runtime.Composable
import app.ui.theme.ColorTokens
import ru.telvoro.businessmodel.history.TransactionHistoryItemModel
import ru.telvoro.valvorio.TransactionHistoryActions
import ru.telvoro.valvorio.presentation.ui.compose.TransactionHistoryContent

internal class TransactionHistoryContentImpl(
    private val transactionHistoryActions: TransactionHistoryActions,
) : TransactionHistoryContent {

    @Composable
    override fun bindTransactionItem(
        model: TransactionHistoryItemModel,
        onClick: () -> Unit,
    ) {
        // Color.value is a packed ULong. toLong keeps its bit pattern, so the number passed as sub
        // can be negative.
        transactionHistoryActions.showHistoryItem(
            item = model,
            sub = ColorTokens.backgroundPrimary.value.toLong(),
            onClick = onClick,
        )
    }
}
