/*
 * Reloads the filter options for the view model's current list config.
 */
package app.continuations

internal class FilterRefreshLambda(private val viewModel: TransactionListViewModel) {
    suspend operator fun invoke() {
        viewModel.transactionFilterInteractor.loadFilterOptions(viewModel.transactionListConfig)
    }
}
