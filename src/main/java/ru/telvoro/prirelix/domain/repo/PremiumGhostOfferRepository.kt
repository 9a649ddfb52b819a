/*
 * Suspend data-layer contract to load, dismiss or re-discount the ghost offer.
 */
package ru.telvoro.prirelix.domain.repo

interface PremiumGhostOfferRepository {
    suspend fun loadGhostOffer(): Any?
    suspend fun dismissGhostOffer(): Any?
    suspend fun updateGhostOfferDiscount(discount: Double): Any?
}
