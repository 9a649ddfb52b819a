/*
 * Drives the map screen where the user picks a card delivery point. perform turns each view event
 * into navigation, analytics, state updates or coroutines. Those coroutines locate the device,
 * push map commands (user marker, camera move, nearest point) and set the selected point in state.
 * Point lists for a map rectangle come through getPointsAwaited, which cancels the previous load
 * before starting a new one. Confirming a point branches on the cached entry point and the point
 * type, and may send an OTP or check a daily order limit first. selectDeliveryPoint then caches
 * the point, clears address and filters, and opens the map screen; the initial state is seeded
 * from cached points.
 */
package app.carddelivery.mapping2

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

import app.carddelivery.MoveCamera
import app.carddelivery.SetUserLocationMarker
import app.carddelivery.ShowPointsWithNearestPoint
import app.carddelivery.map.CardDeliveryPointMapper
import app.delivery.state.PointSelectionViewState
import app.geolocation.BackClick
import app.geolocation.CloseEvent
import app.geolocation.ConfirmPointEvent
import app.geolocation.GeolocationClick
import app.geolocation.MapMoveEnabledEvent
import app.geolocation.MarkerClickEvent
import app.geolocation.OrderLimitReachedEvent
import app.geolocation.PresenterInitEvent
import app.geolocation.ScrollMapEvent
import app.permission2.SearchClickEvent
import app.geolocation.ShowFilterPopup
import app.analytics14.CardDeliveryAnalytics
import app.carddelivery6.CardDeliveryLimitationManagerImpl
import app.livedata.QueuedLiveData
import app.dispatch9.CoroutinesDispatcherProvider
import permissions.AndroidPermissionsChecker
import geo.CoordinateUtil
import com.bumptech.glide.load.resource.bitmap.o_2

import ru.telvoro.businessmodel.card.CardNameType
import ru.telvoro.businessmodel.delivery.entity.RectangleCoordinatesEntity
import ru.telvoro.businessmodel.delivery.model.PointModel
import ru.telvoro.businessmodel.delivery.model.PointType
import ru.telvoro.businessmodel.openproduct.MapEntryPoint
import ru.telvoro.carddeliveryv2.TorteZoActions
import ru.telvoro.carddeliveryv2.CreditCardOrderActions
import ru.telvoro.carddeliveryv2.LocationActions
import ru.telvoro.carddeliveryv2.domain.interactor.PointsInteractor
import ru.telvoro.carddeliveryv2.domain.repo.AddressRepository
import ru.telvoro.carddeliveryv2.domain.repo.FilterRepository
import ru.telvoro.carddeliveryv2.infrastructure.analytics.AmplitudeTimeMeasuring
import ru.telvoro.carddeliveryv2.infrastructure.cache.CardDeliveryCache
import ru.telvoro.carddeliveryv2.presentation.event.PointSelectionViewEvent
import ru.telvoro.carddeliveryv2.presentation.model.ScreenTypeModel
import ru.telvoro.carddeliveryv2.presentation.model.TypeOpeningSearchAddressScreen
import ru.telvoro.carddeliveryv2.presentation.navigation.Router
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.typed.BaseViewModel

/**
 * View model for presenting map and available points
 * for card delivery.
 */
