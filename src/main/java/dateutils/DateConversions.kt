package dateutils

import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Date

/**
 * The calendar day of this instant in the device's time zone.
 */
fun Date.toLocalDate(): LocalDate = toInstant().atZone(ZoneId.systemDefault()).toLocalDate()

/**
 * This date rewritten from [fromPattern] to [toPattern], e.g. "01.02.2003" from "dd.MM.yyyy" to
 * "yyyy-MM-dd" gives "2003-02-01". A string that does not match [fromPattern] throws.
 */
fun String.convertDateFormat(fromPattern: String, toPattern: String): String =
    LocalDate.parse(this, DateTimeFormatter.ofPattern(fromPattern)).format(DateTimeFormatter.ofPattern(toPattern))
