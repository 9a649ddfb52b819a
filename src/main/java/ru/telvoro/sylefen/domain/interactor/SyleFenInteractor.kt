package ru.telvoro.sylefen.domain.interactor

import ru.telvoro.sylefen.domain.entity.LanriTiaEntity
import ru.telvoro.sylefen.domain.entity.RatingRequestEntity

/**
 * Every method suspends; failures surface only as exceptions. Only loadOffers returns a result.
 */
interface SyleFenInteractor {

    suspend fun fetchRating()

    suspend fun requestRating(request: RatingRequestEntity)

    suspend fun loadOffers(): List<LanriTiaEntity>

    suspend fun saveRatingResult()
}
