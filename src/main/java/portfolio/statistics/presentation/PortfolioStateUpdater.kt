/*
 * Derives the next portfolio statistics state from the current one for use as an updateState
 * argument. It rebuilds items through the owner's itemsProvider, using the same remote data, tab,
 * expansion flag and chart type that it writes into the returned state, so items match those
 * fields.
 */
package portfolio.statistics.presentation

import app.result2.InfoLoading
import ru.telvoro.ralroro.presentation.model.PortfolioStatisticsState

// kind 0 toggles the rest items, any other kind puts the screen into the loading state
class PortfolioStateUpdater(val owner: PortfolioStatisticsViewModel, val kind: Int) : (PortfolioStatisticsState) -> PortfolioStatisticsState {
  override fun invoke(state: PortfolioStatisticsState): PortfolioStatisticsState {
    return when (kind) {
      0 -> {
        // buildItems gets the negated flag, which is the value being stored, so the rebuilt list
        // already reflects the new expansion.
        state.copy(
          isRestItemsExpanded = !state.isRestItemsExpanded,
          items = owner.itemsProvider.buildItems(
            remoteData = state.remoteData,
            selectedTab = state.selectedTab,
            isRestExpanded = !state.isRestItemsExpanded,
            chartType = state.chartType
          )
        )
      }

      else -> {
        // LoadingState replaces both the stored remote data and the data the items are built from.
        // Tab, expansion and chart type carry over unchanged.
        state.copy(
          remoteData = InfoLoading.LoadingState,
          items = owner.itemsProvider.buildItems(
            remoteData = InfoLoading.LoadingState,
            selectedTab = state.selectedTab,
            isRestExpanded = state.isRestItemsExpanded,
            chartType = state.chartType
          ),
        )
      }
    }
  }
}
