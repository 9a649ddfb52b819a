/*
 * Drives a pick-up point selection screen by turning view events into state updates, map commands,
 * navigation and analytics events. The `second` event subscribes to stored addresses. Each emitted
 * address re-centres the map through `centerOnAddress` and `moveMapTo`, which load nearby points
 * into two id-keyed maps that `selectPoint` later reads. List and map clicks select a point, while
 * a marker click either opens point details or orders an existing card, depending on the cached
 * card type. Three nullable timers are started and cleared as the user moves between list, map and
 * point, and the reading of each timer that is cleared is sent as an `inspection_time` event.
 */
package app.mapping3

import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.j2_2
import app.analytics.CardDeliveryEventHandler
import app.jalnofen.PointMarkerDeliveryMapper
import app.map.sheet.SheetValue
import app.pointselection.MapClickEvent
import app.pointselection.MarkerClickEvent
import app.pointselection.PointListClickEvent
import app.pointselection.PointSelectionViewEvents
import app.pointselection.SheetStateEvent
import carddelivery.pointselection.MoveMapCommand
import carddelivery.pointselection.SelectPointCommand
import carddelivery.pointselection2.PointSelectionViewState
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ru.telvoro.carddelivery.common.LocationActions
import ru.telvoro.carddelivery.common.domain.interactor.MapInteractor
import ru.telvoro.carddelivery.common.domain.interactor.OrderCreditCardInteractor
import ru.telvoro.carddelivery.common.domain.model.AddressEntity
import ru.telvoro.carddelivery.common.domain.repo.AddressRepository
import ru.telvoro.carddelivery.common.domain.repo.DeliveryStateCache
import ru.telvoro.carddelivery.common.presentation.event.PointSelectionViewEvent
import ru.telvoro.carddelivery.common.presentation.model.CardType
import ru.telvoro.carddelivery.common.presentation.model.PointMarkerModel
import ru.telvoro.carddelivery.common.presentation.navigation.Router
import ru.telvoro.core.mvvm.typed.BaseViewModel

/**
 * The initial state is built from positional arguments, so what each flag means depends on the
 * argument order of the `PointSelectionViewState` constructor.
 */
