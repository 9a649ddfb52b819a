/*
 * Suspend contract to fetch the ghost offer, show it with a discount, or dismiss it.
 */
package ru.telvoro.prirelix.domain.interactor

interface PremiumGhostOfferInteractor {
    suspend fun fetchGhostOffer(): Any?
    suspend fun showGhostOfferDelayed(discount: Double): Any?
    suspend fun dismissGhostOffer(): Any?
}
