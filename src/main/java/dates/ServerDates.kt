package dates

/**
 * A dotted date (dd.MM.yyyy, as the forms show it) written as the server expects it
 * (yyyy-MM-dd), e.g. 31.01.2020 as 2020-01-31. Null for null or for a text that is not a dotted
 * date; an empty text stays empty.
 */
fun String?.toServerDate(): String? =
    this?.let { runCatching { DateFormats.reformatDate(it, "dd.MM.yyyy", "yyyy-MM-dd") }.getOrNull() }
