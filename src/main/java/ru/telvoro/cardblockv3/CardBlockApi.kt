/*
 * Declares card operations of two kinds: suspend calls that report success as a Boolean, and plain
 * calls that change or remove a card and return nothing. requestBlock suspends but also returns
 * nothing.
 */
package ru.telvoro.cardblockv3

import ru.telvoro.businessmodel.card.Card

interface CardBlockApi {

    suspend fun blockCards(cards: ArrayList<Card>): Boolean

    suspend fun blockCardWithCode(code: Int, blockedCard: Card): Boolean 

    fun setCardBlocked(card: Card, blocked: Boolean)

    fun deleteCardById(id: Long)

    fun updateCard(card: Card)

    suspend fun blockCardWithRequest(card: Card): Boolean

    suspend fun requestBlock(card: Card)

    fun cancelBlock(card: Card)

}
