/*
 * Module-internal repository contract that loads offers by OfferType or one offer by id.
 */
package ru.telvoro.specialoffers.domain.repo

import ru.telvoro.specialoffers.domain.entity.SpecialOfferEntity
import ru.telvoro.specialoffers.presentation.model.OfferType

internal interface SpecialOffersRepository {
    suspend fun fetchOffers(type: OfferType): Result<List<SpecialOfferEntity>, AppError>
    /**
     * A successful result may still carry a null offer.
     */
    suspend fun getOfferById(id: Int): Result<SpecialOfferEntity?, AppError>
}
