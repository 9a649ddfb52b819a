package app.address

import app.ui.compose.MapStateUpdater
import kotlinx.coroutines.CoroutineScope
import ru.telvoro.locationmap.presentation.model.MapPoint

/**
 * Fetches the current location and puts it into the map state.
 */
internal class LoadMapPointLambda(
    private val viewModel: DeliveryGeoAreasViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val result: MapPoint? = viewModel.locationHandler.fetchLocation()

        // A null location leaves the map state untouched. 2 is passed to MapStateUpdater as is.
        result?.let { viewModel.updateState(MapStateUpdater(it, 2)) }
    }
}
