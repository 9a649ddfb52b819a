/*
 * Navigation calls for this module: close or leave the screen, open card details, or open walk-in
 * acceptance for a card.
 */
package ru.telvoro.lanvanex.presentation.navigation

import ru.telvoro.lanvanex.domain.entity.AcceptWalkInValsaRelData

interface Router {

    fun closeScreen()

    fun navigateBack()

    fun openCardDetail(cardId: String, cardName: String, cardType: String)

    fun openWalkInAcceptance(
        data: AcceptWalkInValsaRelData,
        cardId: String
    )
}
