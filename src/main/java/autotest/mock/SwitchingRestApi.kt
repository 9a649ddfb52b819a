/*
 * Forwards getExchangeRate to the mock or the real RestApi, choosing by DemoMode on each call so
 * toggling takes effect immediately.
 */
package autotest.mock

import ru.telvoro.c2cv2.data.network.api.RestApi
import ru.telvoro.core.model.DemoMode

class SwitchingRestApi(
    private val isDemo: DemoMode,
    private val restApi: RestApi,
    private val mockRestApi: MockingRestApi
): RestApi {
    override suspend fun getExchangeRate(query: Map<String, String>) =
        (if (isDemo.isEnabled()) mockRestApi else restApi).getExchangeRate(query)
}
