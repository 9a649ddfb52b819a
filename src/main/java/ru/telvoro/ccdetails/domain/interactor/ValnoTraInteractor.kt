/*
 * Defines two suspending calls on a Card, unblockCard and confirmUnblock, each with an untyped
 * nullable result.
 */
package ru.telvoro.ccdetails.domain.interactor

import ru.telvoro.businessmodel.card.Card

interface ValnoTraInteractor {

    suspend fun unblockCard(card: Card): Any?

    suspend fun confirmUnblock(card: Card): Any?
}
