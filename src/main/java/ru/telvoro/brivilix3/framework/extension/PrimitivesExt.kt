/*
 * Helpers for dates, pixel density, search highlight offsets, resized media URLs, file size labels
 * and Russian-to-Latin transliteration. Date helpers move a ZonedDateTime into device-local time
 * and format short labels. URL helpers pass only non-empty strings to ResizerConfig and return an
 * empty string otherwise. A private table pairs each Russian letter with its Latin spelling for
 * transliterate.
 */
package ru.telvoro.brivilix3.framework.extension

import android.content.Context
import android.content.res.Resources
import android.text.format.DateFormat
import logging.Logger
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.Month
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale
import ru.telvoro.brivilix3.ChatConfig
import ru.telvoro.brivilix3.R
import ru.telvoro.brivilix3.data.ResizerConfig
import ru.telvoro.brivilix3.domain.tools.StringsProvider

private object PrimitivesExt {

    const val BASE_SIZE_VALUE = 1024
    val alphabetRu = listOf(
        'а', 'б', 'в', 'г', 'д', 'е', 'ё', 'ж', 'з', 'и', 'й',
        'к', 'л', 'м', 'н', 'о', 'п', 'р', 'с', 'т', 'у', 'ф',
        'х', 'ц', 'ч', 'ш', 'щ', 'ъ', 'ы', 'ь', 'э', 'ю', 'я'
    )
    val alphabetEn = listOf(
        "a", "b", "v", "g", "d", "e", "e", "zh", "z", "i", "y",
        "k", "l", "m", "n", "o", "p", "r", "s", "t", "u", "f",
        "h", "ts", "ch", "sh", "sch", "", "y", "", "e", "yu", "ya"
    )
    /**
     * Both lists hold 33 entries in matching order, so zip pairs each letter with its spelling;
     * 'ъ' and 'ь' map to an empty string and vanish from the output.
     */
    val alphabets = alphabetRu.zip(alphabetEn).toMap()
}

/**
 * Reads the wall-clock fields as if they were UTC, with no zone shift: 1970-01-01T00:01 gives 60.
 */
fun LocalDateTime.asTimestamp(): Long = toEpochSecond(ZoneOffset.UTC)

/**
 * Follows the device's 24-hour setting: 14:05 shows as "14:05" in 24-hour mode, otherwise as
 * "02:05" followed by the locale's AM/PM marker.
 */
fun LocalDateTime.toTimeLabel(context: Context): String =
    format(DateTimeFormatter.ofPattern(if (DateFormat.is24HourFormat(context)) "HH:mm" else "hh:mm a")).orEmpty()

/**
 * A null value gives the current local time instead of failing.
 */
fun ZonedDateTime?.toUserTime(zoneId: ZoneId = ZoneId.systemDefault()) = this?.withZoneSameInstant(zoneId)?.toLocalDateTime() ?: LocalDateTime.now()

/**
 * Null gives ""; a time on today's date shows as "HH:mm", and any other date as the day plus the
 * short month name.
 */
fun ZonedDateTime?.formatDateTime(): String {
    if (this == null) return ""
    val time = toUserTime()
    val today = LocalDate.now(zone)

    return if (time.toLocalDate() == today) {
        time.format(DateTimeFormatter.ofPattern("HH:mm"))
    } else {
        time.format(DateTimeFormatter.ofPattern("d MMM"))
    }
}

/**
 * The product is truncated toward zero, so 10 at density 2.75 gives 27.
 */
fun Int.toPx(): Int = (this * Resources.getSystem().displayMetrics.density).toInt()

fun Float.toPx(): Float = this * Resources.getSystem().displayMetrics.density

fun Float.toDp(): Float = this / Resources.getSystem().displayMetrics.density

private const val HIGHLIGHT_TAG_OPEN = "<em>"
private const val HIGHLIGHT_TAG_CLOSE = "</em>"

/**
 * Returns start and end pairs for each <em>…</em> span, as offsets into the text with all tags
 * removed. Each tag's position is moved left by the length of every tag before it, 4 per open tag
 * and 5 per close tag. For "a<em>b</em>c" the open tag at 1 gives 1 and the close tag at 6 gives 6
 * − 4 = 2, so the result is (1, 2), the span of "b" in "abc".
 */
