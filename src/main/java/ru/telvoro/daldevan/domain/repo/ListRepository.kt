package ru.telvoro.daldevan.domain.repo

import ru.telvoro.daldevan.data.network.dto.EnvelopeResponseDto
import ru.telvoro.daldevan.data.network.dto.list.SetListRequestDto

interface ListRepository {
    /**
     * Returns the unmapped response envelope; the caller maps it.
     */
    suspend fun fetchList(request: SetListRequestDto): EnvelopeResponseDto
}
