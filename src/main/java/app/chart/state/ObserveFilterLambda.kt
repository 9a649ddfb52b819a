/*
 * Opens the filter screen with the setting's filters and current selection, then suspends
 * collecting picked filters into FilterSettingsCollector, which applies each pick and cancels the
 * scope.
 */
package app.chart.state

import kotlinx.coroutines.CoroutineScope
import ru.telvoro.elrarix.domain.entity.SecurityType
import ru.telvoro.dalrarel.presentation.model.list.QuotesState
import ru.telvoro.dalrarel.presentation.model.list.Setting

internal suspend fun QuotesViewModel.observeFilter(
    scope: CoroutineScope,
    setting: Setting,
    state: QuotesState.SettingsLoaded,
    securityType: SecurityType
) {
    val filterFlow = router.createFilterScreen(setting.filters, setting.filter)
    filterFlow.flow.collect(FilterSettingsCollector(this, state, securityType, scope))
}
