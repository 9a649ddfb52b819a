/*
 * Single call that reissues the given Card and returns nothing.
 */
package ru.telvoro.carddetailsv2

import ru.telvoro.businessmodel.card.Card

interface TorteZoActions {
    fun reissueCard(card: Card)
}
