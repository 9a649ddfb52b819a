package certificatecreate.ui

import androidx.compose.runtime.MutableState
import app.picker.state.CalendarGrid
import app.theme.monthOffset
import app.compose10.CalendarSelectionHandler

// Scrolls the list to the month of the current selection.
suspend fun scrollToMonthEffect(
    listState: CalendarSelectionHandler,
    monthsState: MutableState<CalendarGrid>
) {
    // Offset 0 puts the month's first row at the top of the list, not just anywhere in view.
    listState.scrollToItem(
        monthsState.value.monthOffset(
            monthsState.value.selection.first,
        ),
        0,
    )
}
