package ru.telvoro.sylefen.domain.interactor

import ru.telvoro.sylefen.domain.entity.RatingRequestEntity

/**
 * Every method suspends and returns Unit, so failures surface only as exceptions.
 */
interface SyleFenInteractor {

    suspend fun fetchRating()

    suspend fun requestRating(request: RatingRequestEntity)

    suspend fun loadOffers()

    suspend fun saveRatingResult()
}
