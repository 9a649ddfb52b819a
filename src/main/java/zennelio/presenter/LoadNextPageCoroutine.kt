/*
 * Loads the history page that starts at the content state's nextPageDate, with the same securityId
 * and filter rules as the first-page load, and hands the result to a next-page update together
 * with the current content.
 */
package zennelio.presenter

import historypaging.NextPageUpdateLambda
import ru.telvoro.zennelio.presentation.model.list.HistoryFilterState
import ru.telvoro.zennelio.presentation.model.list.HistoryListState

class LoadNextPageCoroutine(
    private val viewModel: HistoryListViewModel,
    private val state: HistoryListState.Content
) : ICoroutine {

    override suspend fun invoke() {
        // The constructor's state supplies only nextPageDate; the cast below needs listState to
        // still be Content once loading returns, or it throws ClassCastException.
        val dto = viewModel.interactor
            .loadHistory(
                operationDate = state.nextPageDate,
                securityId = viewModel.securityId,
                filterType = (viewModel.stateData.filtersState as? HistoryFilterState.Filter)
                    ?.selectedFilter
            )
        // the list state is read again after loading, not taken from the page request
        val content = viewModel.stateData.listState as HistoryListState.Content
        viewModel.updateState(NextPageUpdateLambda.AccountHistoryV2(dto, content, viewModel))
    }
}
