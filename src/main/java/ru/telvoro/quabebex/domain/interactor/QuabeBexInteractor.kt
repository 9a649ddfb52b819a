/*
 * Declares suspend calls that stream cashback info as a nullable list and fetch one nullable offer
 * by id.
 */
package ru.telvoro.quabebex.domain.interactor

import kotlinx.coroutines.flow.Flow
import ru.telvoro.quabebex.domain.entity.OfferEntity

interface QuabeBexInteractor {
    suspend fun loadCashbackInfo(): Flow<List<*>?>
    suspend fun loadOffer(offerId: String): OfferEntity?
}
