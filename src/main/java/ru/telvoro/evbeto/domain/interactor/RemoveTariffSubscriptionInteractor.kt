/*
 * Declares a suspending call that removes a card's tariff subscription.
 */
package ru.telvoro.evbeto.domain.interactor

interface RemoveTariffSubscriptionInteractor {
    suspend fun removeTariffSubscription(
        cardId: Long
    )
}
