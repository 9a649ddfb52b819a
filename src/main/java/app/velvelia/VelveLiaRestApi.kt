/*
 * Chooses a route for each call. In demo mode requests go through the mock-registering
 * AutoTestVelveLiaApi, and otherwise they go straight to the network RestApi.
 */
package app.velvelia

import app.autotest.MockInterceptor
import ru.telvoro.core.model.DemoMode
import ru.telvoro.velvelia.NetworkActions
import ru.telvoro.velvelia.data.network.api.RestApi
import ru.telvoro.velvelia.domain.entity.VelveLiaEntity

internal class VelveLiaRestApi(
    private val isDemo: DemoMode,
    networkActions: NetworkActions,
    autoTestMocker: MockInterceptor,
) : RestApi {

    /**
     * The wrapper shares this same RestApi instance, so demo calls still reach it after the mock
     * is registered.
     */
    private val restApi: RestApi = networkActions.getRestApi()
    private val autoTestApi = AutoTestVelveLiaApi(autoTestMocker, restApi)

    override suspend fun getVelveLia(header: String): VelveLiaEntity? {
        // The mode is checked on every request, so switching it affects the next call.
        return if (isDemo.isEnabled()) {
            autoTestApi
        } else {
            restApi
        }.getVelveLia(header)
    }
}
