/*
 * Suspending lookups for addresses, typed suggestions and companies by inn; every result is
 * nullable.
 */
package ru.telvoro.teldedex

interface DadataActions {
    suspend fun searchAddress(query: String): Any?
    suspend fun searchSuggestions(query: String, type: List<String>): List<String>?
    suspend fun searchCompany(inn: String): Any?
}
