/*
 * Runs the map screen where the user picks a pickup point. View events come in through perform,
 * are dispatched in handleViewEvent, and lead to location lookups, point searches, view commands
 * or router navigation. The selected center, the nearest point and the loaded rectangle are kept
 * in mapCache, and the delivery params are kept in deliveryCacheStorage. Scroll events only reload
 * points after StopLoadingAfterChoseNearestPoint has set nearestPointChosen. loadPoints cancels
 * the previous search job, so only the latest area's search keeps running.
 */
package alledex.viewmodel

import android.Manifest
import app.auth3.SharedActionHolder
import app.dispatch9.CoroutinesDispatcherProvider
import zalvoria.bridge.ZalvoRiaActionsImpl
import delivery.pointselection.PointSelectionViewState
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import mapping.MultiRoleCallback
import permissions.AndroidPermissionsChecker
import ru.telvoro.businessmodel.delivery.entity.RectangleCoordinatesEntity
import ru.telvoro.businessmodel.delivery.model.PointType
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.alledex.AmplitudeActions
import ru.telvoro.alledex.DeliveryActions
import ru.telvoro.alledex.LocationActions
import ru.telvoro.alledex.domain.interactor.AlleDexInteractor
import ru.telvoro.alledex.domain.repo.DadataRepository
import ru.telvoro.alledex.infrastructure.cache.DeliveryCacheStorage
import ru.telvoro.alledex.infrastructure.cache.MapCache
import ru.telvoro.alledex.presentation.model.TypeOpeningSearchAddressScreen
import ru.telvoro.alledex.presentation.model.commands.PointSelectionViewCommand
import ru.telvoro.alledex.presentation.model.event.PointSelectionViewEvent
import ru.telvoro.alledex.presentation.navigation.Router

