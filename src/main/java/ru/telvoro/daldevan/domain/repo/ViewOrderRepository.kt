/*
 * Declares suspending network calls for viewing an order. Each takes a request DTO and returns the
 * raw response envelope.
 */
package ru.telvoro.daldevan.domain.repo

import ru.telvoro.daldevan.data.network.dto.EnvelopeRequestDto
import ru.telvoro.daldevan.data.network.dto.EnvelopeResponseDto
import ru.telvoro.daldevan.data.network.dto.view.PossibilityCheckOperationRequestDto

interface ViewOrderRepository {
    suspend fun fetchOrder(request: EnvelopeRequestDto): EnvelopeResponseDto
    /**
     * The operation possibility check takes its own request DTO instead of the envelope request
     * that fetchOrder uses.
     */
    suspend fun checkOperationPossibility(request: PossibilityCheckOperationRequestDto): EnvelopeResponseDto
}
