/*
 * Sort event carrying a picked sort type; SortViewModel copies it into its state.
 */
package filters.sortviewmodel

import ru.telvoro.rcapitalstorefrontv2.domain.entity.FiltersState
import ru.telvoro.rcapitalstorefrontv2.presentation.viewmodel.sort.SortEvent

data class SortTypeClick(
    val sortType: FiltersState.PropertiesFiltersState.SortType
) : SortEvent
