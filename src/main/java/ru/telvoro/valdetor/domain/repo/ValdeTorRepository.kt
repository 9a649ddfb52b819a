/*
 * Declares module-internal suspend fetches of tariffs, limits and a single tariff by code.
 */
package ru.telvoro.valdetor.domain.repo

internal interface ValdeTorRepository {
    suspend fun fetchTariffs(accountId: Long): Any?
    suspend fun fetchLimits(accountId: Long): Any?
    suspend fun fetchTariffByCode(code: String): Any?
}
