/*
 * The lookup uses a numeric card id, while navigation takes the whole Card.
 */
package ru.telvoro.rmobile

import app.rx.operators.b

import ru.telvoro.businessmodel.card.Card

interface EvbeToActions {
    fun getEvbeTo(cardId: Long): b
    fun navigateToCardEvbeTo(card: Card)
}
