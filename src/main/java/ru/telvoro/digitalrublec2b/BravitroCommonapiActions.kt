package ru.telvoro.digitalrublec2b

import app.bravitro.c2b.GetBalanceContinuation
import ru.telvoro.businessmodel.digitalrublecbrpmmodels.getbalancecontract.BraviTroGetBalanceRequest

interface BravitroCommonapiActions {

    /**
     * Takes an explicit continuation instead of being suspend; the return is untyped and nullable.
     */
    fun getBalance(
        request: BraviTroGetBalanceRequest,
        continuation: GetBalanceContinuation
    ): Any?
}
