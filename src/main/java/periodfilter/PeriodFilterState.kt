/*
 * Holds the period filter screen's model and the chosen period range, which is null while no range
 * is selected.
 */
package periodfilter

import ru.telvoro.core.mvvm.CoreViewState
import ru.telvoro.rcapitalstorefrontv2.domain.entity.FiltersState
import ru.telvoro.rcapitalstorefrontv2.presentation.model.PeriodFilterModel

data class PeriodFilterState(
    val model: PeriodFilterModel,
    val selectedRange: FiltersState.PropertiesFiltersState.PeriodRange?,
) : CoreViewState
