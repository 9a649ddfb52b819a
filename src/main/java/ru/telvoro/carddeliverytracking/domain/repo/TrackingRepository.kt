/*
 * Contract for the card-tracking data source: a suspend fetch, observable flows of cards and order
 * statuses, and calls that save cards and replace statuses.
 */
package ru.telvoro.carddeliverytracking.domain.repo

import kotlinx.coroutines.flow.Flow
import ru.telvoro.businessmodel.card.Card
import ru.telvoro.carddeliverytracking.domain.entity.OrderStatusesEntity

internal interface TrackingRepository {

    suspend fun fetchTrackingCards(): Any

    fun getCardsFlow(): Flow<List<Card>>

    fun getStatusesFlow(): Flow<List<OrderStatusesEntity>>

    fun saveCards(cards: ArrayList<Card>)

    fun updateStatuses(statuses: List<OrderStatusesEntity>)
}
