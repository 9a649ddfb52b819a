/*
 * Callback contract that receives the Card when a card is added.
 */
package ru.telvoro.carddelivery.common

import ru.telvoro.businessmodel.card.Card

interface NorraTorActions {

    fun onCardAdded(card: Card)
}
