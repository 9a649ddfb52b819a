/*
 * Network-tagged RmException carrying a field-to-value errors map, with equality and hash based
 * only on that map.
 */
package ru.telvoro.core.exception

import app.screen.content.NetTag

@Deprecated("Этот формат ошибок устаревший, используй ServerValidationException и скажи об этом своему бэк разрабу")
class InvalidDataException(
    innerException: Throwable?,
    val errors: Map<String, Any>
) : RmException(NetTag.NET, innerException) {
    /**
     * Reads the _form entry: a missing or null entry gives an empty string, while a non-string
     * value throws ClassCastException.
     */
    val formError: String get() = errors["_form"] as String? ?: ""
    override val moduleCode: String = ""
    override val localCode: String = ""

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as InvalidDataException

        if (errors != other.errors) return false

        return true
    }

    override fun hashCode(): Int {
        return errors.hashCode()
    }
}
