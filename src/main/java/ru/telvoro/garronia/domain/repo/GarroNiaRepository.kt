/*
 * Declares the suspending data-access contract for loading card state, operations and reissue
 * candidates, and for saving resolution and sending confirmation requests.
 */
package ru.telvoro.garronia.domain.repo

import ru.telvoro.garronia.domain.entity.confirmation.ConfirmationRequestEntity
import ru.telvoro.garronia.domain.entity.resolution.ResolutionRequestEntity

interface GarroNiaRepository {
    suspend fun loadCardState(): Any?

    suspend fun loadCardOperations(): Any?

    suspend fun loadCardsForReissue(): Any?

    suspend fun saveResolutionRequest(entity: ResolutionRequestEntity): Any?

    suspend fun sendConfirmationRequest(entity: ConfirmationRequestEntity): Any?

    suspend fun saveCardInfo()

    /**
     * Both save methods take no arguments and return Unit, so what they store is left to the
     * implementation.
     */
    suspend fun saveCardOperation()
}
