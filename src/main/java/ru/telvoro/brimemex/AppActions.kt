/*
 * Declares app-level hooks that open a card or a link and restart the app.
 */
package ru.telvoro.brimemex

import ru.telvoro.businessmodel.card.Card

interface AppActions {
    fun openCard(card: Card)
    fun openLink(link: String)
    fun restartApp()
}
