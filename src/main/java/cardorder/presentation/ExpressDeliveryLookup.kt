/*
 * Looks up the place for an address's coordinates and stores its placeId in state; an address
 * missing latitude or longitude changes nothing.
 */
package cardorder.presentation

import ru.telvoro.businessmodel.dadata.Dadata

class ExpressDeliveryLookup(
    private val address: Dadata.Address,
    private val presenter: CardOrderViewModel
) {

    suspend fun lookup() {
        val lat = address.geoLat
        val lon = address.geoLon
        if (lat == null || lon == null) return

        val entity = presenter.addressRepository.suggestAddresses(lat, lon)

        presenter.updateState(
            ChangePlacesId(entity.placeId)
        )
    }

}
