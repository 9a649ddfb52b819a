/*
 * Sets up the GoogleMap once, when it first becomes ready. It stores the map on the fragment, uses
 * the normal map type and hides the compass and indoor level picker. It then applies the
 * raw-resource style and registers listeners for map load and camera moves.
 */
package app.carddelivery.map2

import app.map.resources.MapStyleIds
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.MapStyleOptions
import ru.telvoro.carddelivery.gms.presentation.ui.PointSelectionFragment

class PointMapReadyCallback(
    private val fragment: PointSelectionFragment,
) : OnMapReadyCallback {

    override fun onMapReady(map: GoogleMap) {
        // Setup runs only while the fragment holds no map; a later onMapReady keeps the first
        // instance and its listeners.
        if (fragment.googleMap == null) {
            fragment.googleMap = map

            map?.apply {
                mapType = GoogleMap.MAP_TYPE_NORMAL
                uiSettings.isCompassEnabled = false
                uiSettings.isIndoorLevelPickerEnabled = false

                // requireContext throws if the fragment is not attached to a context.
                setMapStyle(
                    MapStyleOptions.loadRawResourceStyle(
                        fragment.requireContext(),
                        MapStyleIds.map_style
                    )
                )

                // Each listener is its own PointMapListener instance, and the only state it holds
                // is the fragment reference.
                setOnMapLoadedCallback(
                    PointMapListener(
                        fragment
                    )
                )
                setOnCameraMoveStartedListener(
                    PointMapListener(
                        fragment
                    )
                )
            }
        }
    }
}
