/*
 * View state holding the one sort type SortViewModel shows and saves.
 */
package filters.sortviewmodel

import ru.telvoro.core.mvvm.CoreViewState
import ru.telvoro.rcapitalstorefrontv2.domain.entity.FiltersState

data class SortState(
    val sortType: FiltersState.PropertiesFiltersState.SortType
) : CoreViewState