class PointSelectionViewModel(
    internal val router: Router,
    internal val addressRepository: AddressRepository,
    internal val permissionChecker: AndroidPermissionsChecker,
    internal val pointsInteractor: PointsInteractor,
    private val locationActions: LocationActions,
    internal val cardDeliveryCache: CardDeliveryCache,
    private val coordinateUtil: CoordinateUtil,
    private val dispatcherProvider: CoroutinesDispatcherProvider,
    internal val resourceManager: ResourceManager,
    internal val deliveryPointMapper: CardDeliveryPointMapper,
    private val cardDeliveryLimitationManager: CardDeliveryLimitationManagerImpl,
    private val amplitudeTimeMeasuring: AmplitudeTimeMeasuring,
    private val cardDeliveryEventHandler: CardDeliveryAnalytics,
    internal val subwayColourMapper: o_2,
    internal val filterRepository: FilterRepository,
    internal val torteZoActions: TorteZoActions,
    internal val creditCardOrderActions: CreditCardOrderActions,
) : BaseViewModel<PointSelectionViewState, PointSelectionViewEvent>(
    PointSelectionViewState(
        true,
        true,
        false,
        false,
        false,
        null,
        cardDeliveryCache.getPoints(),
    )
) {

    companion object {
        const val DEFAULT_FLAG = 0
    }

    /**
     * Latest job started by getPointsAwaited; keeping it lets a newer area request cancel the
     * older one so only the most recent load reaches its callback.
     */
    private var currentAvailablePointsLoadingJob: Job? = null
    /**
     * Becomes true on MapMoveEnabledEvent and is never reset here; until then every ScrollMapEvent
     * is ignored.
     */
    private var isMapMoved = false
    /**
     * Queue for one-off screen events such as OrderLimitReachedEvent, kept apart from the map
     * commands pushed to commands.
     */
    val eventQueue = QueuedLiveData()
    /**
     * Shared failure handler: any exception in a coroutine launched with it hides progress and
     * sets isError. Init, scrolling, geolocation and the branch reissue path all use it.
     */
    private val coroutineErrorHandler = CoroutineExceptionHandler { _, _ ->
        updateState { copy(progressVisible = false, isError = true) }
    }
    /**
     * Last known device coordinates; they start at the fallback values and are overwritten on
     * every getDeviceCurrentLocationAwaited call.
     */
    internal var latitude: Double = 55.7519444
    internal var longitude: Double = 37.6155556

    /**
     * Sends DC_Form_Success with is_reissue as "TRUE" or "FALSE" (the Boolean's text,
     * upper-cased), re-enables the current-location control, then hands off to
     * selectDeliveryPoint. It only runs after the preceding OTP or pickup call returns; if that
     * call throws, this is skipped.
     */
    private fun confirmLocation(point: PointModel) {
        val isTorteZo = cardDeliveryCache.getEntryPoint() == MapEntryPoint.CARD_REISSUE
        cardDeliveryEventHandler.amplitudeActions.sendEvent(
            "DC_Form_Success",
            mapOf("is_reissue" to isTorteZo.toString().uppercase())
        )
        updateState { copy(pickCurrentLocationEnabled = true) }
        selectDeliveryPoint(point)
    }

    /**
     * Init path used when no end point is cached: locate the device, mark it with the flag false,
     * then load points around it.
     */
    private suspend fun moveToCurrentLocation() {
        updateState { copy(progressVisible = true) }
        val (newLatitude, newLongitude) = getDeviceCurrentLocationAwaited()
        commands.push(SetUserLocationMarker(newLatitude, newLongitude, false))
        loadPointsAroundDeviceLocationForTheNewAddressFound(newLatitude, newLongitude)
    }

    /**
     * Init path used when an end point is cached. Location permission only decides whether the
     * user marker is placed; the camera (zoom 17.5) and the point load always centre on the cached
     * end point.
     */
    private suspend fun moveToMapSelectedLocation() {
        if (permissionChecker.isGranted("android.permission.ACCESS_FINE_LOCATION")) {
            updateState { copy(progressVisible = true) }
            val (newLatitude, newLongitude) = getDeviceCurrentLocationAwaited()
            commands.push(SetUserLocationMarker(newLatitude, newLongitude, false))
        }

        // Throws if the end point is missing; PresenterInitEvent calls this only after checking it
        // is non-null.
        val startPoint = requireNotNull(cardDeliveryCache.getEndPoint())
        val makeRectangleForDelivery = coordinateUtil.makeRectangleForDelivery(startPoint.location)
        val (pointLatitude, pointLongitude) = startPoint.location
        commands.push(MoveCamera(pointLatitude, pointLongitude, 17.5f))
        getPointsAwaited(makeRectangleForDelivery) {
            updateState { copy(progressVisible = false, point = startPoint) }
        }
    }

    /**
     * Locates the device and places the marker with the flag true; unlike moveToCurrentLocation it
     * loads no points.
     */
    internal suspend fun moveToDefaultLocation() {
        updateState { copy(progressVisible = true) }
        val (newLatitude, newLongitude) = getDeviceCurrentLocationAwaited()
        commands.push(SetUserLocationMarker(newLatitude, newLongitude, true))
    }

    /**
     * Fetches points near the coordinates with the current filters on the IO dispatcher, shows
     * them with the nearest one highlighted, and makes that nearest point the selected one. This
     * load does not go through getPointsAwaited, so a later area load does not cancel it.
     */
    private suspend fun loadPointsAroundDeviceLocationForTheNewAddressFound(newLatitude: Double, newLongitude: Double) {
        updateState { copy(progressVisible = true) }
        val types: Array<PointType> = filterRepository.getFilters()
        val pointsCloseToLocation = withContext(dispatcherProvider.ioDispatcher) {
            pointsInteractor.getPointsCloseToLocation(newLatitude, newLongitude, types)
        }
        val (pointList, nearestPoint) = pointsCloseToLocation
        commands.push(ShowPointsWithNearestPoint(nearestPoint, pointList))
        updateState {
            copy(progressVisible = false, point = nearestPoint)
        }
    }

    /**
     * Each coordinate falls back on its own default. If no location is returned, the result is
     * (55.7519444, 37.6155556). The fields are updated as a side effect.
     */
    private suspend fun getDeviceCurrentLocationAwaited(): Pair<Double, Double> {
        val location = locationActions.getCurrentLocation()
        latitude = location?.latitude ?: 55.7519444
        longitude = location?.longitude ?: 37.6155556
        return latitude to longitude
    }

    /**
     * Records the choice in analytics, caches it as the start point, and clears the search address
     * and filters. It then maps the point and opens the map with the cached entry point.
     */
    private fun selectDeliveryPoint(point: PointModel) {
        with(cardDeliveryEventHandler) {
            sendSelectedPickUpPoint(point)
            amplitudeActions.sendEvent(
                "Click_GetHereButton",
                mapOf(
                    cardType(),
                    pickUpPointType(point),
                )
            )
        }

        cardDeliveryCache.setStartPoint(point)
        addressRepository.clearAddress()
        filterRepository.clearFilters()
        val deliveryPoint = deliveryPointMapper.toCardDeliveryPoint(point)
        val entryPoint = cardDeliveryCache.getEntryPoint()
        router.openMap(deliveryPoint, entryPoint)
    }

    /**
     * The with block lets the analytics helpers (sendSelectedPickUpPoint, cardType,
     * pickUpPointType, amplitudeActions) be called unqualified in every branch.
     */
    override fun perform(event: PointSelectionViewEvent) {
        with(cardDeliveryEventHandler) {
            when (event) {
                BackClick -> {
                    // The selected point is reported only if one exists; address and filters are
                    // cleared either way before going back.
                    val point = (stateData as PointSelectionViewState).point
                    if (point != null) {
                        sendSelectedPickUpPoint(point)
                    }
                    addressRepository.clearAddress()
                    filterRepository.clearFilters()
                    router.navigateBack()
                }

                MapMoveEnabledEvent -> {
                    isMapMoved = true
                    updateState {
                        copy(pickCurrentLocationEnabled = true)
                    }
                }

                PresenterInitEvent -> launchCoroutine(coroutineErrorHandler) {
                    if (cardDeliveryCache.getEndPoint() != null) {
                        moveToMapSelectedLocation()
                    } else {
                        moveToCurrentLocation()
                    }
                }

                SearchClickEvent -> router.openScreen(
                    ScreenTypeModel.SearchAddressScreenModel(TypeOpeningSearchAddressScreen.AFTER_MAP_SCREEN)
                )

                // Does nothing when no point is selected. The checks run in this order: the
                // additional credit card order entry point first, whatever the point type; then
                // pickup points; then reissue with a branch point; anything else is selected
                // directly.
                ConfirmPointEvent -> {
                    val point = (stateData as PointSelectionViewState).point
                    if (point != null) {
                        if (cardDeliveryCache.getEntryPoint() == MapEntryPoint.ADDITIONAL_CREDIT_CARD_ORDER) {
                            // This local handler only hides progress and, unlike the shared one,
                            // does not set isError.
                            launchCoroutine(CoroutineExceptionHandler { _, _ ->
                                updateState { copy(progressVisible = false) }
                            }) {
                                creditCardOrderActions.sendOtpAwaited()
                                confirmLocation(point)
                            }
                        } else if (point.pointType == PointType.PICKUP) {
                            // Only one pickup order per day while the limitation is on
                            val currentTimeMillis = System.currentTimeMillis()
                            // A missing timestamp reads as 0, so the time difference is huge and
                            // the limit cannot trigger. Example: with the limit enabled and a last
                            // order 10 hours ago, 36,000,000 ms < 86,400,000 ms (24 h), so
                            // OrderLimitReachedEvent is queued.
                            val lastOrderTime = cardDeliveryLimitationManager.preferences
                                .readLong("last_time_order_delivery", 0L)
                            if (cardDeliveryLimitationManager.featureToggles.isDeliveryLimitEnabled() &&
                                currentTimeMillis - lastOrderTime < 86400000L
                            ) {
                                eventQueue.push(OrderLimitReachedEvent)
                            } else if (cardDeliveryCache.getEntryPoint() == MapEntryPoint.CARD_REISSUE) {
                                launchCoroutine(CoroutineExceptionHandler { _, _ ->
                                    updateState { copy(progressVisible = false) }
                                }) {
                                    torteZoActions.sendOtpAwaited(CardNameType.INSTANT, point)
                                    confirmLocation(point)
                                }
                            } else {
                                selectDeliveryPoint(point)
                            }
                        } else if (cardDeliveryCache.getEntryPoint() == MapEntryPoint.CARD_REISSUE &&
                            point.pointType == PointType.BRANCH
                        ) {
                            // Uses the shared handler, so a failed pickup-point call also sets
                            // isError.
                            launchCoroutine(coroutineErrorHandler) {
                                torteZoActions.selectPickupPointAwaited(point)
                                confirmLocation(point)
                            }
                        } else {
                            selectDeliveryPoint(point)
                        }
                    }
                }

                CloseEvent -> router.closeScreen()
                is MarkerClickEvent -> {
                    // Analytics and the Selected_PickUpPoint timer run only when a different point
                    // was already selected. A first selection (null) or a click on the same id
                    // skips them, but the state always takes the clicked point.
                    val clickedPoint = event.model
                    val selectedPoint = (stateData as PointSelectionViewState).point
                    if (selectedPoint != null && clickedPoint.id != selectedPoint.id) {
                        sendSelectedPickUpPoint(clickedPoint)
                        amplitudeTimeMeasuring.startTiming("Selected_PickUpPoint")
                    }

                    updateState {
                        copy(point = clickedPoint)
                    }
                }

                is ScrollMapEvent -> {
                    // Example: cached top-left latitude 56.0 and bottom-right 55.5, longitudes
                    // 37.0 to 38.0; a new area of 55.9/55.6 and 37.2/37.8 is strictly inside, so
                    // nothing loads. A new top-left latitude of 56.1 triggers a load. Edges that
                    // are exactly equal count as outside because the comparisons are strict. With
                    // no cached rectangle, nothing loads.
                    val newArea = event.area
                    if (isMapMoved) {
                        val cachedArea = cardDeliveryCache.getRectangle()
                        // Reload only when the new area is not inside the cached one
                        if (cachedArea != null && (
                                !(cachedArea.topLeft.latitude > newArea.topLeft.latitude) ||
                                    !(cachedArea.bottomRight.latitude < newArea.bottomRight.latitude) ||
                                    !(cachedArea.topLeft.longitude < newArea.topLeft.longitude) ||
                                    !(cachedArea.bottomRight.longitude > newArea.bottomRight.longitude)
                                )
                        ) {
                            getPointsAwaited(newArea) {
                                updateState { copy(progressVisible = false) }
                            }
                        }
                    }
                }

                ShowFilterPopup -> router.openFilterPopup()

                is GeolocationClick -> {
                    // Without permission it only routes to point selection; with permission it
                    // relocates the device.
                    if (!event.isPermissionGranted) {
                        router.openPointSelection()
                    } else {
                        launchCoroutine(coroutineErrorHandler) { moveToDefaultLocation() }
                    }
                }
            }
        }
    }

    /**
     * Cancels any running load before launching a new one, then fetches points for the rectangle
     * on the IO dispatcher. The callback runs in the launched coroutine; callers here ignore the
     * list and only update state.
     */
    private fun getPointsAwaited(
        productReq: RectangleCoordinatesEntity,
        onPointsLoaded: (List<PointModel>) -> Unit
    ) {
        currentAvailablePointsLoadingJob?.cancel()
        currentAvailablePointsLoadingJob = launchCoroutine(coroutineErrorHandler) {
            val types: Array<PointType> = filterRepository.getFilters()
            val pointsAvailableByFilters = withContext(dispatcherProvider.ioDispatcher) {
                pointsInteractor.getPointsAvailableByFilters(productReq, types)
            }
            onPointsLoaded(pointsAvailableByFilters)
        }
    }
}
