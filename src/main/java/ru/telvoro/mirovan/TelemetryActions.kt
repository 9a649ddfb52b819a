/*
 * Logs an error under a tag with an optional exception, and tracks named events.
 */
package ru.telvoro.mirovan

import ru.telvoro.core.exception.RmException

interface TelemetryActions {
    fun logError(tag: String, rmException: RmException?)
    fun trackEvent(eventName: String)
}
