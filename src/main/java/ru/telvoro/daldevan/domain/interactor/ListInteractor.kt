/*
 * Declares a suspending load of order entities for an envelope request, with failure carried in
 * Result.
 */
package ru.telvoro.daldevan.domain.interactor

import ru.telvoro.daldevan.domain.entity.SetOrderEntity
import ru.telvoro.daldevan.domain.entity.envelope.EnvelopeRequestEntity

interface ListInteractor {
    suspend fun loadList(request: EnvelopeRequestEntity): Result<List<SetOrderEntity>>
}
