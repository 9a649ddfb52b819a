/*
 * Logs an error message, with an optional Throwable as context.
 */
package ru.telvoro.cardorder

interface TelemetryActions {
    fun logError(error: String, context: Throwable?)
}
