package ru.telvoro.brivilix3.presentation.chat.mapper

import androidx.compose.runtime.internal.StabilityInferred
import javax.inject.Inject
import ru.telvoro.brivilix3.di.scope.ScreenScope
import ru.telvoro.brivilix3.presentation.chat.store.HistoryStore
import ru.telvoro.brivilix3.presentation.chat.viewstate.HistoryViewState

/**
 * Builds a new view state from the given history store state on every call; nothing is kept
 * between calls.
 */
@StabilityInferred(parameters = 0)
@ScreenScope
class HistoryStateToViewState @Inject constructor() : (HistoryStore.State) -> HistoryViewState {
    override fun invoke(from: HistoryStore.State): HistoryViewState {
        // The empty screen shows only when its flag is set and there are no predictive
        // buttons. Messages go to the view in reverse order, e.g. [a, b, c] becomes [c, b, a].
        return HistoryViewState(
            isEmptyScreenVisible = from.emptyScreenVisible && !from.hasPredictiveButtons,
            isProgressVisible = from.progressVisible,
            isErrorVisible = from.errorVisible,
            isSearchActive = from.searchPaginationActive,
            isStickyHeaderActive = from.stickyHeaderActive,
            scrollRequests = from.scrollRequests,
            searchTargetId = from.searchTargetId,
            quoteTargetId = from.quoteTargetId,
            messages = from.messages.reversed()
        )
    }
}
