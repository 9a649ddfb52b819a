/*
 * Routes each card-delivery call either to the real RestApi or to its mocking wrapper, depending
 * on whether DemoMode is enabled at the time of the call. The real API is fetched once from
 * NetworkActions at construction, and the mock wraps that same instance, so demo calls register
 * their canned reply and then still pass through it. Both paths return the same result type, which
 * lets this class stand in for the real RestApi.
 */
package carddelivery.mock

import app.autotest.MockInterceptor
import ru.telvoro.carddeliveryv2.NetworkActions
import ru.telvoro.carddeliveryv2.data.network.api.RestApi
import ru.telvoro.core.model.DemoMode

internal class CardDeliverySwitchingRestApi(
    isDemo: DemoMode,
    networkActions: NetworkActions,
    autoTestMocker: MockInterceptor
) : RestApi {

    private val demoMode = isDemo
    private val restApi = networkActions.getRestApi()
    private val mockRestApi = CardDeliveryMockRestApi(restApi, autoTestMocker)

    override suspend fun getIcons() = if (demoMode.isEnabled()) {
        mockRestApi.getIcons()
    } else {
        restApi.getIcons()
    }

    /**
     * Arguments go unchanged and in the same order to whichever API is chosen; the mock in turn
     * passes them on to the real call.
     */
    override suspend fun getNearestPointLocationEntity(
        latitude: Double,
        longitude: Double,
        fields: Array<String>
    ) = if (demoMode.isEnabled()) {
        mockRestApi.getNearestPointLocationEntity(latitude, longitude, fields)
    } else {
        restApi.getNearestPointLocationEntity(
            latitude,
            longitude,
            fields
        )
    }

    /**
     * Both coordinate pairs and the fields are forwarded as received on either path; swapping
     * their order here would send different values to the request.
     */
    override suspend fun getPoints(
        latitude1: Double,
        longitude1: Double,
        latitude2: Double,
        longitude2: Double,
        fields: Array<String>
    ) = if (demoMode.isEnabled()) {
        mockRestApi.getPoints(
            latitude1,
            longitude1,
            latitude2,
            longitude2,
            fields
        )
    } else {
        restApi.getPoints(
            latitude1,
            longitude1,
            latitude2,
            longitude2,
            fields
        )
    }

    /**
     * Same check as the other methods: the demo flag is read at call time, not once when the
     * object is built.
     */
    override suspend fun getSubwayList() = if (demoMode.isEnabled()) {
        mockRestApi.getSubwayList()
    } else {
        restApi.getSubwayList()
    }
}
