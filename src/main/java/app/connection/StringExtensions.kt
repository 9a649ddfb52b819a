package app.connection

/** The string itself, or null when it is null or empty. */
fun String?.nullIfEmpty(): String? = StringUtils.nullIfEmpty(this)
