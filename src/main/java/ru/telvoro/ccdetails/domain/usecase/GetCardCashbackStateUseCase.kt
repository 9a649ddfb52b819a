/*
 * Defines a suspending cashback-state lookup for a Card with a Boolean cba flag, with an untyped
 * nullable result.
 */
package ru.telvoro.ccdetails.domain.usecase

import ru.telvoro.businessmodel.card.Card

interface GetCardCashbackStateUseCase {

    suspend fun getCashbackState(card: Card, cba : Boolean): Any?
}
