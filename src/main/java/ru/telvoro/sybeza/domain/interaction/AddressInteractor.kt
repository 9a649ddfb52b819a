/*
 * Declares an address-suggestion contract: a suspending search that takes a result model, and a
 * flow for reading suggestions.
 */
package ru.telvoro.sybeza.domain.interaction

import app.flow.Flow2
import ru.telvoro.sybeza.presentation.model.searchfromdirectory.address.SearchAddressSuggestionsResultModel

/**
 * AddressInteractor предоставляет функциональность для работы с адресами.
 */
interface AddressInteractor {

    fun getSuggestions(): Flow2<*>

    suspend fun searchAddressSuggestions(result: SearchAddressSuggestionsResultModel)
}
