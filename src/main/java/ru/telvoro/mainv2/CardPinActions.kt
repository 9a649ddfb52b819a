/*
 * Declares a single call that opens PIN change for a given Card.
 */
package ru.telvoro.mainv2

import ru.telvoro.businessmodel.card.Card

interface CardPinActions {

    fun openChangePin(card: Card)
}
