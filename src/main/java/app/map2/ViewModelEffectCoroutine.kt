/*
 * Helpers that each apply one change to the map view model's state through updateState.
 * onSearchStarted also starts observing search results in the scope it is given.
 */
package app.map2

import android.location.Location
import kotlinx.coroutines.CoroutineScope
import ru.telvoro.addressv2.infrastructure.model.SearchResultState
import ru.telvoro.locationmap.presentation.model.MapPoint

internal fun onSearchStarted(viewModel: MapViewModel, scope: CoroutineScope) {
    viewModel.updateState {
        copy(
            searchFocused = true,
            loading = true,
        )
    }
    // The state is updated first, so the UI shows focus and loading before any search results
    // arrive.
    viewModel.addressInteractor.observeSearch(scope)
}

internal fun onLocationReceived(viewModel: MapViewModel, location: Location) {
    viewModel.updateState {
        // Unlike CameraUpdateReducer with kind 0, this stores the location without checking
        // isLocationAvailable.
        copy(currentLocation = MapPoint(location.latitude, location.longitude))
    }
}

internal fun onSearchResultSelected(viewModel: MapViewModel, searchResult: SearchResultState) {
    viewModel.updateState {
        copy(
            searchResultState = searchResult,
        )
    }
}
