package app.bottomsheet

import androidx.compose.runtime.MutableIntState
import app.compose10.CalendarSelectionHandler

suspend fun MeetingCounterEffect(
    stateHolder: CalendarSelectionHandler,
    counter: MutableIntState
) {
    // Updates the counter only after scrolling stops.
    if (!stateHolder.scrollState.isScrollInProgress()) {
        counter.intValue = stateHolder.currentPage()
    }
}
