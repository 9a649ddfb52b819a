/*
 * Use-case contract for blocking, unblocking, reissuing and closing a card and for saving a card
 * list; every call suspends and wraps its outcome in a Result.
 */
package ru.telvoro.cardblockv3.domain.interactor

import ru.telvoro.businessmodel.card.Card

interface CardBlockInteractor {

    suspend fun blockCard(blockType: Int, card: Card) : Result<Boolean>

    suspend fun unblockCard(card: Card): Result<Boolean>

    suspend fun saveCards(cards: ArrayList<Card>): Result<Unit>

    suspend fun reissueCard(action: Int, card: Card): Result<Boolean>

    suspend fun closeCard(card: Card): Result<Boolean>
}
