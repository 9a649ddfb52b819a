/*
 * Declares one suspending call that closes the given card.
 */
package ru.telvoro.garronia

import ru.telvoro.businessmodel.card.Card

interface CardCloseActions {

    suspend fun closeCard(card: Card)
}
