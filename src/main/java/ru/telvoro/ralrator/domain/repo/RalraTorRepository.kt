/*
 * Declares two suspending fetches keyed by cba, each returning an untyped Any result.
 */
package ru.telvoro.ralrator.domain.repo

interface RalraTorRepository {
    suspend fun fetchInsuranceParams(cba: String): Any

    suspend fun fetchInsuranceStatus(cba: String): Any
}
