/*
 * Suspending data contract with three calls: fetch an untyped result, load one safe box's details,
 * or renew a safe box by id.
 */
package ru.telvoro.renrera.domain.repo

interface RenreRaRepository {
    suspend fun getRenreRa(): Any?
    suspend fun loadSafeBoxDetails(
        safeBoxId: Int,
        loadContracts: Boolean
    ): Any?
    suspend fun renewSafeBox(
        safeBoxId: Int
    ): Any?
}
