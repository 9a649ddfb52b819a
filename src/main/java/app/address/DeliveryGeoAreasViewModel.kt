/*
 * The view model runs a screen where the user picks a delivery address, either by typing a query
 * or by placing a mark on a map of delivery-area polygons. At construction it turns the cached geo
 * areas into polygon map items and points the camera at the first polygon. If location permission
 * is granted, it then moves the camera to the last known location and posts a command so the view
 * marks and reverse-geocodes that point. Typed input launches a suggestion search whose results
 * are cached by generated id until a variant is clicked, and map marks are reverse-geocoded into
 * chosenEntity. Proceeding needs a chosen address with a house; it loads delivery intervals and
 * routes on only when slots are available.
 */
package app.address

import idgenerator.IdGenerator
import app.interactor.AnalyticsInteractorImpl
import app.interactor.ClientCityInteractorImpl
import app.interactor.IntervalsInteractorImpl
import kotlinx.coroutines.Job
import util.LazyFactory
import ru.telvoro.talsara.infrastructure.LocationHandler
import notifications.showErrorTopDefault
import app.productorder.TalsaRaDrawables
import app.productorder.ProductOrderStrings
import androidx.compose.ui.text.input.TextFieldValue
import registration.RegistrationHandlerImpl
import app.order.repository.DadataAddressRepository
import app.order.repository.TalsaRaRepositoryImpl
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.locationmap.presentation.model.MapMark
import ru.telvoro.locationmap.presentation.model.MapPoint
import ru.telvoro.locationmap.presentation.model.PointImage
import ru.telvoro.notification.NotificationInteractor
import ru.telvoro.talsara.ConfigsActions
import ru.telvoro.talsara.ProcurationCardActions
import ru.telvoro.talsara.domain.entity.DeliverySlotsStatusEntity
import ru.telvoro.talsara.domain.entity.FormAddressEntity
import ru.telvoro.talsara.domain.entity.IntervalsRequestAddressEntity
import ru.telvoro.talsara.domain.interactor.AnalyticsInteractor
import ru.telvoro.talsara.infrastructure.analytics.AnalyticsEvent
import ru.telvoro.talsara.infrastructure.permission.PermissionCheckerImpl
import ru.telvoro.talsara.presentation.model.DataForProductOrderModel
import ru.telvoro.talsara.presentation.model.DropdownVariantModel
import ru.telvoro.talsara.presentation.model.PersonalDataModel
import ru.telvoro.talsara.presentation.model.UserPassportDataModel
import ru.telvoro.talsara.presentation.model.commands.DeliveryGeoAreasCommand
import ru.telvoro.talsara.presentation.model.event.DeliveryGeoAreasEvent
import ru.telvoro.talsara.presentation.model.state.DeliveryGeoAreasState
import ru.telvoro.talsara.presentation.navigation.Router
import collections.StableList

