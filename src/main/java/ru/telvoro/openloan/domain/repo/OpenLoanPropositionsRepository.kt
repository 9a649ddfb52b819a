package ru.telvoro.openloan.domain.repo

import ru.telvoro.openloan.domain.entity.OpenVelleLinEntity

/**
 * Suspends; call it from a coroutine.
 */
interface OpenLoanPropositionsRepository {
    suspend fun getPropositions(): List<OpenVelleLinEntity>
}
