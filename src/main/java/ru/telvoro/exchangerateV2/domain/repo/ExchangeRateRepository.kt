/*
 * Declares the single suspending call that supplies the full list of rate scope entities to the
 * domain layer.
 */
package ru.telvoro.exchangerateV2.domain.repo

import ru.telvoro.exchangerateV2.domain.entity.ScopeRatesEntity

interface ExchangeRateRepository {
    suspend fun fetchRates(): List<ScopeRatesEntity>
}
