/*
 * Produces the name of the current month in the device's default locale and time zone.
 */
package app.date2

import app.capture.toJavaDate
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.time.Clock
import java.time.LocalDate
import java.util.Locale

object MonthLabel {
    fun currentMonthName(): String {
        // "LLLL" is the standalone full month name, as opposed to the in-date form "MMMM".
        val format: DateFormat = SimpleDateFormat("LLLL", Locale.getDefault())
        return format.format(LocalDate.now(Clock.systemDefaultZone()).toJavaDate())
    }
}
