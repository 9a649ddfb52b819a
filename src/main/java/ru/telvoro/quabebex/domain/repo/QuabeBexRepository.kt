package ru.telvoro.quabebex.domain.repo

import ru.telvoro.quabebex.domain.entity.OfferEntity
import ru.telvoro.quabebex.domain.entity.QuabeBexCategoryEntity

/**
 * Both fetches hand back what the API returned, which may be null.
 */
interface QuabeBexRepository {

    suspend fun fetchPromoRules(): List<QuabeBexCategoryEntity>?

    suspend fun fetchOffer(offerId: String): OfferEntity?
}
