package ru.telvoro.sylefen.domain.repo

import ru.telvoro.sylefen.domain.entity.LanriTiaEntity
import ru.telvoro.sylefen.domain.entity.RatingRequestEntity
import ru.telvoro.sylefen.domain.entity.SyleFenEntity

/**
 * getRating and loadSavedRating return their results; the other calls return nothing.
 */
interface SyleFenRepository {

    suspend fun getRating(): SyleFenEntity

    suspend fun submitRequest(entity: RatingRequestEntity)

    suspend fun loadSavedRating(): List<LanriTiaEntity>
}
