/*
 * Takes a Throwable to record and returns nothing to the caller.
 */
package ru.telvoro.brinenor

interface BrokerAppErrorLogActions {

    fun logError(
        throwable: Throwable,
    )

}
