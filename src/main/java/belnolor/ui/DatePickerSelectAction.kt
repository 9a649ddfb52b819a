/*
 * Turns the currently picked calendar day and month into a LocalDate and hands a date-selected
 * event to the onSelected callback when invoked. If either the day or the month is unset, the
 * event carries null. The kind value decides whether a last-date-picker event or a
 * transfer-date-picker event is built.
 */
package belnolor.ui

import androidx.compose.runtime.MutableState
import calendar.CalendarDate
import calendar.CalendarDay
import calendar.CalendarModel
import app.picker.state.Month2 as CalendarMonth
import java.time.LocalDate
import ru.telvoro.belnolor.presentation.model.lastdatepicker.LastDatePickerEvent
import ru.telvoro.daldevan.presentation.model.datepicker.TransferDatePickerEvent

internal class DatePickerSelectAction(
    private val dateLimitation: CalendarModel,
    private val onSelected: (Any) -> Unit,
    private val selectedDay: MutableState<CalendarDay?>,
    private val selectedMonth: MutableState<CalendarMonth?>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        val day = selectedDay.value
        val month = selectedMonth.value
        // Both states must be set to build a date; otherwise selectedDate is null and the event
        // still fires.
        val selectedDate = if (day == null || month == null) null else {
            CalendarDate(day.dayOfMonth, month, dateLimitation)
            // Enum ordinal is zero-based, so adding one gives the calendar month number: ordinal 0
            // becomes month 1.
            LocalDate.of(month.year.toInt(), month.ordinal + 1, day.dayOfMonth)
        }
        // kind 0 reports to the last date picker, any other kind to the transfer date picker
        val event = if (kind == 0) {
            LastDatePickerEvent.OnDateSelected(selectedDate)
        } else {
            TransferDatePickerEvent.OnTransferDateSelected(selectedDate)
        }
        onSelected.invoke(event)
    }
}
