/*
 * Card operations for the domain layer: observe entity updates, load once, request a refresh and
 * store a new reference.
 */
package ru.telvoro.quarara.domain.interactor

import kotlinx.coroutines.flow.Flow
import ru.telvoro.quarara.domain.entity.QuaraRaEntity

interface QuaraRaInteractor {

    fun observeCard(): Flow<QuaraRaEntity>

    suspend fun loadCardData(): QuaraRaEntity

    fun refreshCard()

    suspend fun updateCardReference(reference: String)
}
