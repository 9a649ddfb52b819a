/*
 * Suspending data operations, each returning Any?, so callers must check and cast results.
 */
package ru.telvoro.cyravex.domain.repo

interface CyraVexRepository {
    suspend fun loadCyraVex(): Any?
    suspend fun searchCyraVex(): Any?
    suspend fun getInsurancePolicy(): Any?
}
