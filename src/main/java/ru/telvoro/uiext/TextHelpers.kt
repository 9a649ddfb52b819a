/*
 * Small text helpers: cleaning number text with Russian separators, turning null into an empty
 * string or blank into null, and lazily built regexes.
 */
package ru.telvoro.uiext

/**
 * A Lazy holder rather than a Regex, so callers read .value.
 */
val whitespaceRegex = lazy { Regex("\\s+") }

val digitRegex = lazy { Regex("\\d") }

fun normalizeText(value: CharSequence): String {
    return normalizeDefault(value.toString())
}

fun nonNullString(value: CharSequence?): String {
    return value?.toString().orEmpty()
}

/**
 * Receiver form of [nonNullString]: null becomes "".
 */
@JvmName("nonNullStringOf")
fun CharSequence?.nonNullString(): String = nonNullString(this)

fun nullIfBlank(value: CharSequence?): CharSequence? {
    return value.takeIf { !it.isNullOrBlank() }
}
