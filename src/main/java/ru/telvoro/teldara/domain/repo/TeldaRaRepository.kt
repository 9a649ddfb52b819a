/*
 * Declares suspend data operations that return untyped nullable results, so callers must cast
 * them.
 */
package ru.telvoro.teldara.domain.repo

interface TeldaRaRepository {

    suspend fun fetchTeldaRa(): Any?

    suspend fun updateUpgrade(id: String): Any?

    suspend fun saveBenefit(): Any?

    suspend fun fetchBenefitPage(page: Int): Any?

    suspend fun observeBenefits(): Any?
}