fun String?.getHighlightIndexes(): List<Pair<Int, Int>> {
    if (this == null) return emptyList()

    val list = mutableListOf<Int>()
    var i = 0
    var oTags = 0
    var cTags = 0
    try {
        // The loop stops once fewer than five characters remain, which keeps substring(i, i + 5)
        // inside the string.
        while (i <= this.length - 5) {
            if (this.substring(i, i + 4) == HIGHLIGHT_TAG_OPEN) {
                list.add(i - (4 * oTags) - (5 * cTags))
                oTags++
                i += 4
            } else if (this.substring(i, i + 5) == HIGHLIGHT_TAG_CLOSE) {
                list.add(i - (4 * oTags) - (5 * cTags))
                cTags++
                i += 5
            } else {
                i++
            }
        }
    } catch (ex: IndexOutOfBoundsException) {
        Logger.error()
    }
    // Consecutive offsets are paired as open and close; an odd number of tags gives an empty list.
    return if (list.size % 2 == 0) list.chunked(2) { it.first() to it.last() } else emptyList()
}

/**
 * Null or empty input gives "" without calling the resizer, and the same holds for the image and
 * avatar variants below.
 */
fun String?.toPreviewUrl(config: ChatConfig): String {
    return this?.takeIf { it.isNotEmpty() }?.let { ResizerConfig.forPreview(it, config) }.orEmpty()
}

fun String?.toImageUrl(config: ChatConfig) =
    this?.takeIf { it.isNotEmpty() }?.let { ResizerConfig.forImage(it, config) }.orEmpty()

fun String?.toAvatarUrl(config: ChatConfig) =
    this?.takeIf { it.isNotEmpty() }?.let { ResizerConfig.forAvatar(it, config) }.orEmpty()

/**
 * Uses integer division: 1536000 bytes gives 1500 Kb and so "1 Mb", anything under 1024 bytes
 * gives "0 Kb", and null gives "".
 */
fun Long?.toSizeLabel() = this?.let {
    val kb = this / 1024L
    if (kb >= 1024) {
        "${kb / 1024} Mb"
    } else {
        "$kb Kb"
    }
}.orEmpty()

internal fun Long?.orZero() = this ?: 0L

internal fun Int?.orZero() = this ?: 0

internal fun Boolean?.orFalse() = this ?: false

/**
 * Lowercases the text, replaces each Russian letter with its Latin spelling and any other
 * character (space, digit, Latin letter) with a space, then capitalizes each space-separated word
 * and trims the ends. For example "Иван Петров" becomes "Ivan Petrov", and "ёж" becomes "Ezh".
 */
fun String.transliterate() = lowercase()
    .map {
        PrimitivesExt.alphabets.getOrDefault(it, " ")
    }
    .joinToString(separator = "") { it }
    .split(" ")
    .joinToString(" ") { word ->
        if (word.isNotEmpty()) {
            buildString {
                val firstChar = word[0]
                append(if (firstChar.isLowerCase()) firstChar.titlecase(Locale.getDefault()) else firstChar.toString())
                append(word.substring(1))
            }
        } else {
            word
        }
    }
    .trim()

/**
 * Lowercases everything, then uppercases the first letter of the text and the first letter after
 * each '.', '!' or '?'; for example "hello. WORLD!" becomes "Hello. World!".
 */
fun String.capitalizeSentences(): String {
    return lowercase(Locale.getDefault())
        .toCharArray()
        .apply {
            val delimiters = setOf('.', '!', '?')
            var capitalize = true

            for (i in indices) {
                val char = get(i)

                if (char in delimiters) {
                    capitalize = true
                } else if (capitalize && char.isLetter()) {
                    set(i, char.uppercaseChar())
                    capitalize = false
                }
            }
        }.let {
            String(it)
        }
}

/**
 * Builds "day monthName" from a string array of month names indexed by monthValue − 1; null gives
 * "". For example, March 5 gives "5 " followed by months[2].
 */
fun ZonedDateTime?.toDateLabel(stringsProvider: StringsProvider): String {
    if (this == null) return ""
    val days = dayOfMonth
    val monthIndex = monthValue - 1
    val months = stringsProvider.getStringArray(R.array.chat_offer_month)

    // Throws IllegalArgumentException unless the array has exactly 12 entries, one per month,
    // which keeps the month index inside the array.
    require(months.size == Month.entries.size)

    return "$days ${months[monthIndex]}"
}
