/*
 * Suspend suggestion lookups, one keyed by UserDataDadataType plus a query and one for addresses,
 * both returning untyped nullable results.
 */
package ru.telvoro.valnovia.domain.repo

import ru.telvoro.valnovia.domain.entity.UserDataDadataType

interface DadataRepository {
    suspend fun getSuggestions(type: UserDataDadataType, query: String): Any?
    suspend fun getAddressSuggestions(query: String): Any?
}
