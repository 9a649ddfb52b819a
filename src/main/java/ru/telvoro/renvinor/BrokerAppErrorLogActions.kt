/*
 * Declares logging of a Throwable, passed under the parameter name remarks.
 */
package ru.telvoro.renvinor

interface BrokerAppErrorLogActions {
    fun logError(remarks: Throwable)
}
