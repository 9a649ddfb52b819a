/*
 * Formats, compares and parses java.time dates for display, mostly through extension functions on
 * LocalDate, LocalDateTime and ZonedDateTime. The shared formatters are properties whose getters
 * build a new DateTimeFormatter on every read, so the pattern-only ones use the default locale of
 * that moment. The today, yesterday and current-year checks compare against LocalDate.now() in the
 * system zone. The two relativeDisplay functions combine those checks with the generic
 * TemporalAccessor.format helper to choose a pattern. Parsing goes through LocalDate.parse and
 * throws on text that does not match.
 */
package app.capture

import app.resources11.StringResources
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.TemporalAccessor
import java.util.Date
import java.util.Locale
import java.util.Locale.getDefault
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager

val instantFormatter: DateTimeFormatter
    get() = DateTimeFormatter
        .ISO_INSTANT
        .withZone(ZoneId.systemDefault())
val dayMonthFormatter: DateTimeFormatter
    get() = DateTimeFormatter
        .ofPattern("d MMMM")
val timeFormatter: DateTimeFormatter
    get() = DateTimeFormatter
        .ofPattern("HH:mm")

/** The same formatters, for the callers that ask for them by call. */
fun dayMonthFormatter(): DateTimeFormatter = dayMonthFormatter
fun timeFormatter(): DateTimeFormatter = timeFormatter
val dotDateFormatter: DateTimeFormatter
    get() = DateTimeFormatter
        .ofPattern("dd.MM.yyyy")

fun LocalDate.formatDateLong(): String = format(
    DateTimeFormatter.ofPattern("d MMMM yyyy"),
)

fun LocalDateTime.formatLongDay(): String = format(
    DateTimeFormatter.ofPattern("d MMMM yyyy"),
)

fun isSameYear(today: LocalDate, date: LocalDate): Boolean {
    return today.year == date.year
}

fun LocalDate.isCurrentYear(): Boolean {
    return year == LocalDate.now().year
}

fun LocalDateTime.isCurrentYear(): Boolean {
    return toLocalDate().isCurrentYear()
}

/**
 * Russian locales get day-month-year order and all others get month-day-comma-year. The separators
 * are non-breaking spaces (U+00A0), so the date never wraps across lines.
 */
fun LocalDate.formatLongYear(): String {
    val pattern = if (getDefault().language == "ru") {
        "d\u00A0MMMM\u00A0yyyy"
    } else {
        "MMMM\u00A0d,\u00A0yyyy"
    }
    return format(DateTimeFormatter.ofPattern(pattern))
}

fun LocalDate.formatNumeric(): String = format(DateTimeFormatter.ISO_DATE)

/**
 * The "LLLL" pattern gives the standalone month name in the default locale. Only the first
 * character is title-cased, so a lowercase month name comes back capitalised and the rest stays as
 * the locale writes it.
 */
fun LocalDate.capitalizedMonth(): String {
    return SimpleDateFormat(
        "LLLL",
        getDefault()
    ).format(toJavaDate()).replaceFirstChar {
        if (it.isLowerCase()) it.titlecase(getDefault()) else it.toString()
    }
}

/**
 * Uses midnight at the start of this date in the system zone, so the resulting Date instant
 * depends on the device time zone.
 */
fun LocalDate.toJavaDate(): Date {
    return atStartOfDay().atZone(
        ZoneId.systemDefault()
    ).toInstant().let(Date::from)
}

/**
 * Compares against the current date of the system clock and zone, so the result changes when the
 * day rolls over.
 */
fun LocalDate.isToday(): Boolean {
    return this == LocalDate.now()
}

fun LocalDate.isTomorrow(): Boolean {
    return this == LocalDate.now().plusDays(1)
}

fun LocalDate.isYesterday(): Boolean {
    return this == LocalDate.now().minusDays(1)
}

fun LocalDateTime.isToday(): Boolean {
    return toLocalDate().isToday()
}

fun LocalDateTime.isYesterday(): Boolean {
    return toLocalDate().isYesterday()
}

/**
 * Uses the same locale split as formatLongYear without the year, again joined by a non-breaking
 * space.
 */
fun LocalDate.monthDayWithNbsp(): String =
    format(DateTimeFormatter.ofPattern(
        if (getDefault().language == "ru") "d\u00A0MMMM" else "MMMM\u00A0d"
    ))

