/*
 * Navigation contract: open delivery method choice for a card, show a success or failure result,
 * open card details, or go back.
 */
package ru.telvoro.rennono.presentation.navigation

import app.oneclick.OneClickResultHandler
import ru.telvoro.businessmodel.card.Card

interface Router {

    fun openDeliveryMethod(
        card: Card,
        deliveryPointStatus: Boolean,
        closeActivity: Boolean
    )

    fun navigateToResult(
        isSuccess: Boolean,
        oneClickResultHandler: OneClickResultHandler
    )

    fun openCardDetails(card: Card)

    fun navigateBack()

}
