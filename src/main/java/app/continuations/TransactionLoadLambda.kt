/*
 * Runs one suspended step chosen by the stage given at construction. Stage 0 loads the page after
 * the constructor's last position. Stages 1 and 2 load category data for common history, or the
 * bottom period for any other config. Any other stage logs the operation type filter and waits for
 * a router result.
 */
package app.continuations

import ru.telvoro.dorlevan.domain.model.TransactionListConfig

internal class TransactionLoadLambda(
    private val stage: Int,
    private val viewModel: TransactionListViewModel
) {
    suspend operator fun invoke() {
        when (stage) {
            // If the constructor is a TransactionUiBuilder, lastPosition starts at -1, so the
            // first page requested is 0.
            0 -> viewModel.loadPage(
                viewModel.transactionUiConstructor.lastPosition + 1,
                false,
                false
            )
            1 -> {
                // For common history, stage 1 also logs the period and type filter and loads
                // categories, while stage 2 loads only category options. For other configs, both
                // stages load the bottom period.
                if (viewModel.transactionListConfig is TransactionListConfig.CommonHistory) {
                    viewModel.amplitudeAnalytics.logPeriodAndTypeFilter(
                        viewModel.filterEntity.period,
                        viewModel.filterEntity.operationTypeFilter,
                        false
                    )
                    viewModel.transactionFilterInteractor.loadCategories()
                } else {
                    viewModel.bottomPeriodInteractor.loadBottomPeriod()
                }
            }
            2 -> {
                if (viewModel.transactionListConfig is TransactionListConfig.CommonHistory) {
                    viewModel.transactionFilterInteractor.loadCategoryOptions()
                } else {
                    viewModel.bottomPeriodInteractor.loadBottomPeriod()
                }
            }
            else -> {
                viewModel.amplitudeAnalytics.logOperationTypeFilter(
                    viewModel.filterEntity.operationTypeFilter,
                    "me2me"
                )
                viewModel.router.awaitResult()
            }
        }
    }
}
