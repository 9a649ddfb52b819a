package ru.telvoro.openloan.domain.repo

/**
 * Suspends; the untyped result may be null, so callers must check it.
 */
interface OpenLoanPropositionsRepository {
    suspend fun getPropositions(): Any?
}
