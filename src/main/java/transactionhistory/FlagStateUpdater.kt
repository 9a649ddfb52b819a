/*
 * Returns a copy of the transaction-history state with one widget field replaced by the given
 * ContentState2, its expanded flag set from enabled: selectedWidgetState for kind 0, widgetState
 * for any other kind.
 */
package transactionhistory

import categorybreakdown.ContentState2
import ru.telvoro.dorlevan.presentation.model.transactionhistory.TransactionHistoryState

class FlagStateUpdater(
    val widgetState: ContentState2,
    val enabled: Boolean,
    val kind: Int,
) : (TransactionHistoryState) -> TransactionHistoryState {

    override fun invoke(state: TransactionHistoryState): TransactionHistoryState = when (kind) {
        // selected widget state with the flag applied
        0 -> state.copy(
            selectedWidgetState = ContentState2.withExpanded(widgetState, enabled),
        )
        // widget state with the flag applied
        else -> state.copy(
            widgetState = ContentState2.withExpanded(widgetState, enabled),
        )
    }
}
