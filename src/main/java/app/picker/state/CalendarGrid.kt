package app.picker.state

import androidx.compose.runtime.mutableStateOf
import java.time.LocalDate

/**
 * The months a date picker shows, in order, read as a list of them; [selection] is the month and
 * day number the picker starts on.
 */
class CalendarGrid(
    val months: List<Month2>,
    val selection: Pair<Month2, Int>,
) : List<Month2> by months {

    /**
     * True while a day is picked, so the picker's confirm button shows.
     */
    val isButtonVisible = mutableStateOf(false)

    fun setHasSelection(hasSelection: Boolean) {
        isButtonVisible.value = hasSelection
    }

    /**
     * The month of [date] among [months], or null when the grid does not show it.
     */
    fun monthFor(date: LocalDate): Month2? =
        months.firstOrNull { it.year == date.year.toString() && it.ordinal == date.month.ordinal }
}
