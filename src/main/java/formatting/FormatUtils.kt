/*
 * Holds text helpers: an email regex, whole-number amount formatting with space-grouped thousands,
 * and dd.MM date validation and parsing.
 */
package formatting

import java.text.DecimalFormat
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import java.time.format.ResolverStyle
import java.util.regex.Pattern
import timber.log.Timber

@JvmField
public val emailPattern: Pattern = Pattern.compile("[a-zA-Z0-9\\+\\.\\_\\%\\-\\'\\+]{1,256}\\@[a-zA-Z0-9А-Яа-яЁё][a-zA-Z0-9А-Яа-яЁё\\-]" +
    "{0,64}(\\.[a-zA-Zа-яА-ЯёЁ0-9][a-zA-Z0-9А-Яа-яЁё\\-]{0,25})+")

public fun Double.formatAmount(): String {
    val nf = DecimalFormat("###,###")
    // toInt truncates toward zero, so 1234567.89 formats as 1,234,567 where the grouping separator
    // is a comma, then becomes 1 234 567.
    return nf.format(this.toInt()).replace(',', ' ')
}

public fun String.isValidDate(): Boolean {
    try {
        // STRICT with uuuu rejects impossible days such as a 31st of February. The parse result is
        // discarded, and a failure is logged and returns false.
        LocalDate.parse(this, DateTimeFormatter.ofPattern("dd.MM.uuuu")
            .withResolverStyle(ResolverStyle.STRICT))
    } catch (e: DateTimeParseException) {
        Timber.e(e)
        return false
    }
    return true
}

/**
 * Uses the default SMART resolver and yyyy, unlike isValidDate, and throws DateTimeParseException
 * on bad input.
 */
public fun String.toLocalDate(): LocalDate =
    LocalDate.parse(this, DateTimeFormatter.ofPattern("dd.MM.yyyy"))
