package app.bottomsheet

import androidx.compose.runtime.MutableIntState
import app.compose10.CalendarSelectionHandler

// Scrolls the list back to the remembered page when it is still in range.
suspend fun LazyScrollEffect(
    pageIndex: MutableIntState,
    items: List<*>,
    listState: CalendarSelectionHandler
) {
    // Scrolls only when the remembered page still exists in the current list and is not already
    // the first visible item. A shorter list after a reload leaves the position unchanged.
    if (pageIndex.intValue < items.size && listState.firstVisibleItemIndex != pageIndex.intValue) {
        listState.scrollToItem(pageIndex.intValue, 0)
    }
}
