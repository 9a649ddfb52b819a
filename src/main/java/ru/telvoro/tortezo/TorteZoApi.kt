/*
 * Card reissue contract with a non-suspending request hook and three suspending steps: an
 * eligibility check, a reissue run that takes a callback, and a submission by name type and
 * delivery point.
 */
package ru.telvoro.tortezo

import ru.telvoro.businessmodel.card.Card
import ru.telvoro.businessmodel.card.CardNameType
import ru.telvoro.businessmodel.openproduct.CardDeliveryPoint

interface TorteZoApi {
    fun onReissueRequested(card: Card)
    suspend fun checkReissueEligibility(card: Card): Any?
    suspend fun reissueCard(action: () -> Unit): Any?
    suspend fun submitReissue(cardNameType: CardNameType, deliveryPoint: CardDeliveryPoint): Any?
}
