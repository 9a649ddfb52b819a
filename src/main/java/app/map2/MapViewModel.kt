/*
 * Drives a map screen: it holds one MapState, changed only through updateState, and perform turns
 * each view event into a state change, a router navigation or a MapCommand queued on commands. On
 * creation it collects location updates only when permission and device location are both
 * available, and always collects search results, mapping each into searchResultState. Location
 * collection, filter changes, object loading and the location button each keep their latest
 * coroutine in a Job field, and a new request of that kind cancels the previous one. Details
 * events are passed on to MapObjectDetailsHandler together with this view model's state and
 * coroutine functions.
 */
package app.map2

import androidx.lifecycle.viewModelScope
import app.searchresult.SearchResultStateMapper
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ru.telvoro.addressv2.LocationActions
import ru.telvoro.addressv2.NetworkActions
import ru.telvoro.addressv2.domain.interactor.AddressInteractor
import ru.telvoro.addressv2.domain.interactor.SearchItemsInteractor
import ru.telvoro.addressv2.infrastructure.permission.PermissionChecker
import ru.telvoro.addressv2.presentation.handler.MapObjectDetailsHandler
import ru.telvoro.addressv2.presentation.model.MapCommand
import ru.telvoro.addressv2.presentation.model.MapEvent
import ru.telvoro.addressv2.presentation.model.MapFilterState
import ru.telvoro.addressv2.presentation.model.MapSearchResultState
import ru.telvoro.addressv2.presentation.model.MapState
import ru.telvoro.addressv2.presentation.navigation.Router
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.core.mvvm.ExceptionConsumer
import ru.telvoro.locationmap.presentation.model.CameraPosition
import ru.telvoro.locationmap.presentation.model.MapPoint

/**
 * Starts with empty object maps, no location or camera, empty search text and the default search
 * result state; the filter state is built from positional arguments, so their order must match the
 * MapFilterState constructor.
 */
