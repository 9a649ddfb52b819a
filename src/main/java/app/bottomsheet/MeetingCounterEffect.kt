package app.bottomsheet

import androidx.compose.runtime.MutableIntState
import app.compose10.CalendarSelectionHandler

suspend fun MeetingCounterEffect(
    stateHolder: CalendarSelectionHandler,
    counter: MutableIntState
) {
    // Updates the counter to the first visible card only after scrolling stops.
    if (!stateHolder.isScrollInProgress) {
        counter.intValue = stateHolder.firstVisibleItemIndex
    }
}
