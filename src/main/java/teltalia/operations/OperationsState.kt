/*
 * Screen state for operations as a CoreViewState, combining the history bar, the list state, the
 * selected filter and the incomeAvailable flag, all as read-only vals.
 */
package teltalia.operations

import app.strategy.operations.OperationFilter
import ru.telvoro.core.mvvm.CoreViewState
import ru.telvoro.uiv2.compose.historybar.HistoryBarState

data class OperationsState(
    val historyBarState: HistoryBarState,
    val incomeAvailable: Boolean,
    val operationsListState: OperationsListState,
    val selectedFilter: OperationFilter
) : CoreViewState
