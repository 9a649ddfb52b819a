/*
 * Applies a balance visibility change to the transaction list. The UI constructor rewrites its
 * cached items first, and a new content state is pushed to the view model only when that call
 * reports a change.
 */
package app.continuations

import app.velsavel.compose.StateUpdateFunction
import app.transactionhistory.banner.TransactionHistoryUtils
import app.producthistory.StringIds
import ru.telvoro.businessmodel.balance.BalanceVisibility
import ru.telvoro.dorlevan.presentation.model.transactionlist.TransactionListState

internal class BalanceVisibilityLambda(private val viewModel: TransactionListViewModel) {
    suspend operator fun invoke(visibility: BalanceVisibility) {
        with(viewModel.transactionUiConstructor) {
            // updateBalanceHidden returns false when the flag is unchanged, so a repeated Hidden
            // or Shown event updates nothing.
            if (updateBalanceHidden(visibility == BalanceVisibility.Hidden)) {
                val state = viewModel.stateData
                // The cast throws if stateData is not a TransactionListState; a screen state other
                // than content ends the call without an update.
                val currentScreenState =
                    (state as TransactionListState).screenState as? TransactionListState.ScreenState.ContentScreenState
                        ?: return
                // With a custom period, a new list is built with an action button titled with the
                // previous-month string; otherwise the cached items pass through unchanged.
                val itemsNew =
                    if (TransactionHistoryUtils.hasCustomPeriod(
                            viewModel.transactionListConfig,
                            viewModel.filterEntity.period
                        )
                    ) buildActionButton(
                        viewModel.resourceManager.getString(StringIds.transactionhistory_v3_last_item_previous_month)
                    ) else items
                viewModel.updateState(StateUpdateFunction(2, currentScreenState, itemsNew))
            }
        }
    }
}
