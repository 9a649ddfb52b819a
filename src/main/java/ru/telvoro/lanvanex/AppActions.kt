/*
 * Contract for opening walk-in acceptance from a card id plus nullable data.
 */
package ru.telvoro.lanvanex

import ru.telvoro.lanvanex.domain.entity.AcceptWalkInValsaRelData

interface AppActions {
    fun openWalkInAcceptance(
        data: AcceptWalkInValsaRelData?,
        cardId: String
    )
}
