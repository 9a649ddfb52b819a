/*
 * Reformats a year-month-day string as day and full month name in the device locale.
 */
package dateformat

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object DateFormatter2 {

    val isoFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ROOT)

    fun toDayMonth(source: String): String {
        val outputFormat = SimpleDateFormat("dd MMMM", Locale.getDefault())
        val iso = isoFormat
        val inputDate =  Date()
        // An empty source skips parsing, so the current date is formatted.
        if (!source.isNullOrEmpty()) {
            inputDate.time = iso.parse(source).time
        }
        return outputFormat.format(inputDate)
    }
}
