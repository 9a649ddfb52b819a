/*
 * Declares a suspending address suggestion lookup by query string, returning Any.
 */
package ru.telvoro.personinfo.domain.repo

interface DadataRepository {
    suspend fun suggestAddress(query: String): Any
}
