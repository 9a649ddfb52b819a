/*
 * Suspending calls, so callers need a coroutine: a recipient check by phone number and a balance
 * query, both returning Any.
 */
package ru.telvoro.quasatia

import ru.telvoro.businessmodel.digitalrublecbrpmmodels.getbalancecontract.BraviTroGetBalanceRequest

public interface BravitroCommonapiActions {

    public suspend fun checkRecipient(mobilePhone: String): Any

    public suspend fun getBalance(getBalance: BraviTroGetBalanceRequest): Any
}
