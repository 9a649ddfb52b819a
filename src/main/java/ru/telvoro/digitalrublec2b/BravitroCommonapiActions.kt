package ru.telvoro.digitalrublec2b

import ru.telvoro.businessmodel.digitalrublecbrpmmodels.getbalancecontract.BraviTroGetBalanceRequest

interface BravitroCommonapiActions {

    /**
     * The return is untyped and nullable.
     */
    suspend fun getBalance(
        request: BraviTroGetBalanceRequest
    ): Any?
}
