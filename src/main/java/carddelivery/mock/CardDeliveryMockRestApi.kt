/*
 * Wraps the card-delivery RestApi for demo runs. Each of its calls first registers an HTTP 200
 * reply with a fixed JSON file on the MockInterceptor, keyed by the wrapped API's function
 * reference, and then calls the same method on the wrapped API with the arguments unchanged.
 * Registration has to happen first, and the GarroNiaMock cast throws ClassCastException if
 * registerPathMock returns another type.
 */
package carddelivery.mock

import app.autotest.MockInterceptor
import app.autotest.mock.GarroNiaMock
import java.net.HttpURLConnection
import ru.telvoro.carddeliveryv2.data.network.api.RestApi

// Registers a canned response for each call before delegating to the real API.
internal class CardDeliveryMockRestApi(
    private val restApi: RestApi,
    private val autoTestMocker: MockInterceptor
) : RestApi {

    override suspend fun getIcons() = run {
        (autoTestMocker.registerPathMock(restApi::getIcons) as GarroNiaMock)
            .respondOk(HttpURLConnection.HTTP_OK, "carddeliveryv2_list_icons.json")
        restApi.getIcons()
    }

    /**
     * Latitude, longitude and fields are passed only to the real call; the registration uses the
     * method reference alone, so every location is given the same nearest-point file.
     */
    override suspend fun getNearestPointLocationEntity(
        latitude: Double,
        longitude: Double,
        fields: Array<String>
    ) = run {
        (autoTestMocker.registerPathMock(restApi::getNearestPointLocationEntity) as GarroNiaMock)
            .respondOk(HttpURLConnection.HTTP_OK, "carddeliveryv2_nearest_point.json")
        restApi.getNearestPointLocationEntity(latitude, longitude, fields)
    }

    /**
     * Both coordinate pairs and the fields are forwarded in the order received, and none of them
     * changes which file is registered.
     */
    override suspend fun getPoints(
        latitude1: Double,
        longitude1: Double,
        latitude2: Double,
        longitude2: Double,
        fields: Array<String>
    ) = run {
        (autoTestMocker.registerPathMock(restApi::getPoints) as GarroNiaMock)
            .respondOk(HttpURLConnection.HTTP_OK, "carddeliveryv2_list_point.json")
        restApi.getPoints(latitude1, longitude1, latitude2, longitude2, fields)
    }

    override suspend fun getSubwayList() = run {
        (autoTestMocker.registerPathMock(restApi::getSubwayList) as GarroNiaMock)
            .respondOk(HttpURLConnection.HTTP_OK, "carddeliveryv2_subway_list.json")
        restApi.getSubwayList()
    }
}
