/*
 * Suggestion lookups by kind of data: every find member is a suspend function returning Any?, so
 * callers cast the result to the type they expect. Besides lookups it exposes setters for address
 * and bank Option values and clear calls for the address, bank and party caches.
 */
package ru.telvoro.dadata.domain.repo

import ru.telvoro.core.utils.Option

interface DadataRepository {
    /**
     * Takes no count, unlike the bank, party and currency lookups, which pass a nullable one.
     */
    suspend fun findAddressSuggestions(
        query: String,
    ): Any?

    suspend fun findBankSuggestions(
        query: String,
        count: Int?,
    ): Any?

    suspend fun findPartySuggestions(
        query: String,
        count: Int?,
    ): Any?

    suspend fun findCurrencySuggestions(
        query: String,
        count: Int?,
    ): Any?

    fun setAddressOption(newOption: Option<*>)
    fun setBankOption(newOption: Option<*>)

    /**
     * Clearing exists only for address, bank and party; no member clears anything for the other
     * lookup kinds.
     */
    fun clearAddressCache()
    fun clearBankCache()
    fun clearPartyCache()

    /**
     * Takes both options in one call; Option<*> is a star projection, so an Option of any type
     * argument is accepted here and by the two single setters.
     */
    fun setOptions(addressOption: Option<*>, bankOption: Option<*>)

    suspend fun findNameSuggestions(
        query: String,
        count: Int?,
    ): Any?

    suspend fun findEmailSuggestions(
        query: String,
    ): Any?

    suspend fun findFioSuggestions(
        query: String,
        count: Int?,
        searchAll: Boolean
    ): Any?

    suspend fun findPhoneSuggestions(
        query: String,
    ): Any?

    suspend fun findPostalSuggestions(
        query: String,
    ): Any?

    suspend fun findAddressInBounds(
        query: String,
        boundFrom: String,
        boundTo: List<String>
    ): Any?

    suspend fun findAddressByGeoLocation(
        latitude: Double,
        longitude: Double
    ): Any?

    suspend fun findIdSuggestions(
        query: String
    ): Any?

    suspend fun findAssociatedSuggestions(
        query: String
    ): Any?
}
