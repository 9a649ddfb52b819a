/*
 * Paired block and unblock calls, each taking the whole Card and returning nothing.
 */
package ru.telvoro.carddetailsv2

import ru.telvoro.businessmodel.card.Card

interface CardBlockActions {
    fun blockCard(card: Card)
    fun unblockCard(card: Card)
}
