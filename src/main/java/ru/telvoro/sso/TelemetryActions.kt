/*
 * Two calls, one to flush telemetry and one to record an Exception; neither returns a value.
 */
package ru.telvoro.sso

interface TelemetryActions {
    fun flushTelemetry()
    fun recordError(error: Exception)
}
