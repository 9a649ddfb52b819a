/*
 * Prepares interceptor responses for special-offers requests, then forwards each call to the real
 * API. The offers list is served from the special_offers.json asset with HTTP 200.
 */
package specialoffers5

import app.autotest.MockInterceptor
import app.autotest.mock.GarroNiaMock
import java.net.HttpURLConnection
import ru.telvoro.specialoffers.data.network.api.RestApi

internal class MockSpecialOffersRestApi(
    private val autoTestMocker: MockInterceptor,
    private val restApi: RestApi
) : RestApi {
    override suspend fun getSpecialOffers(offset: Int, types: String) = run {
        (autoTestMocker.registerPathMock(restApi::getSpecialOffers) as GarroNiaMock).respondOk(
            statusCode = HttpURLConnection.HTTP_OK,
            jsonAssetName = "special_offers.json"
        )
        restApi.getSpecialOffers(offset, types)
    }

    override suspend fun offerRead(offerId: Int) {
        // Registers a status-only response using the default arguments, then still makes the real
        // call.
        autoTestMocker.registerPathMock(restApi::offerRead).respondWithStatus()
        return restApi.offerRead(offerId)
    }
}
