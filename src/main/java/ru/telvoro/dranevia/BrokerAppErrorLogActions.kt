/*
 * Declares one call that logs an RmException, and each implementation decides where it goes.
 */
package ru.telvoro.dranevia

import ru.telvoro.core.exception.RmException

interface BrokerAppErrorLogActions {
    fun logError(exception: RmException)
}
