package ru.telvoro.velbezo.domain.repo

/**
 * Both calls suspend and return untyped results that callers must cast.
 */
interface VelbeZoLeadGenListRepository {

    suspend fun fetchLeadGenList(): Any?

    suspend fun submitLeadGen(): Any?

}
