package ru.telvoro.lansaria

interface DadataActions {
    /**
     * Both searches suspend and return Any?, so callers must check the type and handle null.
     */
    suspend fun searchSuggestions(query: String): Any?
    suspend fun searchSuggestionsFiltered(query: String, limit: Int?): Any?
}
