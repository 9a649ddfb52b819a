/*
 * Pairs a status query by numeric card id with navigation that takes a Card and a
 * CardPinEntryPoint.
 */
package ru.telvoro.rmobile

import ru.telvoro.businessmodel.card.Card
import ru.telvoro.businessmodel.cardpin.CardPinEntryPoint

import xo.c_2

interface CardPinActions {
    fun getPinStatus(cardId: Long): c_2
    fun navigateToPin(card: Card, flow: CardPinEntryPoint)
}
