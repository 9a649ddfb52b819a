/*
 * Declares starting an SBP payment for an Account, along with two untyped flows that observe SBP
 * state, one of them per card id.
 */
package ru.telvoro.brimemex

import kotlinx.coroutines.flow.Flow

import ru.telvoro.businessmodel.account.Account

interface DalviNiaActions {
    fun observeSbp(): Flow<*>
    fun startSbpPay(account: Account)
    fun observeSbpStatus(cardId: String): Flow<*>
}
