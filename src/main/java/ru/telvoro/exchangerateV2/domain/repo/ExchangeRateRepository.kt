package ru.telvoro.exchangerateV2.domain.repo

internal interface ExchangeRateRepository {
    /**
     * Returns Unit, so fetched rates never come back through this call's result.
     */
    suspend fun fetchRates()
}
