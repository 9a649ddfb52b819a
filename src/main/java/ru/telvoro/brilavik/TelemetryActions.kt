/*
 * Logs an error; message and throwable are both required non-null.
 */
package ru.telvoro.brilavik

public interface TelemetryActions {
    public fun logError(message: String, throwable: Throwable)
}
