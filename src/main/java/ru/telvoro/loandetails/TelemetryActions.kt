package ru.telvoro.loandetails

/**
 * Telemetry logging within the loan details library.
 */
interface TelemetryActions {
    fun logEvent(message: String)
    /**
     * logError needs a non-null Throwable; logEvent takes a message only.
     */
    fun logError(message: String, throwable: Throwable)
}
