package filters.sortviewmodel

import app.flow.FlowUtils
import kotlinx.coroutines.CoroutineScope

/**
 * This overwrites the state, so a choice made before it completes is replaced by the saved one.
 */
internal fun SortViewModel.loadSortTypeJob(): suspend CoroutineScope.() -> Unit = {
    // Takes the current filters once and shows their selected sort type
    val filtersState = FlowUtils.awaitFirst(filtersInteractor.getFiltersFlow())
    val sortType = SortState(
        sortType = filtersState.propertiesFiltersState.sortTypeSelected
    )
    updateState(sortType)
}
