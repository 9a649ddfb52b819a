/*
 * A single suspend block in which mode selects one of six jobs run in the given scope. Mode 0
 * loads banners, 4 refreshes them, and 1 collects them. Mode 2 collects view state, 3 collects
 * events, and any other mode observes reposit info. Each collecting mode suspends until its flow
 * completes.
 */
package app.analytics6

import accountpayments.EventCollector
import androidx.paging.p0_2
import androidx.paging.t2_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

internal class PortfolioLoadCoroutine(val viewModel: PortfolioPresenter,
 val mode: Int) : suspend (CoroutineScope) -> Unit {

        override suspend fun invoke(scope: CoroutineScope) {
          when (mode) {
              0 -> viewModel.bannersActions.loadBanners()
              // PortfolioCollector modes 0, 1 and 2 receive banners, state and reposit info
              // respectively.
              1 -> viewModel.bannersActions.observeBanners().collect(PortfolioCollector(viewModel, 0))
              2 -> viewModel.stateSource.observe().flow.collect(PortfolioCollector(viewModel, 1))
              3 -> viewModel.eventSource.observe().flow.collect(EventCollector(viewModel, 26))
              4 -> viewModel.bannersActions.refreshBanners()
              else -> {
                  try {
                      // The flag is raised before collection starts; this block lowers it only
                      // when an Exception escapes the collection.
                      viewModel.isRepositLoading = true
                      val flow: Flow<*> = viewModel.repositActions.observeRepositInfo()
                      // The reposit flow goes through t2_2 with a p0_2 built from the view model
                      // before it reaches the collector.
                      t2_2(flow, p0_2(viewModel, null, 3)).collect(PortfolioCollector(viewModel, 2))
                  } catch (e: Exception) {
                      // Loading failed: clear the loading flag
                      viewModel.isRepositLoading = false
                  }
              }
          }
        }
      }
