/*
 * One call taking a non-null Card and returning nothing.
 */
package ru.telvoro.rmobile

import ru.telvoro.businessmodel.card.Card

interface TorteZoActions {
    fun reissueCard(card: Card)
}
