/*
 * Defines suspending PIN calls: a fetch keyed by card id and a change that takes a full Card, both
 * with untyped nullable results.
 */
package ru.telvoro.ccdetails.domain.interactor

import ru.telvoro.businessmodel.card.Card

interface CardPinInteractor {

    suspend fun fetchPin(cardId: Long): Any?

    suspend fun changePin(card: Card): Any?
}
