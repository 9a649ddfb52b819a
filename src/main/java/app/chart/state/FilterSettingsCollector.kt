/*
 * Applies a filter picked on the filter screen to the loaded quotes state. Each emitted filter
 * replaces the filter of the one security type this collector was built for and caches the updated
 * setting. It then pushes a new state with rebuilt quote models and a first-page loading state,
 * reloads securities and cancels the given scope.
 */
package app.chart.state

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.FlowCollector
import ru.telvoro.elrarix.domain.entity.SecurityType
import ru.telvoro.dalrarel.domain.entity.PredefinedFilterEntity
import ru.telvoro.dalrarel.presentation.model.list.QuotesState
import ru.telvoro.dalrarel.presentation.model.list.SecurityState

internal class FilterSettingsCollector(
    private val viewModel: QuotesViewModel,
    private val loadedState: QuotesState.SettingsLoaded,
    private val securityType: SecurityType,
    private val scope: CoroutineScope
) : FlowCollector<PredefinedFilterEntity> {
    override suspend fun emit(value: PredefinedFilterEntity) {
        viewModel.router.openSearch()
        // Only the entry for securityType changes; every other type keeps its setting as it was.
        val settings = loadedState.settings.entries.associate {
            val value1 = if (it.key == securityType) {
                // The cached value is the copy holding the new filter, not the previous setting.
                it.value.copy(filter = value).also {
                    viewModel.filterStateCache.save(securityType, it)
                }
            } else {
                it.value
            }
            Pair(
                it.key,
                value1
            )
        }

        val state1 = loadedState.copy(
            settings = settings,
            state = SecurityState.Paging.FirstPage.Loading,
            quoteBase = viewModel.quotesModelsFactory.create(settings, loadedState.type)
        )

        viewModel.updateState(state1)
        viewModel.trackScreen(viewModel.stateData as QuotesState)
        viewModel.loadSecurities(null)
        // Stop listening once a filter has been picked
        scope.cancel()
    }
}
