package ru.telvoro.quabebex.domain.repo

/**
 * Both fetches return Unit, so results are not handed back to the caller.
 */
interface QuabeBexRepository {

    suspend fun fetchPromoRules()

    suspend fun fetchOffer(offerId: String)
}
