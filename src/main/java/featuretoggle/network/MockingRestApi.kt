/*
 * Wraps a RestApi so that each toggles fetch first registers a path mock with the autotest
 * interceptor, answering HTTP 200 with a bundled JSON file, and then delegates to the wrapped API.
 */
package featuretoggle.network

import app.autotest.MockInterceptor
import java.net.HttpURLConnection
import ru.telvoro.featuretoggle.data.network.api.RestApi
import ru.telvoro.featuretoggle.data.network.dto.TogglesDto

internal class MockingRestApi(
    private val autoTestMocker: MockInterceptor,
    private val restApi: RestApi
) : RestApi {

    override suspend fun togglesV2(
        apiKey: String?,
        clientId: String,
        deviceType: Int,
        platform: String
    ): TogglesDto {
        // Registers the bundled response for this call before delegating to the real API
        autoTestMocker.registerPathMock(restApi::togglesV2).respondOk(HttpURLConnection.HTTP_OK, "feature_toggle_v2.json")
        // Registration comes first, so the mock is in place before the request is made.
        return restApi.togglesV2(apiKey, clientId, deviceType, platform)
    }

}
