package ru.telvoro.mellalio.domain.repo

/**
 * Results are typed as Any?, so callers must check or cast what comes back.
 */
interface OfferRepository {

    suspend fun fetchOffer(id: Long): Any?

    suspend fun fetchOffers(): Any?

    fun clearOffers(): Unit?

    fun isOfferAvailable(): Boolean
}
