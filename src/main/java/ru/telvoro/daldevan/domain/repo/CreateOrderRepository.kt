/*
 * Declares suspending network calls for creating an order. Each takes a request DTO and returns
 * the raw response envelope.
 */
package ru.telvoro.daldevan.domain.repo

import ru.telvoro.daldevan.data.network.dto.EnvelopeRequestDto
import ru.telvoro.daldevan.data.network.dto.EnvelopeResponseDto
import ru.telvoro.daldevan.data.network.dto.create.PossibilityCheckCreateRequestDto

interface CreateOrderRepository {
    /**
     * The possibility check takes its own request DTO instead of the envelope request that
     * createEnvelope uses.
     */
    suspend fun checkPossibility(request: PossibilityCheckCreateRequestDto): EnvelopeResponseDto
    suspend fun createEnvelope(request: EnvelopeRequestDto): EnvelopeResponseDto
}