fun LocalDate.formatDayMonth(): String = format(dayMonthFormatter)
fun LocalDateTime.formatDayMonth(): String = format(dayMonthFormatter)
fun LocalDateTime.dotted(): String = format(DateTimeFormatter.ofPattern("dd.MM.yyyy HH:mm"))
fun LocalDate.dotted(): String = format(dotDateFormatter)
fun formatDateDotted(date: LocalDate): String = date.format(dotDateFormatter)

/**
 * Converts to the system zone first, then always formats with the ru-RU locale whatever the device
 * locale is. The branches are checked in order: today gives "<at> HH:mm" and yesterday gives
 * "<yesterday_at> HH:mm". Any other date in the current year puts "d MMMM" in front, and a date in
 * any other year adds the year as well. A future date that is not today falls into one of the last
 * two branches.
 */
fun ZonedDateTime.relativeDisplay(resourceManager: ResourceManager): String {
    val time = withZoneSameInstant(
        ZoneId.systemDefault()
    ).toLocalDateTime()
    val locale = Locale.forLanguageTag("ru-RU")
    val timePart = time.format("HH:mm", locale = locale)
    val monthDay = time.format("d MMMM", locale = locale)
    val yearPart = time.format("yyyy", locale = locale)
    val atPrefix = resourceManager.getString(StringResources.at)
    val yesterdayPrefix = resourceManager.getString(StringResources.yesterday_at)
    return when {
        time.isToday() -> "$atPrefix $timePart"
        time.isYesterday() -> "$yesterdayPrefix $timePart"
        time.isCurrentYear() -> "$monthDay $atPrefix $timePart"
        else -> "$monthDay $yearPart $atPrefix $timePart"
    }
}

fun LocalDate.formatIsoDateStandard(): String = format(DateTimeFormatter.ofPattern("yyyy-MM-dd"))

/**
 * Picks one of four patterns from the two flags, then lowercases the whole result, so weekday and
 * month names come out in lowercase. For example, a value at 00:00:00 this year yields the "d
 * MMMM, EEEE" form with no time, while 09:30 in another year yields "d MMMM yyyy, EEEE, HH:mm".
 */
fun LocalDateTime.relativeDisplay(
    locale: Locale = getDefault()
): String {
    val today = LocalDate.now()
    // A time of exactly midnight is treated as a date without a time of day
    val isMidnight = hour == 0 && minute == 0 && second == 0
    val isSameYear = isSameYear(today, toLocalDate())
    val pattern = when {
        isMidnight && isSameYear -> "d MMMM, EEEE"
        isMidnight -> "d MMMM yyyy, EEEE"
        isSameYear -> "d MMMM, EEEE, HH:mm"
        else -> "d MMMM yyyy, EEEE, HH:mm"
    }
    return format(
        pattern = pattern,
        id = if (isMidnight) null else ZoneId.systemDefault(),
        locale = locale
    ).lowercase()
}

fun LocalDateTime.longDay(): String = format(DateTimeFormatter.ofPattern("d MMMM yyyy, HH:mm"))

fun ZonedDateTime.longDay(): String = withZoneSameInstant(
    ZoneId.systemDefault()
).toLocalDateTime().longDay()

/**
 * Builds a new formatter on each call from the pattern and locale. A non-null id attaches that
 * zone override, and null leaves the formatter without one. Formatting throws if the pattern asks
 * for fields the value lacks.
 */
fun TemporalAccessor.format(
    pattern: String,
    id: ZoneId? = ZoneId.systemDefault(),
    locale: Locale = getDefault()
): String = DateTimeFormatter.ofPattern(pattern, locale)
    .let { formatter -> if (id != null) formatter.withZone(id) else formatter }
    .format(this)

fun LocalDateTime.formatTime(): String = timeFormatter.format(this)

/**
 * ISO_DATE also accepts a trailing offset such as +03:00, which the resulting LocalDate drops.
 * Malformed text throws DateTimeParseException.
 */
fun String.parseStandard(): LocalDate = LocalDate.parse(
    this,
    DateTimeFormatter.ISO_DATE
)

fun LocalDateTime.isSameDay(otherDateTime: LocalDateTime): Boolean =
    toLocalDate() == otherDateTime.toLocalDate()

/** Whether both date-times fall on the same calendar day. */
@JvmName("isSameDayOf")
fun isSameDay(first: LocalDateTime, second: LocalDateTime): Boolean = first.isSameDay(second)

/**
 * The pattern is compiled on every call, and text that does not match it throws
 * DateTimeParseException.
 */
fun String.parseIsoDate(pattern: String): LocalDate = LocalDate.parse(
    this,
    DateTimeFormatter.ofPattern(pattern)
)
