/*
 * Wraps a RestApi: before each call it registers a response for that endpoint with the
 * MockInterceptor, then makes the same call on the wrapped RestApi and returns its result.
 */
package engineering.api.switching

import app.autotest.MockInterceptor
import ru.telvoro.velveliaV2.data.network.api.RestApi

internal class MockRestApi(
    private val autoTestMocker: MockInterceptor,
    private val restApi: RestApi
) : RestApi {

    override suspend fun getBanners() = run {
        // Registration comes before the call; the method reference names the endpoint the response
        // is tied to.
        autoTestMocker.registerPathMock(restApi::getBanners)
            .respondOk(200, "velvelia_v2_banner_list.json")
        restApi.getBanners()
    }

    override suspend fun getBannersInUnauthZone(zone: String) = run {
        autoTestMocker.registerPathMock(restApi::getBannersInUnauthZone)
            .respondOk(200, "velvelia_v2_unauth.json")
        restApi.getBannersInUnauthZone(zone)
    }

    override suspend fun subscribeToPush(installationId: Long) {
        // Unlike the banner calls, this uses respondWithStatus with a literal "{}".
        autoTestMocker.registerPathMock(restApi::subscribeToPush).respondWithStatus(200, "{}")
        restApi.subscribeToPush(installationId)
    }
}