class DeliveryGeoAreasViewModel(
	private val personalData: PersonalDataModel,
	private val passportData: UserPassportDataModel,
	private val router: Router,
	internal val dadataRepository: DadataAddressRepository,
	internal val idGenerator: IdGenerator,
	repository: TalsaRaRepositoryImpl,
	private val configsActions: ConfigsActions,
	private val clientCityInteractor: ClientCityInteractorImpl,
	private val intervalsInteractor: IntervalsInteractorImpl,
	private val registrationHandler: RegistrationHandlerImpl,
	analyticsInteractor: AnalyticsInteractorImpl,
	internal val locationHandler: LocationHandler,
	private val permissionChecker: PermissionCheckerImpl,
	private val procurationCardActions: ProcurationCardActions,
	private val resourceManager: ResourceManager,
	private val notificationInteractor: NotificationInteractor
) : BaseViewModel<DeliveryGeoAreasState, DeliveryGeoAreasEvent>() {

	/**
	 * The constructor takes the implementation type, and this property keeps it as the
	 * AnalyticsInteractor interface; inside init the same-named constructor parameter shadows this
	 * property.
	 */
	private val analyticsInteractor: AnalyticsInteractor = analyticsInteractor

	/**
	 * Maps each generated suggestion id to the entity it came from; each search adds entries, and
	 * any variant click empties the map after its lookup.
	 */
	internal val addressCache: Lazy<MutableMap<String, FormAddressEntity>> = LazyFactory.create {
		hashMapOf()
	}
	/**
	 * Only the most recently launched search is referenced, so clearing the input cancels just
	 * that one.
	 */
	private var addressSearchJob: Job? = null

	// Polygons of the delivery areas; the address mark is always added on top of them
	private val geoAreaItems: StableList<DeliveryGeoAreasState.MapItem>

	init {
		val mapItems = buildList<DeliveryGeoAreasState.MapItem> {
			// Geo areas must already be cached before this view model is built; otherwise this
			// throws. One entity may give several polygons, which share entity.id as areaId but each get
			// their own uuid as id.
			requireNotNull(repository.geoAreasCache.get()).forEach { entity ->
				val polygons = entity.polygons.map { areaPolygon ->
					DeliveryGeoAreasState.MapItem.Polygon(
						areaId = entity.id,
						id = idGenerator.uuid(),
						points = areaPolygon.points.map { point ->
							MapPoint(point.lat, point.lon)
						},
						innerPoints = areaPolygon.innerPoints.map { points ->
							points.map { point ->
								MapPoint(
									latitude = point.lat,
									longitude = point.lon
								)
							}
						}
					)
				}
				addAll(polygons)
			}
		}
		geoAreaItems = StableList(mapItems)
		// first() throws if no area produced a polygon or the first polygon has no points; the
		// cast holds because only polygons were added above.
		val firstPolygonPoint =
			geoAreaItems.first().let { item ->
				item as DeliveryGeoAreasState.MapItem.Polygon
				MapPoint(
					latitude = item.points.first().latitude,
					longitude = item.points.first().longitude
				)
			}
		// The camera starts at the first polygon's first point with default zoom, and the list of
		// map items starts as the polygons with no mark.
		updateState(
			DeliveryGeoAreasState(
				StableList(emptyList()),
				null,
				TextFieldValue(),
				null,
				false,
				false,
				geoAreaItems,
				DeliveryGeoAreasState.CameraPositionPoint(
					point = firstPolygonPoint,
					isDefaultZoom = true
				),
				null,
				null
			)
		)
		analyticsInteractor.trackEvent(AnalyticsEvent.NativeFormEvent.VIEW_DELIVERY_GEO_AREAS)
		// Without permission the location is never requested; a null location, or any failure
		// swallowed by the empty error handler, leaves the camera on the first polygon.
		if (permissionChecker.isGranted()) {
			launchCoroutine(errorHandler = {}, task = {
				val geolocation = locationHandler.getLastLocation() ?: return@launchCoroutine
				val geolocationPoint = MapPoint(
					latitude = geolocation.latitude,
					longitude = geolocation.longitude
				)
				updateState {
					// Only the camera moves here; the mark and the reverse geocoding are left to
					// the view, which reacts to the command posted next.
					stateData.copy(
						cameraPositionPoint = DeliveryGeoAreasState.CameraPositionPoint(
							point = geolocationPoint
						),
					)
				}
				commands.post(
					DeliveryGeoAreasCommand.WithMarkReverseGeocodePoint(
						geolocationPoint
					)
				)
			})
		}
	}

	/**
	 * Exceptions from the repository are not caught here and reach the caller's error handler.
	 */
	internal suspend fun reverseGeocodePoint(point: MapPoint) {
		val address = dadataRepository.findAddressByCoordinates(
			latitude = point.latitude,
			longitude = point.longitude
		)
		// On success the found address becomes chosenEntity; a null result shows a top error and
		// sets addressError, keeping any earlier chosenEntity.
		if (address != null) {
			updateState {
				copy(
					chosenEntity = address
				)
			}
		} else {
			showErrorTopDefault(
				notificationInteractor = notificationInteractor,
				message = resourceManager.getString(ProductOrderStrings.talsara_delivery_geo_areas_unable_get_address_error)
			)
			updateState {
				copy(addressError = true)
			}
		}
	}

	/**
	 * Returns the index of the first Mark, or null; withDeliveryMark rebuilds the list from the
	 * polygons, so a mark it adds is the only one and sits at the end.
	 */
	private fun findMarkIndex(): Int? {
		val mapItems = stateData.mapItems
		return mapItems.withIndex().find { indexedItem ->
			indexedItem.value is DeliveryGeoAreasState.MapItem.Mark
		}?.index
	}

	/**
	 * Builds from geoAreaItems rather than the current mapItems, so a new mark replaces the old
	 * one instead of stacking; with 3 polygons the result has 4 items and the mark at index 3.
	 */
	internal fun withDeliveryMark(point: MapPoint): StableList<DeliveryGeoAreasState.MapItem> {
		val mark = DeliveryGeoAreasState.MapItem.Mark(
			mark = MapMark(
				point = point,
				image = PointImage.ResourceImage.Drawable(
					resId = TalsaRaDrawables.talsara_ic_delivery_address_mark,
				)
			)
		)
		val mapItems = geoAreaItems
		return StableList(mapItems.toMutableList().apply { add(mark) })
	}

	private fun buildOrderData(
		entity: FormAddressEntity?,
		searchQuery: String
	): DataForProductOrderModel {
		// From this screen only the personal and passport data, the chosen entity, the search
		// query and the current procuration card info are passed on; the other arguments are fixed
		// values.
		return DataForProductOrderModel(
			personalData,
			passportData,
			"false",
			entity,
			null,
			searchQuery,
			null,
			null,
			false,
			null,
			null,
			procurationCardActions.getProcurationCardInfo()
		)
	}

	private fun setProceedButtonLoader(loading: Boolean) {
		updateState {
			stateData.copy(isProceedButtonLoaderActive = loading)
		}
	}

	/**
	 * Input changes, variant clicks, map marks, proceed and back are all ignored while the proceed
	 * loader is active, so the address cannot change during an interval request; clear and scroll
	 * events are not guarded.
	 */
	override fun perform(viewEvent: DeliveryGeoAreasEvent) {
		when (viewEvent) {
			is DeliveryGeoAreasEvent.OnAddressInputChanged -> {
				val newInput = viewEvent.input
				if (stateData.isProceedButtonLoaderActive) return
				updateState {
					stateData.copy(
						selectedAddress = newInput
					)
				}
				// Any edit to the input clears the incomplete-input error.
				if (stateData.errorRes != null) {
					updateState { stateData.copy(errorRes = null) }
				}
				// An emptied field cancels the pending search and resets the suggestions, the
				// chosen address and the map mark in one state update.
				if (newInput.text.isEmpty()) {
					addressSearchJob?.cancel()
					updateState {
						stateData.copy(
							variants = StableList(emptyList()),
							chosenEntity = null,
							mapItems = StableList(stateData.mapItems.filter { it !is DeliveryGeoAreasState.MapItem.Mark })
						)
					}
					return
				}
				val query = newInput.text
				if (query.isNotEmpty()) {
					// The search first shows the loader and empties the list. Suggestions that
					// carry a chosenPvzAddress are dropped, and each kept one gets a fresh uuid
					// that is cached with its entity. A failure clears the list and sets
					// addressError.
					addressSearchJob = launchCoroutine(
						errorHandler = {
							updateState {
								stateData.copy(
									isLoading = false,
									variants = StableList(emptyList()),
									addressError = true
								)
							}
						},
						task = {
							updateState {
								stateData.copy(
									isLoading = true,
									variants = StableList(emptyList())
								)
							}
							val dadataSuggestions =
								dadataRepository.findByQuery(query).filter { entity ->
									entity.chosenPvzAddress == null
								}.map { entity ->
									DropdownVariantModel(
										id = idGenerator.uuid(),
										variantName = entity.unparsedAddress
									).also {
										addressCache.value[it.id] = entity
									}
								}
							updateState {
								stateData.copy(
									isLoading = false,
									variants = StableList(dadataSuggestions)
								)
							}
						}
					)
				}
			}

			is DeliveryGeoAreasEvent.OnVariantClicked -> {
				val variant = viewEvent.variant
				if (stateData.isProceedButtonLoaderActive) return
				// The lookup must run before the cache is cleared; an id from an outdated list
				// gives a null chosenEntity.
				val address = addressCache.value[variant.id]
				addressCache.value.clear()
				if (stateData.errorRes != null) {
					updateState { stateData.copy(errorRes = null) }
				}
				launchCoroutine(task = {
					updateState {
						stateData.copy(
							variants = StableList(emptyList()),
							chosenEntity = address
						)
					}
				})
			}

			is DeliveryGeoAreasEvent.OnClearClicked -> {
				// Clear only takes the mark off the map; the text, the suggestions and
				// chosenEntity stay as they are.
				val markIndex = findMarkIndex()
				if (markIndex != null) {
					val mapItems = stateData.mapItems
					with(receiver = mapItems.toMutableList()) {
						removeAt(markIndex)
						val updatedItems = StableList(this)
						updateState { stateData.copy(mapItems = updatedItems) }
					}
				} else {
					updateState {
						stateData.copy(mapItems = stateData.mapItems)
					}
				}
			}

			is DeliveryGeoAreasEvent.AddressesScrolled -> commands.post(
				DeliveryGeoAreasCommand.HideKeyboard
			)

			is DeliveryGeoAreasEvent.DeliveryAddressMarkWasSet -> {
				// The mark is shown at once, before reverse geocoding finishes; a geocoding
				// failure clears the suggestions and sets addressError.
				val point = viewEvent.point
				if (stateData.isProceedButtonLoaderActive) return
				val updatedItems = withDeliveryMark(point)
				updateState {
					stateData.copy(mapItems = updatedItems)
				}
				launchCoroutine(
					errorHandler = {
						updateState {
							stateData.copy(
								variants = StableList(emptyList()),
								addressError = true
							)
						}
					},
					task = {
						reverseGeocodePoint(point)
					}
				)
			}

			is DeliveryGeoAreasEvent.OnProceedBtnClicked -> {
				if (stateData.isProceedButtonLoaderActive) return
				val address = stateData.chosenEntity
				// One safe-call check covers both a missing address and a missing house, and
				// smart-casts address to non-null below.
				if (address?.house == null) {
					updateState {
						stateData.copy(
							errorRes = ProductOrderStrings.talsara_delivery_geo_areas_incomplete_input_error
						)
					}
					return
				}
				// The loader is switched on inside the task and off once the intervals arrive, so
				// the guarded events stay blocked for the whole request.
				launchCoroutine(
					errorHandler = {
						updateState {
							stateData.copy(addressError = true)
						}
					},
					task = {
						setProceedButtonLoader(loading = true)
						val intervalsRequest = IntervalsRequestAddressEntity(
							geoLatitude = address.geoLatitude,
							geoLongitude = address.geoLongitude,
							unparsedAddress = address.unparsedAddress
						)
						val intervals = intervalsInteractor.getIntervals(
							address = intervalsRequest
						)
						setProceedButtonLoader(loading = false)
						if (intervals is DeliverySlotsStatusEntity.AvailableDeliverySlots) {
							// The query passed on is the current text in the field, which may
							// differ from the chosen address after a map mark.
							val orderData = buildOrderData(
								entity = address,
								searchQuery = stateData.selectedAddress.text
							)
							router.openDeliveryServices(
								orderData = orderData,
								slotList = intervals.intervals
							)
						} else {
							// Every status other than AvailableDeliverySlots gets the same
							// no-delivery warning, and the user stays on this screen.
							showErrorTopDefault(
								notificationInteractor = notificationInteractor,
								message = resourceManager.getString(
									resId = ProductOrderStrings.talsara_widget_no_delivery_warning
								)
							)
						}
					}
				)
			}

			is DeliveryGeoAreasEvent.OnBackPressed -> {
				if (stateData.isProceedButtonLoaderActive) return
				router.openStart()
			}
		}
	}
}
