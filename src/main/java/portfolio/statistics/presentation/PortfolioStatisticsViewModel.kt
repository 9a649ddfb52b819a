/*
 * Holds the portfolio statistics screen state, seeded with the client identifier and the stored
 * chart type, and starts loading as soon as it is constructed. View events arrive through perform
 * and are dispatched in onViewEvent. Tab, rest and chart events copy the state and rebuild items
 * through itemsProvider, either inline or through PortfolioStateUpdater. Loading first marks the
 * state as loading, then runs a coroutine whose failures go to ErrorHandler with kind 0. Chart
 * type changes are saved to preferences, and tab and chart changes are reported to analytics.
 */
package portfolio.statistics.presentation

import app.bridge5.MultiActionAdapter
import brokernavigation.BrokerRouter
import portfolioitems.ItemsProvider
import ru.telvoro.ralroro.AnalyticsActions
import ru.telvoro.ralroro.data.network.api.RestApi
import ru.telvoro.ralroro.infrastructure.preferences.PortfolioStatisticsPreferences
import ru.telvoro.ralroro.presentation.model.ChartType
import ru.telvoro.ralroro.presentation.model.PortfolioStatisticsEvent
import ru.telvoro.ralroro.presentation.model.PortfolioStatisticsState
import ru.telvoro.ralroro.presentation.navigation.Router
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import app.coroutine.dispatch.SuspendDispatchLambda

class PortfolioStatisticsViewModel(
  iic: String,
  router: BrokerRouter,
  val api: RestApi,
  val analyticsActions: AnalyticsActions,
  val resourceManager: ResourceManager,
  portfolioStatisticsPreferences: PortfolioStatisticsPreferences,
  val itemsProvider: ItemsProvider,
  val amplitudeAnalytics: MultiActionAdapter,
) : BaseViewModel<PortfolioStatisticsState, CoreViewEvent>(
  PortfolioStatisticsState(
    clientIdentifier = iic,
    chartType = portfolioStatisticsPreferences.getChartType()
  )
) {

  val clientIdentifier: String = iic

  val router: Router = router

  val preferences: PortfolioStatisticsPreferences = portfolioStatisticsPreferences

  init {
    // Loading begins during construction, so the first state the screen observes is already the
    // loading state.
    loadData()
  }

  override fun perform(event: CoreViewEvent) {
    // Only PortfolioStatisticsEvent is accepted. Any other CoreViewEvent makes the cast throw
    // ClassCastException.
    onViewEvent(event as PortfolioStatisticsEvent)
  }

  fun onViewEvent(viewEvent: PortfolioStatisticsEvent) {
    when (viewEvent) {
      PortfolioStatisticsEvent.OnBackClick -> {
        router.navigate()
      }

      is PortfolioStatisticsEvent.OnTabClick -> {
        // The new position is used both as the stored tab and for building items, because the
        // receiver's selectedTab still holds the old value.
        updateState {
          copy(
            selectedTab = viewEvent.position,
            items = itemsProvider.buildItems(
              remoteData = remoteData,
              selectedTab = viewEvent.position,
              isRestExpanded = isRestItemsExpanded,
              chartType = chartType
            ),
          )
        }
        trackTabSelection()
      }

      PortfolioStatisticsEvent.OnRestButtonClick -> {
        updateState(PortfolioStateUpdater(this, 0))
      }

      PortfolioStatisticsEvent.OnChangeType -> {
        // DONUT switches to LINEAR, and any other type switches to DONUT.
        val type = if (stateData.chartType == ChartType.DONUT) ChartType.LINEAR else ChartType.DONUT
        // Saved before the state update, and the constructor reads this preference to seed
        // chartType for the next screen.
        preferences.setChartType(type)
        updateState {
          copy(
            chartType = type,
            items = itemsProvider.buildItems(
              remoteData = remoteData,
              selectedTab = selectedTab,
              isRestExpanded = isRestItemsExpanded,
              chartType = chartType
            )
          )
        }
        trackTabSelection()
      }

      PortfolioStatisticsEvent.OnReloadClick -> loadData()
    }
  }

  fun trackTabSelection() {
    // Returns without tracking while no data is loaded, for example during loading or after a
    // failure.
    val data = stateData.remoteData.dataOrNull() ?: return
    // selectedTab must be a valid index into the loaded tabs, or the lookup throws.
    val name = data.tabs[stateData.selectedTab].name
    // DONUT is reported as "pie chart", and every other chart type as "bar chart".
    val type = if (stateData.chartType == ChartType.DONUT) "pie chart" else "bar chart"
    (amplitudeAnalytics.delegate as AnalyticsActions).trackEvent(
      mapOf(
        "tab" to name,
        "chart_type" to type
      )
    )
  }

  private fun loadData() {
    // Sets the loading state before launching, so a reload clears the old data from the screen
    // first. ErrorHandler kind 0 then receives any exception from the dispatch block.
    updateState(PortfolioStateUpdater(this, 1))

    launchCoroutine(
      onException = ErrorHandler(this, 0),
      dispatchBlock = SuspendDispatchLambda(this, null, 13)
    )
  }
}
