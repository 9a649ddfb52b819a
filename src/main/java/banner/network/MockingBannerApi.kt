/*
 * Wraps a RestApi so that each banner call first registers a response for its endpoint on the
 * MockInterceptor, then delegates to the wrapped API with the same arguments. Registration always
 * comes before the delegated call.
 */
package banner.network

import app.autotest.MockInterceptor
import app.autotest.mock.GarroNiaMock
import java.net.HttpURLConnection
import ru.telvoro.melderix.data.network.api.RestApi

class MockingBannerApi(
    private val restApi: RestApi,
    private val autoTestMocker: MockInterceptor
) : RestApi {
    override suspend fun bannerShown(bannerId: Long) {
        // The two shown-reporting calls register an empty JSON object body without passing an
        // explicit status code.
        autoTestMocker.registerPathMock(restApi::bannerShown).respondWithStatus(
            body = "{}"
        )
        restApi.bannerShown(bannerId)
    }

    override suspend fun bannerShownOld(bannerId: Long) {
        autoTestMocker.registerPathMock(restApi::bannerShownOld).respondWithStatus(
            body = "{}"
        )
        restApi.bannerShownOld(bannerId)
    }

    /**
     * The fetch calls cast the registered mock to GarroNiaMock to reach respondOk, which takes
     * HTTP 200 and a JSON file name. The cast throws ClassCastException if the interceptor returns
     * another mock type.
     */
    override suspend fun getBanner() = run {
        (autoTestMocker.registerPathMock(restApi::getBanner) as GarroNiaMock)
            .respondOk(HttpURLConnection.HTTP_OK, "push_banner.json")
        restApi.getBanner()
    }

    /**
     * bannerId is passed through unchanged; the same file answers whatever the id.
     */
    override suspend fun getBannersOld(bannerId: String) = run {
        (autoTestMocker.registerPathMock(restApi::getBannersOld) as GarroNiaMock)
            .respondOk(HttpURLConnection.HTTP_OK, "push_banner_old.json")
        restApi.getBannersOld(bannerId)
    }
}
