/*
 * Blocking needs the numeric card id alongside the Card itself, a pop flag and a statement, none
 * of them nullable.
 */
package ru.telvoro.rmobile

import ru.telvoro.businessmodel.card.Card
import ru.telvoro.businessmodel.creditcard.CcLegacyStatement

interface CardBlockActions {
    fun blockCard(cardId: Long, pop: Boolean, card: Card, ccStatement: CcLegacyStatement)
}
