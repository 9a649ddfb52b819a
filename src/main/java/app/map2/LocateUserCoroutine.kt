package app.map2

import android.location.Location
import ru.telvoro.locationmap.presentation.model.CameraPosition
import ru.telvoro.locationmap.presentation.model.MapPoint
import ru.telvoro.addressv2.presentation.model.MapCommand

internal suspend fun locateUser(viewModel: MapViewModel) {
    // Falls back to the default camera position when no location is available or the request fails
    val position = runCatching {
        val location: Location? = viewModel.locationActions.requestLocation(1)
        if (location != null) {
            // A found user location uses zoom 15. Initial coordinates below use the closer zoom
            // 18.
            CameraPosition(MapPoint(location.latitude, location.longitude), 15.0f)
        } else {
            viewModel.defaultCameraPosition()
        }
    }.getOrElse { viewModel.defaultCameraPosition() }
    val initialLatitude = viewModel.initialLatitude
    val initialLongitude = viewModel.initialLongitude
    // Initial coordinates, when both are set, take precedence for the camera move
    val target = if (initialLatitude != null && initialLongitude != null) {
        CameraPosition(MapPoint(initialLatitude, initialLongitude), 18.0f)
    } else {
        position
    }
    viewModel.commands.post(MapCommand.ChangeCameraPosition(target.point, target.zoom))
    // State gets the located position, not the initial-coordinate target. Kind 0 stores null when
    // location is unavailable.
    viewModel.updateState(CameraUpdateReducer(position, viewModel, 0))
}
