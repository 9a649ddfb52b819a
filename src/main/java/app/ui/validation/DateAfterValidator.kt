package app.ui.validation

import android.content.Context

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import app.logging.Logger
import app.resource.ids.StringIds

class DateAfterValidator(
    errorMessage: String,
    private val startDate: Date,
    private val context: Context
) : Validator(errorMessage) {

    /**
     * SimpleDateFormat is lenient by default, so "31.02.2020" rolls over to March. The regex check
     * guards against that.
     */
    private val dateFormat = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())

    override fun isValid(message: CharSequence, isTyping: Boolean): Boolean {
        // Regexp для правильной проверки даты
        val REGEXP_DATE = context.getString(StringIds.ui_regexp_ddmmyyyy)
        // The pattern is read from resources and compiled on every call.
        val regex = REGEXP_DATE.toRegex()

        // Проверка на правильный формат ввода даты
        if (!regex.matches(message.toString())) {
            return false
        } else {
            // Проверка на то, что выбранная дата позже установленной даты
            return try {
                val date: Date = dateFormat.parse(message.toString())
                // Strictly after, so a date equal to startDate fails.
                date.after(startDate)
            } catch (e: ParseException) {
                Logger.errorEx()
                false
            }
        }
    }
}
