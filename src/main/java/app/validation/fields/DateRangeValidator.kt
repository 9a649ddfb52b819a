/*
 * Checks month-year text by prefixing day 01, parsing it with the shared date format and comparing
 * the result with a bound. Mode 0 applies the lower bound, and every other mode applies the upper
 * bound.
 */
package app.validation.fields

import app.logging2.LogBroadcaster
import app.ui.validation.Validator
import ru.telvoro.rmobile.utils.DateFormats
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date

class DateRangeValidator(
  errorMessage: String,
  private val mode: Int
) : Validator(errorMessage) {

  private val dateFormat: SimpleDateFormat = DateFormats.dateFormat
  override fun isValid(text: CharSequence, hasFocus: Boolean): Boolean {
    return when (mode) {
      0 -> {
        // the month must not be earlier than January 1900
        try {
          // Example: "01.1900" becomes "01.01.1900", which is after 31.12.1899 and passes;
          // "12.1899" fails.
          dateFormat.parse("01.$text").after(dateFormat.parse("31.12.1899"))
        } catch (e: ParseException) {
          LogBroadcaster.logError()
          false
        }
      }
      else -> {
        // the month must not be later than the current date
        try {
          // The current month passes, because its first day is not after now.
          !dateFormat.parse("01.$text").after(Date())
        } catch (e: ParseException) {
          LogBroadcaster.logError()
          false
        }
      }
    }
  }
}
