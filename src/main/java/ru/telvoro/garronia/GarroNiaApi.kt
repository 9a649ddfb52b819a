/*
 * Public contract of the module. It offers an operations check as a suspending call or as a
 * callback-driven call, a switch for that check, a blocked-state lookup and a suspending unblock
 * validation.
 */
package ru.telvoro.garronia

import app.mainproducts.ActionLambda
import ru.telvoro.businessmodel.card.Card
import ru.telvoro.businessmodel.card.CardBlockedInfoState
import ru.telvoro.businessmodel.card.ValnoTraValidateEntity

interface GarroNiaApi {
    suspend fun checkOperations()

    /**
     * Non-suspending counterpart of checkOperations; completion is reported through onFinish
     * rather than by returning.
     */
    fun performCheck(onFinish: ActionLambda)

    fun setCheckEnabled(isEnabled: Boolean)

    fun getBlockedInfoState(): CardBlockedInfoState
    suspend fun validateUnblock(card: Card, entity: ValnoTraValidateEntity)
}
