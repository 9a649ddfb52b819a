/*
 * Contract for opening and closing spans: startSpan returns the id that endSpan later takes, and
 * times default to current epoch milliseconds.
 */
package ru.telvoro.businessmodel.telemetry

interface TelemetrySpanActions {
    fun startSpan(
        name: String,
        parentSpanId: String? = null,
        startTime: Long = System.currentTimeMillis(),
        attributes: Map<String, String> = mapOf(),
    ): String

    fun endSpan(
        id: String,
        endTime: Long = System.currentTimeMillis(),
        attributes: Map<String, String> = mapOf(),
    )
}
