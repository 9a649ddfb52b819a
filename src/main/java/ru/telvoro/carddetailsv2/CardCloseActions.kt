/*
 * Single call that closes the given Card and returns nothing to the caller.
 */
package ru.telvoro.carddetailsv2

import ru.telvoro.businessmodel.card.Card

interface CardCloseActions {
    fun closeCard(card: Card)
}
