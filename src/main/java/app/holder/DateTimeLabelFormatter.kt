/*
 * Formats a date-time as day, month name and 24-hour time, adding the year only when isCurrentYear
 * is false; month names follow the default locale, because ofPattern is called without one.
 */
package app.holder

import app.capture.isCurrentYear
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

class DateTimeLabelFormatter {
    private val shortDateTimeFormatter = DateTimeFormatter.ofPattern("d MMMM, HH:mm")
    private val longDateTimeFormatter = DateTimeFormatter.ofPattern("d MMMM yyyy, HH:mm")

    fun format(dateTime: LocalDateTime): String {
        return when {
            dateTime.isCurrentYear() -> shortDateTimeFormatter.format(dateTime)
            else -> longDateTimeFormatter.format(dateTime)
        }
    }
}
