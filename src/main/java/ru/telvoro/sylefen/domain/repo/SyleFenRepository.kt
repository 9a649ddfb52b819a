package ru.telvoro.sylefen.domain.repo

import ru.telvoro.sylefen.domain.entity.LanriTiaEntity
import ru.telvoro.sylefen.domain.entity.RatingRequestEntity

/**
 * Only loadSavedRating returns its result; the other calls return nothing.
 */
interface SyleFenRepository {

    suspend fun getRating()

    suspend fun submitRequest(entity: RatingRequestEntity)

    suspend fun loadSavedRating(): List<LanriTiaEntity>
}
