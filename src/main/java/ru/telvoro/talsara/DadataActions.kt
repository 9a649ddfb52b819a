/*
 * Declares address and location lookups. The address, suggestion, address-detail and city lookups
 * take a callback continuation and return an untyped nullable value, while reverse geocoding
 * suspends instead.
 */
package ru.telvoro.talsara

import app.address.CountrySearchContinuation
import app.address.EmailSuggestionsLambda
import app.dadata.variants.FetchVariantsContinuation
import app.order.repository.AddressSuggestResumeContinuation

interface DadataActions {

    /**
     * geoLocationId is nullable, so a query may be sent without one.
     */
    fun suggestAddress(
        query: String,
        geoLocationId: Int?,
        callback: AddressSuggestResumeContinuation
    ): Any?

    suspend fun reverseGeocode(lat: Double, lon: Double): Any?

    fun fetchSuggestions(partialQuery: String, callback: FetchVariantsContinuation): Any?

    fun fetchAddressDetails(address: String, callback: EmailSuggestionsLambda): Any?

    fun fetchCityDetails(city: String, callback: CountrySearchContinuation): Any?

}
