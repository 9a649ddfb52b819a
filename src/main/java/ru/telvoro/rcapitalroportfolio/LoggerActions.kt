/*
 * Contract for reporting an error message together with its Throwable.
 */
package ru.telvoro.rcapitalroportfolio

interface LoggerActions {
    fun logError(message: String, throwable: Throwable)
}
