/*
 * Offers two lookups: one asks RestApi whether express delivery is available at given coordinates,
 * the other asks DadataActions for address suggestions matching a text query.
 */
package cardorder.repository

import ru.telvoro.cardorder.DadataActions
import ru.telvoro.cardorder.data.network.api.RestApi
import ru.telvoro.cardorder.data.network.dto.ExpressDeliveryAvailabilityDto
import ru.telvoro.cardorder.domain.repo.AddressRepository

internal class AddressRepositoryImpl(
    private val api: RestApi,
    private val dadataActions: DadataActions,
) : AddressRepository {
    /**
     * Latitude and longitude are passed on as strings without parsing, while groupId and kbbId are
     * fixed for every call.
     */
    override suspend fun suggestAddresses(
        latitude: String,
        longitude: String,
    ) = api.checkExpressDeliveryAvailability(
        request = ExpressDeliveryAvailabilityDto(
            coordinates = ExpressDeliveryAvailabilityDto.Coordinates(
                latitude = latitude, longitude = longitude
            ),
            groupId = "CB88",
            kbbId = "CS0200"
        )
    )

    /**
     * The query text goes through unchanged, and at most 10 suggestions are requested per call.
     */
    override suspend fun loadAddressDetails(query: String) =
        dadataActions.suggestAddress(
            text = query,
            limit = 10
        )
}
