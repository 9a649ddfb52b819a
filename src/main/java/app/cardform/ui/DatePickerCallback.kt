/*
 * Turns a tapped calendar day into a date selection: invoke builds a SelectedDay from the day of
 * month, the month and the owning grid, then passes it to selectDate on the selector currently
 * held in viewModelState.
 */
package app.cardform.ui

import androidx.compose.runtime.MutableState
import app.picker.state.CalendarGrid
import app.picker.state.DateRangeSelector
import app.picker.state.DayCell
import app.picker.state.Month2
import app.picker.state.SelectedDay

class DatePickerCallback(
    val owner: CalendarGrid,
    val viewModelState: MutableState<DateRangeSelector>,
    val branch: Int,
) : (DayCell, Month2) -> Unit {

    override fun invoke(day: DayCell, month: Month2) {
        // Every branch value, including values other than 0 and 1, makes this same call.
        when (branch) {
            0 -> {
                viewModelState.value.selectDate(SelectedDay(day.dayOfMonth, month, owner))
            }

            1 -> {
                viewModelState.value.selectDate(SelectedDay(day.dayOfMonth, month, owner))
            }

            else -> {
                viewModelState.value.selectDate(SelectedDay(day.dayOfMonth, month, owner))
            }
        }
    }
}
