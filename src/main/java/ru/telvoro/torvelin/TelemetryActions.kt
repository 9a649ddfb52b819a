/*
 * Declares one error-logging hook that always pairs a message with a non-null throwable.
 */
package ru.telvoro.torvelin

interface TelemetryActions {
    fun logError(message: String, throwable: Throwable)
}
