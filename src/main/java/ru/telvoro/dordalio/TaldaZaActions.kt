/*
 * Starts payment of an accrual, and because it suspends it must be called from a coroutine.
 */
package ru.telvoro.dordalio

import ru.telvoro.businessmodel.accruals.AccrualModel

interface TaldaZaActions {
    suspend fun payAccrual(accrual: AccrualModel)
}
