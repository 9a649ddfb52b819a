/*
 * Provides two function objects bound to a fragment: one forwards a tapped strategy operation to
 * the fragment's view model as an OperationClickEvent, the other switches the fragment's list,
 * progress, error and empty views from a HistoryState.
 */
package paging

import android.view.View
import ru.telvoro.rcapitalcommon.domain.entity.strategy.history.StrategyOperationEntity
import ru.telvoro.torravan.presentation.ui.strategy.history.CylaLiaFragment
import strategyhistory.HistoryState
import app.cylafen.history.OperationClickEvent

class CylaLiaClickHandler(
    private val fragment: CylaLiaFragment
) : Function1<StrategyOperationEntity, Unit> {
    override fun invoke(entity: StrategyOperationEntity) {
        // The view model is read from the fragment on each invocation instead of being captured at
        // construction.
        val viewModel = fragment.viewModel

        viewModel.handleViewEvent(
            event = OperationClickEvent(entity = entity)
        )
    }
}

internal class CylaLiaHistoryStateHandler(
    private val fragment: CylaLiaFragment
) : Function1<HistoryState, Unit> {

    /**
     * Progress and error views are hidden in both branches; exactly one of the list and the empty
     * text ends up visible.
     */
    override fun invoke(historyState: HistoryState) {
        with(fragment.binding) {
            if (historyState.isEmpty) {
                recyclerView.visibility = View.GONE
                progressBar.visibility = View.GONE
                errorView.visibility = View.GONE
                emptyTextView.visibility = View.VISIBLE
            } else {
                recyclerView.visibility = View.VISIBLE
                progressBar.visibility = View.GONE
                errorView.visibility = View.GONE
                emptyTextView.visibility = View.GONE
            }
        }
    }
}
