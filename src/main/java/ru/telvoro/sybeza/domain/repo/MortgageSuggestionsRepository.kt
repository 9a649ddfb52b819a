/*
 * Suspend lookups that turn free-text input into bank, employer, city, place or address
 * suggestions.
 */
package ru.telvoro.sybeza.domain.repo

interface MortgageSuggestionsRepository {

    /**
     * Banks may be matched by either BIC or name.
     */
    suspend fun fetchBankSuggestions(bicOrBankName: String): Any?

    suspend fun fetchEmployerSuggestions(query: String): Any?

    suspend fun fetchCitySuggestions(query: String): Any?

    suspend fun fetchPlaceSuggestions(query: String): Any?

    suspend fun fetchAddressSuggestions(text: String): Any?

}
