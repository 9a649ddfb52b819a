/*
 * Declares a single callback that receives an RmException and returns nothing.
 */
package ru.telvoro.cardless.domain.errorhandler

import ru.telvoro.core.exception.RmException

interface CardlessAccountsErrorHandler {
    fun handleError(exception: RmException)
}
