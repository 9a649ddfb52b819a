/*
 * Product-order lifecycle: open, dismiss, reset, suspending submit and confirm with untyped
 * results, and RmException handling.
 */
package ru.telvoro.sso

import ru.telvoro.core.exception.RmException

interface TalsaRaActions {
    fun openProductOrder()
    fun dismissProductOrder()
    suspend fun submitProductOrder(): Any?
    fun resetProductOrder()
    suspend fun confirmProductOrder(confirmed: Boolean): Any?
    fun handleProductOrderError(error: RmException)
}
