/*
 * Applies StateReducer2(0) to the geo-areas state, casting the result back to
 * DeliveryGeoAreasState, then reverse-geocodes the given point through the view model.
 */
package app.address

import ru.telvoro.talsara.presentation.model.state.DeliveryGeoAreasState
import ru.telvoro.locationmap.presentation.model.MapPoint

internal class MapPointLoader(private val presenter: DeliveryGeoAreasViewModel, private val point: MapPoint) {
    suspend fun load(){
        presenter.updateState { StateReducer2(0)(it) as DeliveryGeoAreasState }
        presenter.reverseGeocodePoint(point)
    }
}
