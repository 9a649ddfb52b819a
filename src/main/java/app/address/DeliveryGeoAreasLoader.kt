/*
 * Drives the geo-areas screen for one address. It first applies an AddressStateUpdater built from
 * the selected variant and the address, then waits 400 ms. After that it sets the map point from
 * the address coordinates. If there is no point but map items already exist, it flags
 * isErrorWithPoint and clears the point instead.
 */
package app.address

import kotlinx.coroutines.delay
import ru.telvoro.locationmap.presentation.model.MapPoint
import ru.telvoro.talsara.domain.entity.FormAddressEntity
import ru.telvoro.talsara.presentation.model.DropdownVariantModel
import ru.telvoro.talsara.presentation.model.commands.DeliveryGeoAreasCommand
import ru.telvoro.talsara.presentation.model.state.DeliveryGeoAreasState

internal class DeliveryGeoAreasLoader(
    private val presenter: DeliveryGeoAreasViewModel,
    private val address: FormAddressEntity?,
    private val selectedVariant: DropdownVariantModel?,
) {

    suspend fun load() {
        presenter.updateState(AddressStateUpdater(selectedVariant, address))

        delay(400L)

        // Точка на карте строится только для адреса с домом и координатами
        val point =
            if (address?.house != null && address.geoLatitude != null && address.geoLongitude != null) {
                MapPoint(address.geoLatitude.toDouble(), address.geoLongitude.toDouble())
            } else {
                null
            }
        when {
            // A point takes precedence over the map-items check; with neither a point nor map
            // items, no branch runs and the state stays as it is.
            point != null -> presenter.updateState { it.copy(mapPoint = point, isLoading = true) }
            (presenter.stateData as DeliveryGeoAreasState).mapItems.isNotEmpty() -> presenter.updateState { state ->
                state.copy(isErrorWithPoint = true, mapPoint = null)
            }
        }

        // HideKeyboard is handed to commands whenever the address has a house, even when its
        // coordinates are missing and no point was built.
        if (address?.house != null) {
            presenter.commands.o(DeliveryGeoAreasCommand.HideKeyboard)
        }
    }

}
