package ru.telvoro.calviria

import cardbridge.CardsRequest
import cardload.CardLoadCallback

interface CalviRiaApi {
    fun openCalviRia(cardId: String)

    /**
     * Returns Any?, so callers must cast to whatever type they expect.
     */
    fun loadCalviRia(cardId: String, forceUpdate: Boolean, callback: CardLoadCallback): Any?

    fun openCalviRiaDetails(cardId: String, cardName: String, cardNumber: String, isFavourite: Boolean)

    fun loadCorporateCards(request: CardsRequest): Any?
}
