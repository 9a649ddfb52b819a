/*
 * Runs one of three actions on the transaction-history view model when a Unit event arrives,
 * chosen by kind: open the period chooser, collapse an expanded statistic widget, or step the
 * history bar back one month. Each action casts stateData to TransactionHistoryState, so it must
 * hold that type or the cast throws.
 */
package transactionhistory

import categorybreakdown.ContentState2
import ru.telvoro.dorlevan.presentation.model.chooseperiod.ModeModel
import ru.telvoro.dorlevan.presentation.model.transactionhistory.TransactionHistoryState

class PeriodLoadingLambda(
    val viewModel: TransactionHistoryViewModel,
    val kind: Int,
) : suspend (Unit) -> Unit {

    override suspend fun invoke(unit: Unit) {
        when (kind) {
            // opens the period chooser
            0 -> {
                // The chooser starts from the current list config and the filter's period, and the
                // picked period comes back through a ViewEventForwarder with kind 0, which calls
                // onPeriodSelect on this same view model.
                viewModel.router.showPeriodChooser(
                    initialConfig = (viewModel.stateData as TransactionHistoryState).transactionListConfig,
                    mode = ModeModel.Period,
                    title = "",
                    preselectedPeriod = viewModel.filter.period,
                    applyCallback = ViewEventForwarder(
                        1,
                        viewModel,
                        TransactionHistoryViewModel::class.java,
                        "onPeriodSelect",
                        "onPeriodSelect(Lru/telvoro/dorlevan/domain/model/PeriodEntity;)V",
                        0,
                        0,
                    ),
                )
            }
            // collapses the expanded statistic widget
            1 -> {
                ((viewModel.stateData as TransactionHistoryState).selectedWidgetState as? ContentState2)
                    ?.takeIf { it.isExpanded }
                    ?.let { viewModel.onToggleStatisticWidgetExpand(false, viewModel.filter.operationTypeFilter) }
            }
            // moves the HistoryBar window back by one month
            else -> {
                // When resolveMonthStart gives null nothing changes; otherwise the month before is
                // set, so a bar on April moves to March.
                TransactionHistoryViewModel.resolveMonthStart(
                    (viewModel.stateData as TransactionHistoryState).historyBarPeriod,
                )?.let { current -> viewModel.setMonth(month = current.minusMonths(1)) }
            }
        }
    }
}
