/*
 * Contract for reporting a RuntimeException to an error log.
 */
package ru.telvoro.zennelio

interface BrokerAppErrorLogActions {

    fun logError(exception: RuntimeException)
}
