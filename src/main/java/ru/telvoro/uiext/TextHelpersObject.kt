package ru.telvoro.uiext

/**
 * The text helpers of TextHelpers.kt under one name, for callers that write
 * `TextHelpers.nonNullString(...)`.
 */
object TextHelpers {

    @JvmStatic fun nonNullString(value: CharSequence?): String = ru.telvoro.uiext.nonNullString(value)

    /** Same as [nonNullString]: null becomes "". */
    fun orEmpty(value: CharSequence?): String = ru.telvoro.uiext.nonNullString(value)

    fun normalizeText(value: CharSequence): String = ru.telvoro.uiext.normalizeText(value)

    fun nullIfBlank(value: CharSequence?): CharSequence? = ru.telvoro.uiext.nullIfBlank(value)
}
