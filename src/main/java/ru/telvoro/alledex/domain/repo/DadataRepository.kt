/*
 * Address contract mixing suspending loads and suggestion queries with synchronous save and cache
 * clearing, exposing suggestions through a state holder.
 */
package ru.telvoro.alledex.domain.repo

import addressstate.AddressStateHolder
import ru.telvoro.alledex.domain.entity.AddressChangeDataEntity

interface DadataRepository {

    val suggestionsFlow: AddressStateHolder

    suspend fun loadCurrentAddress(): Any?

    suspend fun fetchSuggestions(query: String): Any?

    fun saveAddressChange(addressChangeDataEntity: AddressChangeDataEntity)

    fun clearCache()
}
