/*
 * Handles a repeated tab tap on the transaction list, only while content is shown: a scrolled list
 * is sent back to the start, otherwise the list, banner and additional data are reloaded unless a
 * refresh is running, and the chosen action is tracked in analytics.
 */
package app.continuations

import ru.telvoro.dorlevan.presentation.model.transactionlist.TransactionListCommand
import ru.telvoro.dorlevan.presentation.model.transactionlist.TransactionListState

class TabReselectHandler(val viewModel: TransactionListViewModel) : suspend (Unit) -> Unit {

    override suspend fun invoke(ignored: Unit) {
        val state = viewModel.stateData.screenState
        if (state is TransactionListState.ScreenState.ContentScreenState) {
            val amplitudePeriod: String
            if (viewModel.lastFirstVisiblePosition > 0) {
                viewModel.commands.post(TransactionListCommand.ScrollToStart)
                amplitudePeriod = "auto_scrolled_up_by_tabbar"
            } else {
                val screenState = viewModel.stateData.screenState
                // A refresh already in progress returns before any reload and before the analytics
                // event.
                if (screenState is TransactionListState.ScreenState.ContentScreenState && screenState.isRefreshing) {
                    // already refreshing, skip
                    return
                }
                amplitudePeriod = "updated_by_tabbar"
                TransactionListViewModel.loadTransactions(viewModel, 0, false, 5)
                viewModel.loadBanner()
                viewModel.loadAdditionalData()
            }
            viewModel.amplitudeAnalytics.track(viewModel.transactionListConfig, amplitudePeriod)
        }
    }
}
