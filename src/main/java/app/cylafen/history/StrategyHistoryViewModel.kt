/*
 * Turns the repository's paged strategy history into list items with date headers, and turns view
 * events into navigation or screen state. Each page maps operations to cells, and
 * HeaderSeparatorLambda then runs over neighbouring pairs, calling back into formatDateHeader for
 * header text. The result is cached in the view model scope, so collectors share one paging
 * stream. Load-state reports from the list set the refresh flag and the screen's success or
 * failure result.
 */
package app.cylafen.history

import androidx.lifecycle.viewModelScope
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.insertSeparators
import androidx.paging.map
import app.capture.formatLongDay
import app.capture.formatDayMonth
import app.capture.isCurrentYear
import app.capture.isToday
import app.capture.isYesterday
import app.dispatch9.CoroutinesDispatcherProvider
import app.operations3.OperationCellItem
import app.resources11.StringResources
import gartero.ui.util.ResultHolder
import gartero.ui.util.StateUpdate
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.torravan.domain.repo.strategy.StrategyHistoryRepository
import ru.telvoro.torravan.presentation.navigation.StrategyRouter
import java.time.LocalDateTime

class StrategyHistoryViewModel(
    contractId: String,
    repository: StrategyHistoryRepository,
    private val resourceManager: ResourceManager,
    private val router: StrategyRouter,
    dispatcherProvider: CoroutinesDispatcherProvider,
) : BaseViewModel<CylaLiaState, SybeZaComponent2>(
    initialState = CylaLiaState(
        isRefreshing = false,
        screenState = StateUpdate(ResultHolder(Result.success(null))),
    ),
    dispatchers = dispatcherProvider,
) {

    /**
     * Separators are inserted after mapping, so the generator sees cells; the element type widens
     * to Any because headers and cells share one list.
     */
    val pagingDataFlow: Flow<PagingData<Any>> = repository.getStrategyHistory(contractId)
        .map { pagingData ->
            pagingData
                .map { operation -> OperationCellItem(operation) }
                .insertSeparators<OperationCellItem, Any>(
                    generator = HeaderSeparatorLambda(this@StrategyHistoryViewModel)
                )
        }
        .cachedIn(viewModelScope)

    /**
     * Checks run from most to least specific: today, then yesterday, then the current year (day
     * and month only), and otherwise the long form.
     */
    fun formatDateHeader(time: LocalDateTime): String {
        if (time.isToday()) {
            return resourceManager.getString(StringResources.today)
        }
        if (time.isYesterday()) {
            return resourceManager.getString(StringResources.yesterday)
        }
        if (time.isCurrentYear()) {
            return time.formatDayMonth()
        }
        return time.formatLongDay()
    }

    override fun perform(viewEvent: SybeZaComponent2) {
        when (viewEvent) {
            is OperationClick -> router.openOperationDetails(viewEvent.operation)

            is LoadStatesChanged -> {
                val loadStates = viewEvent.loadStates
                val itemCount = viewEvent.itemCount
                when (loadStates.refresh) {
                    // Loading only raises the refresh flag and keeps the previous screen result.
                    LoadState.Loading -> updateState { it.copy(isRefreshing = true) }

                    is LoadState.NotLoading -> {
                        // The list counts as empty only when appending has reached the end and no
                        // items are shown; itemCount 0 with more pages still pending is not empty.
                        val isEmpty = loadStates.append.endOfPaginationReached && itemCount < 1
                        val screenState = StateUpdate(ResultHolder(Result.success(OperationsContent(isEmpty))))
                        // Replaces the whole state, which also clears the refresh flag.
                        updateState(CylaLiaState(false, screenState))
                    }

                    is LoadState.Error -> {
                        val error = (loadStates.refresh as LoadState.Error).error
                        val screenState = StateUpdate(ResultHolder(Result.failure<Any?>(error)))
                        // A refresh error replaces the screen result with a failure and clears the
                        // refresh flag.
                        updateState(CylaLiaState(false, screenState))
                    }
                }
            }
        }
    }
}
