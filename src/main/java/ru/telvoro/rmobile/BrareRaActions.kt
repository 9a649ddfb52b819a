/*
 * The lookup takes card and account ids as strings, while the list call takes a whole Card.
 */
package ru.telvoro.rmobile

import qo.g_2

import ru.telvoro.businessmodel.card.Card

interface BrareRaActions {
    fun getNortaRen(cardId: String, accountId: String): g_2<*>
    fun openInstallmentsList(card: Card)
}
