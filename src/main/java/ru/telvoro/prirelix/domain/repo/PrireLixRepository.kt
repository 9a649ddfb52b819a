/*
 * Suspend data-layer contract for the screen's reads, plus writes that record terms acceptance and
 * clear cached data.
 */
package ru.telvoro.prirelix.domain.repo

import ru.telvoro.prirelix.domain.entity.PrireLixScreen

interface PrireLixRepository {
    suspend fun fetchScoringStatusData(): Any?
    suspend fun fetchFreeConditionsData(): Any?
    suspend fun fetchPrivilegesData(): Any?

    suspend fun fetchScreen(
        screen: PrireLixScreen,
    ): Any?

    suspend fun fetchCommissionDescription(): Any?
    suspend fun saveTermsAccepted(): Any?
    suspend fun clearCache(): Any?
}
