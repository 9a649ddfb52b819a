/*
 * A single method that reports an error message together with its throwable.
 */
package ru.telvoro.galvelix

interface TelemetryActions {

    fun logError(message: String, throwable: Throwable)
}
