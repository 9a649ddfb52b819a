/*
 * Shares two thread-safe formatters: year-month-day with dashes and day-month-year with dots.
 */
package app.datetime

import java.time.format.DateTimeFormatter

object DateFormats {
    val isoDateFormat: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
    val dottedDateFormat: DateTimeFormatter = DateTimeFormatter.ofPattern("dd.MM.yyyy")
}
