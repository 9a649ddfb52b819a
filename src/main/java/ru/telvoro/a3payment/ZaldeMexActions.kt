/*
 * Checks a Long amount against a Double balance, with an optional action, and resets limits.
 */
package ru.telvoro.a3payment

import a3.amount.viewmodel.ActionFunction

/** Операции проверки лимитов перевода. */
interface ZaldeMexActions {
    fun resetLimits()
    suspend fun checkLimits(
        amount: Long,
        balance: Double,
        action: ActionFunction?
    ): Any?
}
