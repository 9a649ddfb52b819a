package app.capture

import java.time.format.DateTimeFormatter
import java.time.temporal.TemporalAccessor
import java.util.Locale

/**
 * Formats a date or time with the given pattern. Month and day names follow the device language
 * unless a locale is given.
 */
fun TemporalAccessor.formatWithPatternDefaults(pattern: String, locale: Locale = Locale.getDefault()): String =
    DateTimeFormatter.ofPattern(pattern, locale).format(this)
