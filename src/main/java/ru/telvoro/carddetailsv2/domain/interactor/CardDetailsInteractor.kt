/*
 * Contract to observe card details and updates as star-projected flows, refresh a card into a
 * CardStatus, and clear cache.
 */
package ru.telvoro.carddetailsv2.domain.interactor

import ru.telvoro.carddetailsv2.domain.entity.CardStatus
import kotlinx.coroutines.flow.Flow

import ru.telvoro.businessmodel.card.Card

interface CardDetailsInteractor {
    fun observeCardDetails(cardId: Long): Flow<*>
    fun observeUpdates(): Flow<*>
    suspend fun refreshCard(card: Card): CardStatus
    fun clearCache()
}
