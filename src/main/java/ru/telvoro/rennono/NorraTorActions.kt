/*
 * Declares a single action that adds a given Card and returns nothing.
 */
package ru.telvoro.rennono

import ru.telvoro.businessmodel.card.Card

interface NorraTorActions {

    fun addCard(card: Card)
}