/** ViewModel экрана выбора пункта выдачи на карте. */
class PointSelectionViewModel(
    private val backToStatement: Boolean,
    internal val router: Router,
    private val addressRepository: DadataRepository,
    private val permissionChecker: AndroidPermissionsChecker,
    private val deliveryActions: DeliveryActions,
    private val locationActions: LocationActions,
    internal val mapCache: MapCache,
    private val coordinateUtil: ZalvoRiaActionsImpl,
    private val dispatcherProvider: CoroutinesDispatcherProvider,
    internal val resourceManager: ResourceManager,
    private val subwayColourMapper: MultiRoleCallback,
    internal val interactor: AlleDexInteractor,
    internal val deliveryCacheStorage: DeliveryCacheStorage,
    internal val amplitudeEventHandler: SharedActionHolder,
) : BaseViewModel<PointSelectionViewState, CoreViewEvent>(PointSelectionViewState(true, true, false, false, null)) {

    companion object {
        /**
         * Only PICKUP points are searched. The same array goes to both the nearest-point search
         * and the on-map search.
         */
        private val pointTypes = arrayOf(PointType.PICKUP)
    }

    // Координаты по умолчанию, если местоположение пользователя недоступно
    private var userLatitude: Double = 55.7519444
    /**
     * These fallback coordinates match the literals in fetchUserLocation, and each
     * fetchUserLocation call overwrites both fields.
     */
    private var userLongitude: Double = 37.6155556
    /**
     * Holds the running loadPoints coroutine so the next call can cancel it before starting a new
     * search.
     */
    private var searchJob: Job? = null
    /**
     * Starts false and is only set to true, by StopLoadingAfterChoseNearestPoint. Until then,
     * ScrollMap events are ignored.
     */
    private var nearestPointChosen = false


    init {
        // The initial selected point comes from the cached map center, which may be null.
        updateState { it.copy(point = mapCache.mapCenter) }
    }

    /**
     * This error consumer is shared by the map-ready, geolocation and point-loading coroutines.
     * OrderStatement creates its own instance with argument 0 instead.
     */
    private val launchScope: ErrorConsumer2 =
        ErrorConsumer2(this, 1)

    override fun perform(event: CoreViewEvent) {
        // Any event that is not a PointSelectionViewEvent fails this cast with ClassCastException.
        handleViewEvent(event as PointSelectionViewEvent)
    }


    private fun handleViewEvent(viewEvent: PointSelectionViewEvent) {
        when (viewEvent) {
            is PointSelectionViewEvent.ScrollMap -> {
                if (!nearestPointChosen) return

                // Точки перезагружаются, только если новая область выходит за пределы загруженной
                val mapCoords = mapCache.rectangleCoordinates
                // Reloads only when a rectangle is cached and the new area is not strictly inside
                // it. For example, with a loaded top latitude of 55.8 and a new top of 55.85, the
                // first test fails, so points reload. Equal edges also reload, while a null cache
                // never does.
                if (mapCoords != null && !(
                            mapCoords.topLeft.latitude > viewEvent.area.topLeft.latitude &&
                                    mapCoords.bottomRight.latitude < viewEvent.area.bottomRight.latitude &&
                                    mapCoords.topLeft.longitude < viewEvent.area.topLeft.longitude &&
                                    mapCoords.bottomRight.longitude > viewEvent.area.bottomRight.longitude
                            )
                ) {
                    // Keeps the cached center selected if there is one; otherwise the current
                    // point stays selected.
                    loadPoints(viewEvent.area) { it.copy(point = mapCache.mapCenter ?: it.point) }
                }
            }

            is PointSelectionViewEvent.MarkerClick -> {
                // Caching the tapped point means later reloads keep it as the selection.
                mapCache.mapCenter = viewEvent.model
                updateState { it.copy(point = viewEvent.model) }
            }

            is PointSelectionViewEvent.GeolocationClick -> {
                if (viewEvent.isPermissionGranted) {
                    // The buttons are disabled first, then the user is located, then the marker is
                    // placed. The nearest-point search runs last because it needs the coordinates.
                    launchCoroutine(launchScope) {
                        updateState {
                            it.copy(buttonEnabled = false, geolocationEnabled = false)
                        }
                        val (lat, lon) = fetchUserLocation()
                        commands.o(
                            PointSelectionViewCommand.SetUserLocationMarker(lat, lon)
                        )
                        findNearestPoints(lat, lon)

                    }
                } else {
                    // When permission is denied, the screen is left via openFinish instead of
                    // searching.
                    router.openFinish()
                }
            }

            PointSelectionViewEvent.BackClick -> {
                // Clears the address cache and every mapCache field, so the next visit starts
                // without a stale center, point or rectangle.
                addressRepository.clearCache()
                mapCache.mapCenter = null
                mapCache.lastPoint = null
                mapCache.rectangleCoordinates = null
                router.setProgressVisible(backToStatement)
            }

            PointSelectionViewEvent.SearchAddressClick -> {
                router.openSearchAddress(TypeOpeningSearchAddressScreen.AFTER_MAP_SCREEN)
            }

            PointSelectionViewEvent.OrderStatement -> {
                // Ordering needs both a selected point and existing delivery params. If either is
                // null, nothing happens.
                val point = stateData.point ?: return
                val paramsModel = deliveryCacheStorage.params?.copy(
                    point = point
                ) ?: return
                // The point is stored into the cached params before the use case runs, so the use
                // case and storage hold the same model.
                deliveryCacheStorage.params = paramsModel

                launchCoroutine(ErrorConsumer2(this, 0)) {
                    handleEvent(
                        OrderStatementUseCase(
                            router = router,
                            deliveryCacheStorage = deliveryCacheStorage,
                            amplitudeEventHandler = amplitudeEventHandler,
                            paramsModel = paramsModel,
                            point = point
                        )
                    )
                }
            }

            PointSelectionViewEvent.OnMapReadyEvent -> {
                launchCoroutine(launchScope) {
                    // Calls onMapReadyUseCase, which requires mapCache.lastPoint to be non-null.
                    onMapReadyUseCase()
                }
            }

            PointSelectionViewEvent.StopLoadingAfterChoseNearestPoint -> {
                // Re-enables scroll reloads and sets systemBarsVisible back to false, undoing what
                // findNearestPoints set at its start.
                nearestPointChosen = true
                updateState { it.copy(systemBarsVisible = false) }
            }
        }
    }

    /**
     * A null location falls back to the default coordinates. The result is stored in the fields
     * and also returned.
     */
    private suspend fun fetchUserLocation(): Pair<Double, Double> {
        val location = locationActions.getCurrentLocation()
        val lat = location?.latitude ?: 55.7519444
        val lon = location?.longitude ?: 37.6155556
        userLatitude = lat
        userLongitude = lon
        return lat to lon
    }

    /**
     * Unlike the geolocation click, this only moves the marker, passing true as the command's
     * third argument, and runs no point search.
     */
    suspend fun showUserLocation() {
        updateState { it.copy(geolocationEnabled = false) }
        val (lat, lon) = fetchUserLocation()
        commands.o(PointSelectionViewCommand.SetUserLocationMarker(lat, lon, true))
    }

    private suspend fun findNearestPoints(
        userLatitude: Double,
        userLongitude: Double
    ) {
        // Set to true for the duration of the search. The StopLoadingAfterChoseNearestPoint event
        // sets it back.
        updateState { it.copy(systemBarsVisible = true) }
        val modelWithRect =
            withContext(dispatcherProvider.ioDispatcher) {
                findPointsCloseToLocationUseCase(
                    deliveryActions,
                    pointTypes,
                    userLatitude,
                    userLongitude,
                    searchNearestPoint = true
                )
            }

        val (listPoint, model, rectangleCoordinates) = modelWithRect

        // lastPoint is later required by onMapReadyUseCase, and the rectangle is the one ScrollMap
        // compares new areas against.
        mapCache.lastPoint = model
        mapCache.rectangleCoordinates = rectangleCoordinates
        commands.o(
            PointSelectionViewCommand.ShowPointsWithNearestPoint(
                nearestPoint = model,
                points = listPoint
            )
        )
        updateState { it.copy(point = model) }
        val paramsAnalyticMap = deliveryCacheStorage.params?.statementModel?.paramsAnalyticMap
        // A missing key gives an empty string, but a non-String value would fail the cast.
        val documentName = paramsAnalyticMap?.get("document_name") as String? ?: ""
        val providerName = model.namePoint
        // The geo flag reports permission state, not whether a real location was found.
        val geolocationEnabled = hasLocationPermission()
        val categoryId = paramsAnalyticMap?.get("category_id") as String? ?: ""
        val typeId = paramsAnalyticMap?.get("type_id") as String? ?: ""
        (amplitudeEventHandler.first() as AmplitudeActions).sendEvent(
            eventName = "Delivery_Statement_Point",
            eventParams = mapOf(
                "delivery_method" to "point_of_issue",
                "partner_name" to providerName,
                "geo" to geolocationEnabled.toString(),
                "document_name" to documentName,
                "category_id" to categoryId,
                "type_id" to typeId
            )
        )
    }

    private suspend fun onMapReadyUseCase() {
        // Without location permission, no user marker is placed, but the camera still moves and
        // points are still loaded.
        if (hasLocationPermission()) {
            updateState { it.copy(centerViewVisible = true) }

            val (lat, lon) = fetchUserLocation()
            commands.o(PointSelectionViewCommand.SetUserLocationMarker(lat, lon))
        }

        val pointToUseAsCenter = mapCache.lastPoint

        // Throws IllegalArgumentException when no point is cached. The error goes to the
        // launchScope consumer.
        requireNotNull(pointToUseAsCenter)

        // Builds a search area around the cached point. The camera is moved to that point at zoom
        // 17.5 before loading.
        val coordinates = coordinateUtil.boundingBox(pointToUseAsCenter.location)
        commands.o(
            PointSelectionViewCommand.MoveCamera(
                pointToUseAsCenter.location.latitude,
                pointToUseAsCenter.location.longitude,
                17.5f
            )
        )
        // Prefers a cached tapped center as the selection, falling back to the camera's point.
        loadPoints(coordinates) { it.copy(point = mapCache.mapCenter ?: pointToUseAsCenter) }
    }

    /**
     * Both fine and coarse location permissions must be granted.
     */
    internal fun hasLocationPermission(): Boolean =
        permissionChecker.hasPermission(Manifest.permission.ACCESS_FINE_LOCATION) &&
                permissionChecker.hasPermission(Manifest.permission.ACCESS_COARSE_LOCATION)


    internal fun loadPoints(
        rectangleCoordinates: RectangleCoordinatesEntity,
        stateReducer: (PointSelectionViewState) -> PointSelectionViewState
    ) {
        // Cancelling first keeps an older, slower search from finishing after a newer one.
        searchJob?.cancel()

        searchJob = launchCoroutine(launchScope) {
            handleEvent(
                findPointsOnMapUseCase(
                    pointTypes = pointTypes,
                    rectangleCoordinates = rectangleCoordinates,
                    onGetCurrentLocation = { fetchUserLocation() },
                    stateReducer = stateReducer,
                    mapCache = mapCache,
                    dispatcherProvider = dispatcherProvider,
                    resourceManager = resourceManager,
                    subwayColourMapper = subwayColourMapper,
                    getDeliveryPoints = { type, top, bottom ->
                        deliveryActions.getDeliveryPoints(type, top, bottom)
                    }
                )
            )
        }
    }
}
