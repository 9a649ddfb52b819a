/*
 * Declares suspending loads of one offer by id or all offers, plus clearing and an availability
 * check.
 */
package ru.telvoro.mellalio.domain.repo

import ru.telvoro.mellalio.domain.entity.MellaLioEntity

interface OfferRepository {

    suspend fun fetchOffer(id: Long): Any?

    suspend fun fetchOffers(): MellaLioEntity?

    fun clearOffers(): Unit?

    fun isOfferAvailable(): Boolean
}
