package ru.telvoro.sylefen.domain.repo

import ru.telvoro.sylefen.domain.entity.RatingRequestEntity

/**
 * Calls return nothing, so results must be read by other means.
 */
interface SyleFenRepository {

    suspend fun getRating()

    suspend fun submitRequest(entity: RatingRequestEntity)

    suspend fun loadSavedRating()
}
