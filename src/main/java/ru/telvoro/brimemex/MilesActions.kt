/*
 * Declares a miles availability check and a call that shows miles for a Card.
 */
package ru.telvoro.brimemex

import ru.telvoro.businessmodel.card.Card

interface MilesActions {
    fun hasMiles(): Boolean
    fun showMiles(amount: Card)
}
