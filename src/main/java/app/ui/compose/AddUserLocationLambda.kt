package app.ui.compose

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import ru.telvoro.locationmap.presentation.model.DefaultMapObjectsState
import ru.telvoro.locationmap.presentation.model.MapPoint

/**
 * Adds the user's location to the map objects once a point is known.
 */
internal class AddUserLocationLambda(
    private val point: MapPoint?,
    private val mapObjectsState: MutableState<DefaultMapObjectsState>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val location = point
        // Without a point nothing is added. The call goes to the current state value, and the
        // state itself is never reassigned.
        if (location != null) {
            mapObjectsState.value.addUserLocation(location)
        }
    }
}
