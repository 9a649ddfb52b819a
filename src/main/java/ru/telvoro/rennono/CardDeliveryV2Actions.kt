/*
 * Declares opening card delivery with credit and initial-activity flags, then reporting success or
 * failure to a OneClickResultHandler.
 */
package ru.telvoro.rennono

import app.oneclick.OneClickResultHandler
import ru.telvoro.businessmodel.card.Card

interface CardDeliveryV2Actions {

    fun openCardDelivery(
        card: Card,
        isCreditCard: Boolean,
        isDeliveryActiveOnStart: Boolean
    )

    fun onDeliveryResult(
        success: Boolean,
        resultHandler: OneClickResultHandler
    )
}
