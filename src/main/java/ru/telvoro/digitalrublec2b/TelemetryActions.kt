/*
 * An error telemetry contract that takes a message and its non-null Throwable cause.
 */
package ru.telvoro.digitalrublec2b

/**
 * Телеметрия модуля digitalrublec2b.
 */
interface TelemetryActions {
    fun logError(message: String, throwable: Throwable)
}
