/*
 * Builds the picker's month model from a date and finds where a month starts in the flat list of
 * headers and week rows.
 */
package app.theme

import app.ui.util.UiUtils
import app.picker.state.CalendarGrid
import app.picker.state.Month2 as CalendarMonth
import java.time.LocalDate
import java.util.Locale
import kotlin.math.ceil

fun LocalDate.toCalendarMonth(): CalendarMonth {
    val locale = Locale.getDefault()
    val displayMonthName = UiUtils.formatMonthName(this)
    val year = year.toString()
    val days = lengthOfMonth()
    val firstDayOfWeek = withDayOfMonth(1).dayOfWeek
    // Zero-based: January gives 0, unlike monthValue.
    val monthValue = month.ordinal
    return CalendarMonth(
        name = displayMonthName,
        year = year,
        numDays = days,
        startDayOfWeek = firstDayOfWeek,
        ordinal = monthValue
    )
}

// List position of [month]: two extra items for every preceding month plus its week rows.
fun CalendarGrid.monthOffset(month: CalendarMonth): Int {
    val monthIndex = indexOf(month)
    var offset = 0
    for (i in 0 until monthIndex) {
        val previous = this[i]
        val firstDayOfWeek = previous.startDayOfWeek.ordinal
        val totalDays = firstDayOfWeek + previous.numDays
        // Rows needed when the first week is padded from Monday: a month starting Wednesday
        // (ordinal 2) with 31 days gives ceil(33/7) = 5.
        offset += ceil(totalDays / 7f).toInt()
    }
    return monthIndex * 2 + offset
}
