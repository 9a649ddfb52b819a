package ru.telvoro.ralrator.domain.repo

/**
 * Both lookups are suspending and keyed by the card's cba.
 */
internal interface RalraTorRepository {
    suspend fun fetchInsuranceParams(cba: String): Any

    suspend fun fetchInsuranceStatus(cba: String): Any
}
