package ru.telvoro.carddetailsv2.domain.repo

import ru.telvoro.carddetailsv2.data.network.dto.CheckPinsetResponseDto

interface EcomRepository {
    /**
     * Both calls take just the card id; the fetch returns the pinset check response.
     */
    suspend fun fetchEcomSettings(cardId: Long): CheckPinsetResponseDto
    suspend fun updateEcomSettings(cardId: Long)
}
