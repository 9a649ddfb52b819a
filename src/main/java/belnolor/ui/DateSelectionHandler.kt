/*
 * Handles two kinds of picker input through one two-argument callback, selected by kind. Kind 1
 * treats both states as parallel lists and moves one entry between positions in each, keeping the
 * lists aligned. Any other kind toggles a tapped calendar day: tapping the selected day clears the
 * selection, tapping a selectable day moves the selection to it, and days in any other state are
 * ignored.
 */
package belnolor.ui

import androidx.compose.runtime.MutableState
import calendar.CalendarDay
import app.picker.state.Month2 as CalendarMonth
import calendar.SelectableDayState
import calendar.SelectedDayState

internal class DateSelectionHandler(
    private val selectedDay: MutableState<Any?>,
    private val selectedMonth: MutableState<Any?>,
    private val kind: Int,
) : (Any?, Any?) -> Unit {
    override fun invoke(first: Any?, second: Any?) {
        when (kind) {
            1 -> {
                // moves the item at the first position to the second position in both lists
                val from = first as Int
                val to = second as Int
                val firstList = (selectedDay.value as List<Any?>).toMutableList()
                // removeAt runs before add, so the target index refers to the shortened list:
                // moving 0 to 2 in [a, b, c] gives [b, c, a].
                firstList.add(to, firstList.removeAt(from))
                selectedDay.value = firstList
                val secondList = (selectedMonth.value as List<Any?>).toMutableList()
                secondList.add(to, secondList.removeAt(from))
                selectedMonth.value = secondList
            }
            else -> {
                val firstDay = first as CalendarDay
                val month = second as CalendarMonth
                val state = firstDay.selectionState
                val limitation = SelectedDayState
                // Tapping the already selected day unmarks it and empties both states.
                if (state == limitation) {
                    (selectedDay.value as CalendarDay?)?.selectionState = SelectableDayState
                    selectedDay.value = null
                    selectedMonth.value = null
                } else if (state == SelectableDayState) {
                    (selectedDay.value as CalendarDay?)?.selectionState = SelectableDayState
                    selectedDay.value = firstDay
                    selectedMonth.value = month
                    (selectedDay.value as CalendarDay?)?.selectionState = limitation
                }
            }
        }
    }
}
