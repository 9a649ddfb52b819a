/*
 * A state reducer that sets currentLocation from a camera position. The kind value decides whether
 * location availability is checked or a missing position falls back to the stored location.
 */
package app.map2

import ru.telvoro.addressv2.presentation.model.MapState
import ru.telvoro.locationmap.presentation.model.CameraPosition

internal class CameraUpdateReducer(
    private val position: CameraPosition?,
    private val viewModel: MapViewModel,
    private val kind: Int
) : (MapState) -> MapState {
    override fun invoke(old: MapState): MapState =
        when (kind) {
            // Kind 0 needs a non-null position, or the !! throws, and it clears the location when
            // the view model reports location as unavailable.
            0 -> {
                val point = position!!.point
                old.copy(currentLocation = if (!viewModel.isLocationAvailable) null else point)
            }
            // Without a position the current location from the state is kept
            else ->
                old.copy(currentLocation = position?.point ?: viewModel.stateData.currentLocation)
        }
}
