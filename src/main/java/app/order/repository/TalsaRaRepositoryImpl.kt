/*
 * Implements the order repository by calling the REST, city and RMCP clients and turning their
 * replies or `ServerException` status codes into domain entities, booleans or domain exceptions.
 * Successful lookups also fill shared state: delivery cities go to `citiesStorage`, geo areas go
 * to `deliveryGeoAreasDataCache`, and a booked window goes to `deliveryInfoRepository`. Cross-sell
 * products are read from `xSellProductsStorage` before the network is tried. Changing an interval
 * takes two steps: `buildChangeIntervalParams` builds the request, then
 * `tryToChangeDeliveryIntervalFor` sends it and maps the outcome.
 */
package app.order.repository

import app.address2.MultiMapper
import app.analytics2.CameraProvider
import app.capture.dotDateFormatter
import app.date.isoFormat
import app.delivery2.EntityMapper
import app.mapper7.ApplicationStatusMapper
import app.mapper7.DeliveryCitiesResponseMapper
import app.mapper7.DeliveryGeoAreaMapper
import app.mapper7.IntervalMapper
import app.welvitro.mapper.KindComparator
import app.network.demo2.DemoRestApi
import app.talsara.network.DemoAwareOApi
import productorder.DeliveryGeoAreasCache
import kotlinx.serialization.json.Json
import rmcp.mock.RmcpApiMockSwitch

import java.time.LocalDate
import java.time.format.DateTimeFormatter

import ru.telvoro.core.exception.ServerException
import ru.telvoro.talsara.ProcurationCardActions
import ru.telvoro.talsara.SsoActions
import ru.telvoro.talsara.data.network.api.rest.RestApi
import ru.telvoro.talsara.data.network.api.rmcp.RmcpApi
import ru.telvoro.talsara.data.network.dto.BookIntervalRequestDto
import ru.telvoro.talsara.data.network.dto.CancelMeetingRequestDto
import ru.telvoro.talsara.data.network.dto.IntervalsErrorDto
import ru.telvoro.talsara.data.network.dto.IntervalsRequestDto
import ru.telvoro.talsara.data.storage.DeliveryCitiesDataCache
import ru.telvoro.talsara.data.storage.DeliveryGeoAreasDataCache
import ru.telvoro.talsara.domain.entity.ApplicationStatusResultEntity
import ru.telvoro.talsara.domain.entity.BookIntervalEntity
import ru.telvoro.talsara.domain.entity.BookingIntervalResultEntity
import ru.telvoro.talsara.domain.entity.CancelMeetingReasonsResultEntity
import ru.telvoro.talsara.domain.entity.ChangeDeliveryIntervalParamsEntity
import ru.telvoro.talsara.domain.entity.ChangeDeliveryIntervalResultEntity
import ru.telvoro.talsara.domain.entity.DeliveryCityEntity
import ru.telvoro.talsara.domain.entity.DeliverySlotsStatusEntity
import ru.telvoro.talsara.domain.entity.FormAddressEntity
import ru.telvoro.talsara.domain.entity.FormCheckUserExistsEntity
import ru.telvoro.talsara.domain.entity.IntervalsRequestAddressEntity
import ru.telvoro.talsara.domain.entity.ProductEntity
import ru.telvoro.talsara.domain.entity.RawUserExistenceEntity
import ru.telvoro.talsara.domain.repo.DeliveryInfoRepository
import ru.telvoro.talsara.domain.repo.TalsaRaRepository
import ru.telvoro.talsara.infrastructure.exception.DeliveryCitiesLoadingException
import ru.telvoro.talsara.infrastructure.exception.TimeNotAvailableForBookingException
import ru.telvoro.talsara.infrastructure.exception.UnableCancelMeetingException

/**
 * Receives its clients, caches and mappers through the constructor and keeps no mutable state of
 * its own, so every cached value lives in the injected storages.
 */
