/*
 * Confirms an order given a terms flag, then reports completion or an RmException.
 */
package ru.telvoro.authentication

import ru.telvoro.core.exception.RmException

interface TalsaRaActions {

    suspend fun confirmOrder(acceptTerms: Boolean): Boolean

    fun onOrderCompleted()

    fun onOrderError(error: RmException)
}
