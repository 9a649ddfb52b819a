/*
 * Declares the single hook through which callers report a caught Throwable.
 */
package ru.telvoro.ixtario

interface BrokerAppErrorLogActions {
    fun logError(throwable: Throwable)
}
