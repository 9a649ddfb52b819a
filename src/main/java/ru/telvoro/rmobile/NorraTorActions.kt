/*
 * onCardAdded takes a Card, while openAddCardFlow takes string ids and returns an RxJava Single.
 */
package ru.telvoro.rmobile

import io.reactivex.Single

import ru.telvoro.businessmodel.card.Card

interface NorraTorActions {
    fun onCardAdded(card: Card)
    fun openAddCardFlow(cardId: String, accountId: String): Single<*>
}
