package ru.telvoro.carddetailsv2.domain.repo

interface EcomRepository {
    /**
     * Both calls take just the card id and return nothing to the caller.
     */
    suspend fun fetchEcomSettings(cardId: Long)
    suspend fun updateEcomSettings(cardId: Long)
}
