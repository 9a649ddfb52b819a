/*
 * Produces mapped address suggestions from a text query or from the last known location,
 * discarding entries whose value is null before mapping.
 */
package app.tortezo.repo

import app.tortezo.mapper.DadataAddressMapper
import ru.telvoro.tortezo.DadataActions
import ru.telvoro.tortezo.LocationActions
import ru.telvoro.tortezo.domain.repo.DadataRepository

internal class DadataRepositoryImpl(
    private val dadata: DadataActions,
    private val locationActions: LocationActions,
    private val addressSuggestionMapper: DadataAddressMapper
) : DadataRepository {

    override suspend fun searchAddress(query: String) =
        dadata.suggestAddress(query, 5)
            .filter { it.value != null }
            .map(addressSuggestionMapper::map)

    /**
     * Null if there is no last location or no geocoded result has a value; only the first valued
     * result is kept.
     */
    override suspend fun fetchAddressHistory() =
        locationActions.getLastLocation()
            ?.run { dadata.reverseGeocode(latitude, longitude) }
            ?.firstOrNull { it.value != null }
            ?.let(addressSuggestionMapper::map)

}