class MapViewModel(
    internal val initialLatitude: Double?,
    internal val initialLongitude: Double?,
    private val router: Router,
    internal val resourceManager: ResourceManager,
    private val permissionChecker: PermissionChecker,
    internal val networkActions: NetworkActions,
    internal val locationActions: LocationActions,
    internal val addressInteractor: AddressInteractor,
    private val searchItemsInteractor: SearchItemsInteractor,
    private val mapObjectDetailsHandler: MapObjectDetailsHandler,
    internal val searchResultStateMapper: SearchResultStateMapper,
) : BaseViewModel<MapState, MapEvent>(
    initialState = MapState(
        mapObjectsState = mapOf(),
        mapObjectsOnTheMapState = mapOf(),
        filtersState = MapFilterState(true, true, false, true, true, true, false),
        currentLocationState = null,
        searchText = "",
        searchResultState = MapSearchResultState.Default,
        cameraPosition = null,
        currentLocation = null
    )
) {

    /**
     * Each field keeps the latest launch of its kind so the next launch can cancel it; null means
     * nothing of that kind has been started yet.
     */
    private var locationCollectJob: Job? = null
    private var filterJob: Job? = null
    private var mapObjectsJob: Job? = null
    private var locationButtonJob: Job? = null

    init {
        launchCoroutine(ExceptionConsumer { }) { }
        launchCoroutine { }
        // If geo data is unavailable here, location collection begins later, once a location
        // button press passes the same check.
        if (checkGeoDataAvailable()) {
            observeLocation()
        }

        // Results come back through this flow rather than from search(), so each emission after a
        // SearchBarTextChanged lands in searchResultState via the mapper.
        searchItemsInteractor.observeSearchItems()
            .onEach {
                updateState { state ->
                    state.copy(
                        searchResultState = searchResultStateMapper.map(it)
                    )
                }
            }
            .launchIn(viewModelScope)
    }

    // Camera on the last known location, or on the default point with a wider zoom
    private fun buildInitialCamera(): CameraPosition {
        val location = locationActions.getLocation()
        val point = MapPoint(
            lat = location?.latitude ?: 55.7519444,
            lon = location?.longitude ?: 37.6155556,
        )
        // A known location gives zoom 15 and a missing one gives zoom 10, so with no last location
        // the camera sits on the fallback point at zoom 10.
        val zoom = location?.let { 15f }
            ?: 10f
        return CameraPosition(point = point, zoom = zoom)
    }

    fun checkGeoDataAvailable(): Boolean {
        // Both conditions must hold; permission granted while device location is switched off
        // still returns false.
        return permissionChecker.hasLocationPermission() && locationActions.isLocationEnabled()
    }

    fun observeLocation() {
        // Cancelling first keeps a single collector, so repeated calls, such as every location
        // button press, do not stack duplicate updates.
        locationCollectJob?.cancel()
        locationCollectJob = locationActions
            .observeLocationUpdates()
            .onEach { location ->
                updateState { it.copy(currentLocationState = location) }
            }
            .launchIn(viewModelScope)
    }

    override fun perform(viewEvent: MapEvent) {
        handleViewEvent(viewEvent)
    }

    /**
     * Public, so events can be handled directly as well as through perform.
     */
    fun handleViewEvent(viewEvent: MapEvent) {
        when (viewEvent) {
            MapEvent.ExitClick -> {
                router.navigateToFilter()
            }
            // Zoom in and zoom out use the same 0.75 step in opposite directions, so one press of
            // each cancels out.
            MapEvent.OnZoomIn ->
                commands.enqueue(MapCommand.AddZoom(0.75f))
            MapEvent.OnZoomOut ->
                commands.enqueue(MapCommand.AddZoom(-0.75f))
            MapEvent.FilterOpenBottomSheetClicked -> {
                router.navigateBack()
            }
            is MapEvent.FilterUpdateState -> {
                applyFilter(newState = viewEvent.newFilterState)
                router.navigateToDetails()
            }
            MapEvent.FilterClearButtonClicked -> {
                // Only these four ATM and deposit flags are reset; the other filter fields keep
                // their current values through copy.
                val currentFiltersState = stateData.filtersState
                applyFilter(
                    newState = currentFiltersState.copy(
                        showAtmsAndDepositSelected = true,
                        showAtmsSelected = true,
                        showDepositsSelected = true,
                        showOnlyWithDepositSelected = false
                    )
                )
            }
            MapEvent.FilterCanDepositClicked -> {
                val currentFiltersState = stateData.filtersState
                applyFilter(
                    newState = currentFiltersState.copy(
                        showOnlyWithDepositSelected = !currentFiltersState.showOnlyWithDepositSelected
                    )
                )
            }
            MapEvent.LoadMapObjectsState -> {
                mapObjectsJob?.cancel()
                mapObjectsJob = launchCoroutine(ExceptionConsumer { }) { }
            }
            MapEvent.LocationButtonClicked -> {
                if (checkGeoDataAvailable()) {
                    locationButtonJob?.cancel()
                    locationButtonJob = launchCoroutine(ExceptionConsumer { }) {
                        // A failing request becomes null, so the code below still runs and falls
                        // back instead of passing the error on.
                        val location = runCatching {
                            locationActions
                                .requestLocation(3)
                        }.getOrNull()
                        val cameraPosition = location?.let {
                            CameraPosition(MapPoint(it.latitude, it.longitude), 15f)
                        }
                        // The command is queued even when no location was obtained, and then both
                        // its point and zoom are null.
                        commands.enqueue(
                            MapCommand.ChangeCameraPosition(
                                newPoint = cameraPosition?.point,
                                newZoom = cameraPosition?.zoom
                            )
                        )
                        // With no fresh location, the stored camera falls back to
                        // buildInitialCamera, which uses the last known location or the fallback
                        // point.
                        updateState { it.copy(cameraPosition = cameraPosition ?: buildInitialCamera()) }
                    }
                    // Restarts location collection, which also covers the case where init skipped
                    // it because geo data was unavailable at that time.
                    observeLocation()
                } else {
                    // With permission missing or location switched off, only a snackbar command is
                    // queued and no location work starts.
                    commands.enqueue(MapCommand.ShowGpsDisabledSnackbar)
                }
            }
            is MapEvent.SearchBarTextChanged -> {
                updateState { it.copy(searchText = viewEvent.text) }
                // The search gets the location currently stored in state, which is null until
                // something sets it.
                searchItemsInteractor.search(viewEvent.text, stateData.currentLocation)
            }
            is MapEvent.SearchResultItemClicked -> {
                // Clearing the text comes before the camera command that moves to the chosen
                // result at zoom 15.
                updateState { it.copy(searchText = "") }
                commands.enqueue(
                    MapCommand.ChangeCameraPosition(
                        newPoint = viewEvent.searchResult.point,
                        newZoom = 15f.toFloat()
                    )
                )
            }
            is MapEvent.DetailsEvent -> {
                // Function references let the handler update state and launch coroutines in this
                // view model's scope; commands and the current state snapshot are passed as they
                // are.
                mapObjectDetailsHandler.handleDetailsEvent(
                    event = viewEvent,
                    commands = commands,
                    currentState = stateData,
                    updateState = ::updateState,
                    launchCoroutine = ::launchCoroutine
                )
            }
        }
    }

    fun applyFilter(newState: MapFilterState) {
        // Cancelling the previous job means only the latest filter state is written when changes
        // arrive quickly.
        filterJob?.cancel()
        filterJob = launchCoroutine(ExceptionConsumer { }) {
            updateState { it.copy(filtersState = newState) }
        }
    }
}