class PointSelectionViewModel(
    private val addressRepository: AddressRepository,
    private val mapInteractor: MapInteractor,
    val router: Router,
    private val deliveryPointMapper: PointMarkerDeliveryMapper,
    private val locationActions: LocationActions,
    val orderCreditCardInteractor: OrderCreditCardInteractor,
    private val deliveryStateCache: DeliveryStateCache,
    val cardDeliveryEventHandler: CardDeliveryEventHandler
) : BaseViewModel<PointSelectionViewState, PointSelectionViewEvent>(
    PointSelectionViewState(true, false, true, emptyList(), null, null, true, false)
) {

    // Timers measuring how long the user looked at each part of the screen, sent with analytics events
    private var listInspectionTimer: j2_2? = null
    private var mapInspectionTimer: j2_2? = null
    /**
     * Only `selectPoint` starts this timer, so it is non-null only after a list or map click. The
     * marker branch and the `first` branch read it and then drop all three timers.
     */
    private var pointInspectionTimer: j2_2? = null

    /**
     * Only resets the loading flag. If `getPoints` fails, the assignments after it never run, so
     * the point maps keep the previous load.
     */
    private val loadPointsErrorHandler: (Throwable) -> Unit = { setLoading(false) }
    /**
     * A failed card order ends the whole flow instead of leaving the user on this screen.
     */
    private val orderCardErrorHandler: (Throwable) -> Unit = {
        setLoading(false)
        router.closeFlow()
    }

    /**
     * Both maps are rebuilt from the same point list on each `moveMapTo`. An id missing from the
     * latest load resolves to null in `selectPoint`.
     */
    private var selectedPointsById = mapOf<String, PointMarkerModel>()
    private var allPointsById = mapOf<String, PointMarkerModel>()

    /**
     * Restores the cached point only when the cache reports a selected point and the repository
     * holds no address. The item position is reset to 0 at the same time.
     */
    init {
        if (shouldRestoreState()) {
            val selectedPoint = deliveryStateCache.selectedPoint

            selectedPoint?.let { model ->
                updateState { state ->
                    state.copy(
                        selectedPoint = model,
                        selectedPointItemPosition = 0
                    )
                }
            }
        }
    }

    override fun perform(viewEvent: PointSelectionViewEvent) {
        when (viewEvent) {
            // Requests the wide radius under the points error handler, then collects addresses in
            // `viewModelScope`. Every emitted address therefore re-centres the map and reloads
            // points until the scope ends.
            PointSelectionViewEvents.second -> {
                launchCoroutine(loadPointsErrorHandler) {
                    mapInteractor.getWideRadius()
                }
                addressRepository.getAddresses()
                    .onEach { address -> centerOnAddress(this, address) }
                    .launchIn(viewModelScope)
            }
            // An open point of issue is dismissed by this event. With none open, the address
            // picker is opened instead.
            PointSelectionViewEvents.first -> {
                val selectedPointOfIssueModel = stateData.selectedPointOfIssueModel

                if (selectedPointOfIssueModel != null) {
                    updateState { state -> state.copy(selectedPointOfIssueModel = null) }

                    // `Selected_PickUpPoint` is sent only if a point was selected earlier. All
                    // three timers are then dropped before the list timer restarts below.
                    pointInspectionTimer?.let { timer ->

                        cardDeliveryEventHandler.amplitudeActions.sendEvent(
                            "Selected_PickUpPoint",
                            mapOf(
                                "inspection_time" to timer.a(),
                                cardDeliveryEventHandler.commonEventParam()
                            )
                        )

                        mapInspectionTimer = null
                        listInspectionTimer = null
                        pointInspectionTimer = null
                    }

                    // Runs even when no point timer existed, so the list is timed again after
                    // every dismissal.
                    listInspectionTimer = j2_2()
                } else {
                    router.openPickAddress()
                }
            }
            PointSelectionViewEvents.third -> {
                router.finish()
            }
            is PointListClickEvent -> {

                // Selection runs first, so the point timer starts whether or not a list timer is
                // running.
                selectPoint(viewEvent.point)

                // List time is reported once per timer: after clearing it, further list clicks
                // send nothing until the sheet or a dismissal restarts it.
                listInspectionTimer?.let { timer ->
                    cardDeliveryEventHandler.amplitudeActions.sendEvent(
                        "Opened_PickUpPointList",
                        mapOf(
                            "inspection_time" to timer.a(),
                            cardDeliveryEventHandler.commonEventParam()
                        )
                    )

                    listInspectionTimer = null
                }
            }
            is MapClickEvent -> {

                selectPoint(viewEvent.point)

                // Same once-per-timer reporting as the list click, but for time spent on the map.
                mapInspectionTimer?.let { timer ->

                    cardDeliveryEventHandler.amplitudeActions.sendEvent(
                        "Opened_PickUpMap",
                        mapOf(
                            "inspection_time" to timer.a(),
                            cardDeliveryEventHandler.commonEventParam()
                        )
                    )

                    mapInspectionTimer = null
                }
            }
            is MarkerClickEvent -> {
                val pointModel = viewEvent.point

                // For new card types, the address and point are written to the cache and the
                // details screen opens. For an existing credit card, the cached card is ordered
                // for this point straight away.
                when (deliveryStateCache.cardType) {
                    CardType.DEBIT_CARD,
                    CardType.STICKER,
                    CardType.CREDIT_CARD -> {
                        val address = addressRepository.getAddress()

                        // Both cache writes happen before navigation, so they are already set when
                        // `openPointDetails` is called.
                        deliveryStateCache.setAddress(address)
                        deliveryStateCache.setSelectedPoint(pointModel)
                        router.openPointDetails(deliveryPointMapper.mapToDeliveryPoint(pointModel))
                    }
                    CardType.EXISTING_CREDIT_CARD -> {
                        val orderedCard = deliveryStateCache.card

                        // With no cached card, the flow closes without ordering. Loading is
                        // switched on only for the order path, and `orderCardErrorHandler`
                        // switches it off on failure.
                        orderedCard?.let { card ->
                            setLoading(true)

                            launchCoroutine(orderCardErrorHandler) {
                                orderCreditCardInteractor.orderCard(card, pointModel)
                            }
                        } ?: router.closeFlow()
                    }
                }

                // Same report as the dismiss branch, but here no list timer is restarted
                // afterwards.
                pointInspectionTimer?.let { timer ->
                    cardDeliveryEventHandler.amplitudeActions.sendEvent(
                        "Selected_PickUpPoint",
                        mapOf(
                            "inspection_time" to timer.a(),
                            cardDeliveryEventHandler.commonEventParam()
                        )
                    )

                    mapInspectionTimer = null
                    listInspectionTimer = null
                    pointInspectionTimer = null
                }
            }
            is SheetStateEvent -> {
                val sheetValue = viewEvent.sheetValue

                // The location button follows the sheet only while geolocation is enabled;
                // otherwise its visibility is left as it was.
                if (stateData.isGeolocationEnabled) {
                    // The button is visible only at `HalfExpanded`. For example, `Expanded` or
                    // `Collapsed` hides it.
                    val isHalfExpanded = sheetValue == SheetValue.HalfExpanded

                    updateState { state -> state.copy(isLocationButtonVisible = isHalfExpanded) }
                }

                // `Collapsed` starts map timing and ends list timing, `Expanded` does the reverse,
                // and `HalfExpanded` ends both without starting either.
                when (sheetValue) {
                    SheetValue.Collapsed -> {
                        // Overwrites any map timer that is still running without reporting it.
                        mapInspectionTimer = j2_2()

                        listInspectionTimer?.let { timer ->
                            cardDeliveryEventHandler.amplitudeActions.sendEvent(
                                "Opened_PickUpPointList",
                                mapOf(
                                    "inspection_time" to timer.a(),
                                    cardDeliveryEventHandler.commonEventParam()
                                )
                            )

                            listInspectionTimer = null
                        }
                    }
                    SheetValue.HalfExpanded -> {
                        listInspectionTimer?.let { timer ->

                            cardDeliveryEventHandler.amplitudeActions.sendEvent(
                                "Opened_PickUpPointList",
                                mapOf(
                                    "inspection_time" to timer.a(),
                                    cardDeliveryEventHandler.commonEventParam()
                                )
                            )

                            listInspectionTimer = null
                        }

                        mapInspectionTimer?.let { timer ->

                            cardDeliveryEventHandler.amplitudeActions.sendEvent(
                                "Opened_PickUpMap",
                                mapOf(
                                    "inspection_time" to timer.a(),
                                    cardDeliveryEventHandler.commonEventParam()
                                )
                            )

                            mapInspectionTimer = null
                        }
                    }
                    SheetValue.Expanded -> {
                        // Like the map timer above, this replaces a running list timer without
                        // sending its time.
                        listInspectionTimer = j2_2()

                        mapInspectionTimer?.let { timer ->
                            cardDeliveryEventHandler.amplitudeActions.sendEvent(
                                "Opened_PickUpMap",
                                mapOf(
                                    "inspection_time" to timer.a(),
                                    cardDeliveryEventHandler.commonEventParam()
                                )
                            )

                            mapInspectionTimer = null
                        }
                    }
                }
            }
        }
    }

    /**
     * True when a point was cached but no address is stored. `init` uses it to restore the point,
     * and `moveMapTo` uses it to turn off map animation.
     */
    private fun shouldRestoreState(): Boolean {
        return deliveryStateCache.isPointSelected() && !addressRepository.hasAddress()
    }

    /**
     * Clears the open point card, posts the move command, and then loads points for the new
     * centre. The command is posted before the coroutine, so the map move does not wait for
     * `getPoints`.
     */
    private fun moveMapTo(latitude: Double, longitude: Double) {
        updateState { state -> state.copy(selectedPointOfIssueModel = null) }

        commands.post(
            MoveMapCommand(
                latitude = latitude,
                longitude = longitude,
                animate = !shouldRestoreState()
            )
        )

        launchCoroutine(loadPointsErrorHandler) {
            val points = mapInteractor.getPoints(latitude, longitude)
            // `associateBy` keeps the last entry for a repeated id, so of two points sharing id
            // "7", the later one stays in both maps.
            selectedPointsById = points.associateBy { it.id }
            allPointsById = points.associateBy { it.id }
        }
    }

    /**
     * Looks the clicked model up by id rather than storing it directly, so state holds the
     * instance from the latest load. An unknown id clears both state fields and posts no
     * `SelectPointCommand`.
     */
    private fun selectPoint(pointModel: PointMarkerModel) {
        val selectedPoint = allPointsById[pointModel.id]
        val selectedPointOfIssue = selectedPointsById[pointModel.id]

        updateState { state ->
            state.copy(
                selectedPointOfIssueModel = selectedPointOfIssue,
                selectedPoint = selectedPoint
            )
        }

        if (selectedPoint != null) {
            commands.post(SelectPointCommand(selectedPoint))
        }

        // Restarted on every selection, so `Selected_PickUpPoint` time counts from the most recent
        // point chosen.
        pointInspectionTimer = j2_2()
    }

    fun setLoading(isLoading: Boolean) {
        updateState { state -> state.copy(isLoading = isLoading) }
    }

    companion object {

        const val INITIAL_VALUE = 0

       /**
        * Lives in the companion but receives the view model. Companion members can call the
        * class's private `moveMapTo`.
        */
       private fun centerOnAddress(viewModel: PointSelectionViewModel, address: AddressEntity) {
            val latitude = address.geoLat?.toDouble()
            val longitude = address.geoLon?.toDouble()

            // Each coordinate falls back on its own. For example, geoLat 55.0 with a null geoLon
            // gives (55.0, 37.6155556).
            val latToShow = latitude ?: 55.7519444
            val longToShow = longitude ?: 37.6155556

            viewModel.moveMapTo(latToShow, longToShow)
        }
    }
}
