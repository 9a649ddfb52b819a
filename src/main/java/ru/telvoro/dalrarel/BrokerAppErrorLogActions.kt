/*
 * Sink for recording errors; it accepts only RuntimeException, so other Throwables do not fit its
 * parameter.
 */
package ru.telvoro.dalrarel

interface BrokerAppErrorLogActions {
    fun recordException(exception: RuntimeException)
}
