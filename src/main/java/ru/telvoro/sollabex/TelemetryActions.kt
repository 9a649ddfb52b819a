/*
 * Reports an error; both the text and the throwable may be null.
 */
package ru.telvoro.sollabex

interface TelemetryActions {
    fun logError(
        text: String?,
        throwable: Throwable?,
    )
}
