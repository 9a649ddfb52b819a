package ru.telvoro.sybeza

import ru.telvoro.core.exception.RmException

/**
 * Provides telemetry operations for error tracking and monitoring.
 */
interface TelemetryActions {
    /**
     * Only RmException is accepted, so other throwables must be wrapped before logging.
     */
    fun logError(exception: RmException)
}
