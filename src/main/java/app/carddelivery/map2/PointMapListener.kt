/*
 * Routes Google Map and cluster events into PointSelectionFragment. Tapping a cluster item
 * half-expands the sheet and sends PointSelected to the view model. A user drag collapses the
 * sheet, and map load sends PointMapLoaded.
 */
package app.carddelivery.map2

import app.map.sheet.SheetValue
import app.pointselection.PointMapLoaded
import app.pointselection.PointSelected
import com.google.android.gms.maps.GoogleMap
import com.google.maps.android.clustering.ClusterManager
import ru.telvoro.carddelivery.gms.presentation.model.MapClusterItem
import ru.telvoro.carddelivery.gms.presentation.ui.PointSelectionFragment

class PointMapListener(
    private val fragment: PointSelectionFragment,
) : GoogleMap.OnMapLoadedCallback,
    GoogleMap.OnCameraMoveStartedListener,
    ClusterManager.OnClusterItemClickListener<MapClusterItem> {

    override fun a(item: MapClusterItem) {
        fragment.apply {
            onMarkerClick(SheetValue.HalfExpanded)

            viewModel.onEvent(PointSelected(item.model))

            // The camera moves only when the tapped item has the same id as pendingMarker and
            // googleMap is already set.
            if (pendingMarker?.id == item.model.id) {
                googleMap?.let { moveCameraToPoint(it, item.model.location) }
            }
        }
    }

    override fun onCameraMoveStarted(reason: Int) {
        // Only gesture-driven moves collapse the sheet; camera moves started for other reasons
        // leave it unchanged.
        if (reason == GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE) {
            fragment.onMarkerClick(SheetValue.Collapsed)
        }
    }

    override fun onMapLoaded() {
        fragment.viewModel.onEvent(PointMapLoaded)
    }
}
