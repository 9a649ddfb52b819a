/*
 * Validates date text in one of four modes fixed at construction. Each mode first matches the text
 * against a resource regular expression, and the && means the SimpleDateFormat parse runs only on
 * text that matched. Modes 0 and 1 accept any parsable full date or month-year. Modes 2 and 3 also
 * require the date to fall before the current moment. A parse failure is logged and counts as
 * invalid.
 */
package app.validation.fields

import android.content.Context
import app.legacy.StringResources
import app.logging2.LogBroadcaster
import app.resource.ids.StringIds
import app.ui.validation.Validator
import ru.telvoro.rmobile.utils.DateFormats
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class DateFieldValidator(
  context: Context,
  private val mode: Int,
  errorMessage: String
) : Validator(errorMessage) {

  companion object {
    private const val DATE = 0
    private const val MY = 1
    private const val DOB = 2
    private const val DATE_NORMALIZED = 3
  }

  private val dateFormat: SimpleDateFormat
  private val source: Any

  /**
   * Mode 3 compiles its pattern once here and keeps the Regex in source; the other modes keep the
   * Context and read their pattern again on every check.
   */
  init {
    when (mode) {
      DOB -> {
        dateFormat = DateFormats.dateFormat
        source = context
      }
      MY -> {
        dateFormat = DateFormats.monthYearFormat
        source = context
      }
      DATE_NORMALIZED -> {
        dateFormat = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())
        source = context.getString(StringIds.ui_regexp_ddmmyyyy).toRegex()
      }
      else -> {
        dateFormat = DateFormats.dateFormat
        source = context
      }
    }
  }

  /**
   * hasFocus is not consulted, so the result depends only on the text and the mode.
   */
  override fun isValid(text: CharSequence, hasFocus: Boolean): Boolean {

    return when (mode) {
      DATE -> {
        val pattern = (source as Context).getString(StringResources.regexp_ddmmyyyy).toRegex()
        pattern.matches(
          text.toString()
        ) && try {
          dateFormat.parse(text.toString())
          true
        } catch (e: ParseException) {
          LogBroadcaster.logError()
          false
        }
      }
      MY -> {
        val pattern = (source as Context).getString(StringResources.regexp_mmyyyy).toRegex()
        pattern.matches(
          text.toString()
        ) && try {
          dateFormat.parse(text.toString())
          true
        } catch (e: ParseException) {
          LogBroadcaster.logError()
          false
        }
      }
      DOB -> {
        val pattern = (source as Context).getString(StringResources.regexp_ddmmyyyy).toRegex()
        pattern.matches(
          text.toString()
        ) &&
          try {
            // before is strict, so a moment equal to now fails; today's date still passes, because
            // it parses to midnight, which is earlier than now.
            dateFormat.parse(text.toString()).before(Date())
          } catch (e: ParseException) {
            LogBroadcaster.logError()
            false
          }
      }
      else -> {
        (source as Regex).matches(
          text.toString()
        ) &&
          try {
            dateFormat.parse(text.toString()).before(Date())
          } catch (e: ParseException) {
            LogBroadcaster.logError()
            false
          }
      }
    }
  }
}
