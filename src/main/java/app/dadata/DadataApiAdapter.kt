/*
 * Implements DadataApi by forwarding each call to a DadataRepository that is fetched from
 * repoProvider on every call, so no repository instance is kept between calls. The cast throws
 * ClassCastException if the provider yields any other type.
 */
package app.dadata

import provider.RepositoryProvider
import ru.telvoro.dadata.DadataApi
import ru.telvoro.dadata.domain.repo.DadataRepository

class DadataApiAdapter(
    private val repoProvider: RepositoryProvider
) : DadataApi {
    override suspend fun suggestNames(
        query: String,
        count: Int?,
        capitalized: Boolean
    ) = (repoProvider.invoke() as DadataRepository).findFioSuggestions(query, count, capitalized)

    override suspend fun suggestAddress(
        query: String,
        center: String,
        bounds: List<*>
    ) = (repoProvider.invoke() as DadataRepository).findAddressInBounds(query, center, bounds)

    suspend fun reverseGeocode(
        lat: Double,
        lon: Double
    ) = (repoProvider.invoke() as DadataRepository).findAddressByGeoLocation(lat, lon)

    suspend fun findAddress(
        input: String
    ) = (repoProvider.invoke() as DadataRepository).findAddressSuggestions(input)

    /**
     * Returns the provider's current object cast to DadataRepository, and fails on the same cast
     * as the forwarding methods.
     */
    fun repositoryProvider() = repoProvider.invoke() as DadataRepository

    suspend fun findParty(
        postalCode: String
    ) = (repoProvider.invoke() as DadataRepository).findPostalSuggestions(postalCode)
}
