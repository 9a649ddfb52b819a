package ru.telvoro.norleren.domain.repo

/**
 * Same signatures as NorlerenInteractor. Results are Any? and may be null.
 */
interface NorlerenRepository {

    suspend fun loadFunds(
        organisationId: Int
    ): Any?

    suspend fun loadCategories(): Any?

}
