/*
 * Internal graph for the PIN feature: it exposes the Router and CardPinApi and builds the PIN
 * entry view model.
 */
package ru.telvoro.cardpinv2.di

import cardpin.presentation.CardPinViewModel

import ru.telvoro.businessmodel.cardpin.CardPinEntryPoint
import ru.telvoro.cardpinv2.CardPinApi
import ru.telvoro.cardpinv2.presentation.navigation.Router

internal interface CardPinComponent {

    fun getRouter(): Router

    fun getCardPinApi(): CardPinApi

    /**
     * Builds a separate CardPinViewModel for each card id, card number and entry point.
     */
    fun createPinEntry(
        cardId: Long,
        cardNumber: String,
        entryPoint: CardPinEntryPoint
    ): CardPinViewModel
}
