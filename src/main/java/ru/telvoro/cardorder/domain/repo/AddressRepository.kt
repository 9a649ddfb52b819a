/*
 * Declares suspending address lookups: suggestions for a query and kindCity value, and details by
 * place id.
 */
package ru.telvoro.cardorder.domain.repo

interface AddressRepository {

    suspend fun suggestAddresses(
        query: String,
        kindCity: String,
    )

    suspend fun loadAddressDetails(
        addressPlaceId: String,
    )
}
