/*
 * Implements RestApi by sending each banner and push call either to the real network API or to a
 * MockRestApi wrapping it, deciding on every call from demoMode. Both targets are built once at
 * construction, and mockApi wraps realApi.
 */
package engineering.api.switching

import app.autotest.MockInterceptor
import ru.telvoro.core.model.DemoMode
import ru.telvoro.velveliaV2.NetworkActions
import ru.telvoro.velveliaV2.data.network.api.RestApi

internal class DemoSwitchingRestApi(
    private val demoMode: DemoMode,
    networkActions: NetworkActions,
    autoTestMocker: MockInterceptor
) : RestApi {
    private val realApi = networkActions.api
    private val mockApi =
        MockRestApi(autoTestMocker, realApi)

    /**
     * isEnabled() is read again on every call, so a change in demo mode affects the next request
     * without rebuilding this object.
     */
    override suspend fun getBanners() =
        (if (demoMode.isEnabled()) {
            mockApi
        } else {
            realApi
        }).getBanners()

    override suspend fun getBannersInUnauthZone(zone: String) =
        (if (demoMode.isEnabled()) {
            mockApi
        } else {
            realApi
        }).getBannersInUnauthZone(zone)

    override suspend fun subscribeToPush(installationId: Long) {
        (if (demoMode.isEnabled()) {
            mockApi
        } else {
            realApi
        }).subscribeToPush(installationId)
    }
}
