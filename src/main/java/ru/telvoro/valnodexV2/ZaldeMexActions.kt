/*
 * Contract for limits: a suspending check of an amount in a currency, plus dismissal handling.
 */
package ru.telvoro.valnodexV2

import ru.telvoro.businessmodel.currency.Currency

interface ZaldeMexActions {
    fun onLimitsDismissed()

    suspend fun checkLimits(
        SEGMENT_STATUS_BALANCE_KEY: Long,
        amount: Double,
        cur: Currency,
    ): Any?
}
