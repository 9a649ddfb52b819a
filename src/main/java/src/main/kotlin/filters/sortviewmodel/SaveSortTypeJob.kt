/*
 * Returns a coroutine block saving the current state's sort type through filtersInteractor.
 */
package filters.sortviewmodel

import kotlinx.coroutines.CoroutineScope

internal fun SortViewModel.saveSortTypeJob(): suspend CoroutineScope.() -> Unit = {
    val sortType = (stateData as SortState).sortType
    filtersInteractor.setSortType(sortType)
}
