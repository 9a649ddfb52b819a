package dates

import java.time.LocalDate
import java.time.format.DateTimeFormatter

/**
 * Date texts turned from one pattern into another.
 */
object DateFormats {

    /**
     * Reads [date] written as [fromPattern] and writes it as [toPattern], e.g. 2020-01-31 as
     * 31.01.2020; an empty text stays empty.
     */
    fun reformatDate(date: String, fromPattern: String, toPattern: String): String =
        if (date.isEmpty()) date else parse(date, fromPattern).format(DateTimeFormatter.ofPattern(toPattern))

    /** Reads [date] written as [pattern]. */
    fun parse(date: String, pattern: String): LocalDate =
        LocalDate.parse(date, DateTimeFormatter.ofPattern(pattern))
}

/** The date as dd.MM.yyyy, e.g. 31.01.2020. */
fun LocalDate.formatDateDotted(): String = format(DateTimeFormatter.ofPattern("dd.MM.yyyy"))
