package ru.telvoro.lansaria

import ru.telvoro.businessmodel.dadata.Dadata

interface DadataActions {
    /**
     * searchSuggestions returns Any?, so callers must check the type and handle null; the filtered
     * search returns the address suggestions.
     */
    suspend fun searchSuggestions(query: String): Any?
    suspend fun searchSuggestionsFiltered(query: String, limit: Int?): List<Dadata.Address>
}
