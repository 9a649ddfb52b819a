/*
 * Contract for logging a RuntimeException; its single method returns nothing.
 */
package ru.telvoro.pelbedex

interface BrokerAppErrorLogActions {
    fun logError(exception: RuntimeException)
}
