/*
 * Suspending address suggestion lookup for a query, returning an untyped, nullable result.
 */
package ru.telvoro.accruals

interface DadataActions {
    suspend fun suggestAddress(query: String): Any?
}
