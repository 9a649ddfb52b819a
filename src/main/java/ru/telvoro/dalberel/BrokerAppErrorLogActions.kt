/*
 * Takes only a RuntimeException to log, so other throwables need wrapping first.
 */
package ru.telvoro.dalberel

interface BrokerAppErrorLogActions {

    fun logError(e: RuntimeException)

}
