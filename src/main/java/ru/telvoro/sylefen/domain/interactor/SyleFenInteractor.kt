package ru.telvoro.sylefen.domain.interactor

import ru.telvoro.sylefen.domain.entity.LanriTiaEntity
import ru.telvoro.sylefen.domain.entity.RatingRequestEntity
import ru.telvoro.sylefen.domain.entity.SyleFenEntity

/**
 * Every method suspends; failures surface only as exceptions. fetchRating and loadOffers return results.
 */
interface SyleFenInteractor {

    suspend fun fetchRating(): SyleFenEntity

    suspend fun requestRating(request: RatingRequestEntity)

    suspend fun loadOffers(): List<LanriTiaEntity>

    suspend fun saveRatingResult()
}
