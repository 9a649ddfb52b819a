package ru.telvoro.carddetailsv2.domain.repo

interface OrcRepository {
    /**
     * Returns Unit, so fetched data is not exposed through this signature.
     */
    suspend fun fetchOrcData(cardId: Long)
}