class TalsaRaRepositoryImpl(
    private val oApi: DemoAwareOApi,
    restApi: DemoRestApi,
    private val rmcpApi: RmcpApiMockSwitch,
    internal val ssoActions: SsoActions,
    private val kotlinXSerialization: Json,
    private val deliveryInfoRepository: DeliveryInfoRepository,

    internal val citiesStorage: DeliveryCitiesDataCache,
    internal val registrationDataMapper: MultiMapper,
    private val applicationStatusMapper: ApplicationStatusMapper,
    private val applicationStatusAddressMapper: EntityMapper,
    private val deliveryCitiesResponseMapper: DeliveryCitiesResponseMapper,
    private val intervalMapper: IntervalMapper,
    deliveryGeoAreasDataCache: DeliveryGeoAreasCache,
    private val deliveryGeoAreasMapper: DeliveryGeoAreaMapper,
    private val xSellProductsStorage: CameraProvider,
    internal val procurationCardActions: ProcurationCardActions
) : TalsaRaRepository {

    /**
     * Stores the demo-aware client under its `RestApi` supertype, so the methods below can only
     * call it through that interface.
     */
    private val restApi: RestApi = restApi

    /**
     * Stores the injected cache under its `DeliveryGeoAreasDataCache` supertype, which provides
     * the `saveGeoAreas` call used below.
     */
    private val deliveryGeoAreasDataCache: DeliveryGeoAreasDataCache = deliveryGeoAreasDataCache

    override suspend fun fetchDeliveryCities(): List<DeliveryCityEntity> {
        // Maps the raw city response before checking it, so the success flag, the list and the
        // error code are all read from the mapped object.
        val response =
            deliveryCitiesResponseMapper.map(oApi.activeApi.getCityDeliveries())
        // All three checks must pass. A successful reply with an empty list, or with a non-zero
        // error code, still counts as a failure.
        return if (response.success && response.deliveryCities.isNotEmpty() && response.error.code == 0) {
            // The cache is written only on success, so a failed load leaves the previously saved
            // cities untouched.
            citiesStorage.saveCities(response.deliveryCities)
            response.deliveryCities
        } else {
            throw DeliveryCitiesLoadingException
        }
    }

    override suspend fun bookInterval(
        request: BookIntervalRequestDto,
        window: BookIntervalEntity.BookIntervalTimeWindowEntity
    ): BookingIntervalResultEntity {
        return try {
            val result = restApi.bookInterval(request)
            // Runs only after `bookInterval` returns. If booking throws, the window is never
            // saved.
            deliveryInfoRepository.saveDeliveryWindow(
                request.address.fullAddress,
                request.deliveryDate,
                window
            )
            result
        } catch (exc: ServerException) {
            // A 409 reply is read as a slot that is already taken. Its body must be present and
            // must decode as `IntervalsErrorDto`. Otherwise `requireNotNull` or the decoder throws
            // instead.
            if (exc.statusCode == 409) {

                val intervalsErrorDto =
                    kotlinXSerialization.decodeFromString(
                        IntervalsErrorDto.serializer(),
                        requireNotNull(exc.body)
                    )

                throw TimeNotAvailableForBookingException(
                    409,
                    intervalsErrorDto.detail
                )
            }

            // Any status other than 409 is rethrown unchanged for the caller to handle.
            throw exc
        }
    }

    override suspend fun cancelMeeting(
        orderId: String,
        externalSystemRequestId: String,
        firstName: String,
        lastName: String
    ) {
        try {
            // Only `lastName` and `orderId` go into the request.
            restApi.cancelMeeting( CancelMeetingRequestDto(lastName, orderId))
        } catch (exc: ServerException) {
            // Every `ServerException` becomes the same `UnableCancelMeetingException`, whatever
            // its status code.
            throw UnableCancelMeetingException
        }
    }

    override suspend fun changeDeliveryInterval(
        applicationStatus: ApplicationStatusResultEntity,
        deliveryDate: LocalDate,
        deliveryPeriod: String,
        feedbackMessage: String,
        newAddress: FormAddressEntity?
    ): ChangeDeliveryIntervalResultEntity {
        return tryToChangeDeliveryIntervalFor(
            buildChangeIntervalParams(
                applicationStatus,
                deliveryDate,
                deliveryPeriod,
                feedbackMessage,
                newAddress
            )
        )
    }

    suspend fun tryToChangeDeliveryIntervalFor(changeIntervalParams: ChangeDeliveryIntervalParamsEntity): ChangeDeliveryIntervalResultEntity {
        return try {
            // Success means only that no exception was thrown. The response value is not
            // inspected.
            restApi.changeInterval(changeIntervalParams)
            return ChangeDeliveryIntervalResultEntity.CompletedWithSuccess
        } catch (exc: ServerException) {
            // Example: a 409 gives `UnableToOfferThisTimeSlot`, while a 400 or 500 gives
            // `UnableToOfferChangingDeliveryTime`. Exceptions that are not `ServerException` still
            // propagate.
            when (exc.statusCode) {
                409 -> ChangeDeliveryIntervalResultEntity.UnableToOfferThisTimeSlot
                else -> ChangeDeliveryIntervalResultEntity.UnableToOfferChangingDeliveryTime
            }
        }
    }

    override suspend fun hasActiveApplication(): Boolean {
        return try {
            // The call's return value is ignored. Completing without an exception is what means an
            // application exists.
            restApi.checkActiveApplicationExistence()
            true
        } catch (exc: ServerException) {
            // A 403 is passed on to the caller. Any other server status, for example 404, is
            // reported as "no active application".
            if (exc.statusCode == 403) {
                throw exc
            }
            false
        }
    }

    override suspend fun hasActiveRequest(): Boolean {
        return try {
            restApi.activeRequestExists()
            true
        } catch (exc: ServerException) {
            // Only status codes above 403 mean that there is no active request
            if (exc.statusCode <= 403) {
                // Example: a 401 or 403 is rethrown, while a 404 or 500 returns false.
                throw exc
            }
            false
        }
    }


    override suspend fun checkUserRegistered(
        birthDate: String,
        firstName: String,
        lastName: String,
        middleName: String?
    ): RawUserExistenceEntity {
        // Converts the birth date from the `dotDateFormatter` pattern to `yyyy-MM-dd`. A string
        // that does not match makes `LocalDate.parse` throw `DateTimeParseException` before any
        // network call.
        val formattedDate = LocalDate.parse(birthDate, dotDateFormatter).format(DateTimeFormatter.ofPattern("yyyy-MM-dd"))
        // Fetches an SSO token on every call and sends it along with the name and date fields.
        val ssoToken = ssoActions.getSsoToken()
        val formCheckUserExistsEntity =
            FormCheckUserExistsEntity(
                birthDate = formattedDate,
                firstName = firstName,
                lastName = lastName,
                middleName = middleName,
                ssoToken = ssoToken,
            )

            // Casts the switch's current `api` to `RmcpApi` before calling it. If the object is of
            // another type, the cast throws `ClassCastException`.
            return (rmcpApi.api as RmcpApi).checkUserExists(formCheckUserExistsEntity)
    }

    override suspend fun fetchApplicationStatus(): List<ApplicationStatusResultEntity> {
        return try {
            listOf(applicationStatusMapper.map(restApi.getApplicationStatus()))
        } catch (exc: ServerException) {
            // A 404 means there is no application, so callers get an empty list instead of an
            // error. Otherwise the list holds exactly one mapped status.
            if (exc.statusCode == 404) {
                emptyList()
            } else {
                throw exc
            }
        }
    }

    override suspend fun fetchCancelMeetingReasons(): CancelMeetingReasonsResultEntity {
        return try {
            val reasons = restApi.getCancelMeetingReasons()
            // An empty reason list and any `ServerException` both give `NoReasonsProvided`, so
            // callers cannot tell the two apart.
            if (reasons.isNotEmpty()) {
                CancelMeetingReasonsResultEntity.Reasons(reasons)
            } else {
                CancelMeetingReasonsResultEntity.NoReasonsProvided
            }
        } catch (exc: ServerException) {
            CancelMeetingReasonsResultEntity.NoReasonsProvided
        }
    }

    fun buildChangeIntervalParams(
        applicationStatus: ApplicationStatusResultEntity,
        deliveryDate: LocalDate,
        deliveryPeriod: String,
        feedbackMessage: String,
        newAddress: FormAddressEntity?
    ): ChangeDeliveryIntervalParamsEntity {
        return ChangeDeliveryIntervalParamsEntity(
            statusId = applicationStatus.statusId,
            id = applicationStatus.id,
            externalSystemRequestId = applicationStatus.externalSystemRequestId,
            lastName = applicationStatus.customer.lastName,
            firstName = applicationStatus.customer.firstName,
            middleName = applicationStatus.customer.middleName,
            productId = applicationStatus.productId,
            isPaperlessFlow = applicationStatus.isPaperlessFlow,
            comment = feedbackMessage,
            deliveryAddress = newAddress?.let {
                // Uses the newly entered address when one is given. When `newAddress` is null, the
                // application's existing address is kept.
                applicationStatusAddressMapper.map(newAddress)
            } ?: applicationStatus.address,
            deliveryDate = deliveryDate.isoFormat,
            deliveryPeriod = deliveryPeriod
        )
    }

    override suspend fun fetchDeliverySlots(
        intervalsRequestAddress: IntervalsRequestAddressEntity,
        deliveryDate: String,
        orderId: String
    ): DeliverySlotsStatusEntity {
        try {
            // Builds the request from the address's coordinates and full address, plus the order
            // id and date.
            return with(intervalsRequestAddress) {
                IntervalsRequestDto(
                    IntervalsRequestDto.Address(latitude, longitude, fullAddress),
                    orderId,
                    deliveryDate
                )
            }.let { intervalsRequestDto ->
                val intervalsResult = restApi.getIntervals(intervalsRequestDto)
                // A successful but empty reply gives `UnableToFetchSlots` with a null code, which
                // separates it from an HTTP failure.
                if (intervalsResult.isNotEmpty()) {
                    // Only the first seven intervals, in response order, are mapped and then
                    // sorted. For example, a reply of ten intervals yields seven sorted slots, and
                    // the last three are dropped before sorting.
                    val availableSlots =
                        intervalsResult.take(7)
                            .map { intervalMapper.map(it) }
                            .sortedWith(KindComparator(24))

                    DeliverySlotsStatusEntity.AvailableDeliverySlots(availableSlots)
                } else {
                    DeliverySlotsStatusEntity.UnableToFetchSlots(null)
                }
            }
        } catch (exc: ServerException) {
            return when (exc.statusCode) {
                404 -> {
                    // A 404 body is decoded to get the server's `detail` text for
                    // `NoDeliveryToAddress`. A missing body throws `IllegalArgumentException` from
                    // `requireNotNull`.
                    with(
                        kotlinXSerialization.decodeFromString(
                            IntervalsErrorDto.serializer(),
                            requireNotNull(exc.body)
                        )
                    ) {
                        DeliverySlotsStatusEntity.NoDeliveryToAddress(errorText = this.detail)
                    }
                }
                // Example: a 400 or a 503 gives `UnableToFetchSlots(400)` or
                // `UnableToFetchSlots(503)`. Other codes such as 401 or 409 are rethrown.
                400,
                in 500..599 -> {
                    DeliverySlotsStatusEntity.UnableToFetchSlots(exc.statusCode)
                }
                else -> throw exc
            }
        }
    }

    override suspend fun fetchXSellProducts(): List<ProductEntity> {
        val cachedProducts = xSellProductsStorage.products
        // A non-empty cache short-circuits the network. The network result is returned directly
        // and is not written back into `xSellProductsStorage` here.
        if (cachedProducts.isNotEmpty()) {
            return cachedProducts
        }
        return restApi.getXSellProducts().products
    }

    override suspend fun hasDuplicateApplication(): Boolean {
        return try {
            // Completing without an exception means there is no duplicate.
            restApi.checkDuplicate()
            false
        } catch (exc: ServerException) {
            when (exc.statusCode) {
                // A 409 means a duplicate exists, and a 500 is treated the same as no duplicate.
                // Every other server status is rethrown.
                409 -> {
                    true
                }
                500 -> {
                    false
                }
                else -> throw exc
            }
        }
    }

    override suspend fun loadNearestDeliveryGeoAreas(latitude: String, longitude: String) {
        val geoAreas = restApi.getNearestDeliveryGeoAreas(latitude, longitude)
            .map { deliveryGeoAreasMapper.map(it) }
        // An empty mapped list throws before the cache is touched, so the previously saved geo
        // areas survive.
        if (geoAreas.isEmpty()) {
            throw IllegalArgumentException("Api returned empty list")
        }
        deliveryGeoAreasDataCache.saveGeoAreas(geoAreas)
    }

}
