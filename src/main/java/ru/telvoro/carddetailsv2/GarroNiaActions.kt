/*
 * Contract combining an argument-free operation check with a synchronous read of the
 * CardBlockedInfoState.
 */
package ru.telvoro.carddetailsv2

import ru.telvoro.businessmodel.card.Card
import ru.telvoro.businessmodel.card.CardBlockedInfoState
import ru.telvoro.businessmodel.card.ValnoTraValidateEntity

interface GarroNiaActions {
    fun checkOperation()
    fun getBlockedInfoState(): CardBlockedInfoState
    /**
     * Takes the ValnoTraValidateEntity that ValnoTraActions.requestUnblock returns and yields an
     * untyped Any.
     */
    suspend fun validateUnblock(card: Card, event: ValnoTraValidateEntity): Any
}
