/*
 * Loads the first history page with no operation date, using the view model's securityId and the
 * selected filter only when filtersState is a Filter. It then stores the result and tracks that
 * the list opened.
 */
package zennelio.presenter

import historydata.DataUpdateLambda
import ru.telvoro.zennelio.presentation.model.list.HistoryFilterState

class LoadHistoryPageCoroutine(private val viewModel: HistoryListViewModel) : ICoroutine {

    override suspend fun invoke() {
        val dto = viewModel.interactor
            .loadHistory(
                operationDate = null,
                securityId = viewModel.securityId,
                filterType = (viewModel.stateData.filtersState as? HistoryFilterState.Filter)
                    ?.selectedFilter
            )
        viewModel.updateState(DataUpdateLambda.AccountHistoryDto(viewModel, dto))
        viewModel.analytics.trackListOpened()
    }
}
