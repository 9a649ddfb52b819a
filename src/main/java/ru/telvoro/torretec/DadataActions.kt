/*
 * Declares the actions of a suggestion field. Suspending lookups turn a query and an optional Int
 * into lists of Option for suggestions, address details, cities, addresses, houses and regions.
 * There are also callbacks for selection, clearing, showing or hiding suggestions, and range
 * changes.
 */
package ru.telvoro.torretec

import ru.telvoro.core.utils.Option

interface DadataActions {
    fun reset()

    suspend fun fetchSuggestions(query: String, options: Int?): List<Option<*>>
    suspend fun fetchAddressDetails(query: String, options: Int?): List<Option<*>>
    suspend fun fetchCities(query: String, options: Int?): List<Option<*>>

    fun onOptionSelected(option: Option<*>)
    fun onFieldSelected(option: Option<*>)
    fun clear()
    fun showSuggestions()
    fun hideSuggestions()

    fun onRangeChanged(from: Option<*>?, to: Option<*>?)

    suspend fun searchAddress(query: String, options: Int?): List<Option<*>>
    suspend fun fetchHouses(query: String, options: Int?): List<Option<*>>
    suspend fun fetchRegion(query: String): List<Option<*>>
}
