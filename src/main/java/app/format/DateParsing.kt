package app.format

import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.ZoneId
import java.util.Locale

/**
 * Reads a "dd.MM.yyyy" date, strictly, the same way isValidDate checks it; text that is not such a
 * date throws ParseException.
 */
fun String.parseDate(): LocalDate {
    val format = SimpleDateFormat("dd.MM.yyyy", Locale.ROOT)
    format.isLenient = false
    // The format parses at local midnight, so the local zone gives back the same calendar day.
    return format.parse(this).toInstant().atZone(ZoneId.systemDefault()).toLocalDate()
}
