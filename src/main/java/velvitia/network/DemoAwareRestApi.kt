/*
 * Chooses per call between the real RestApi from NetworkActions and an AutoTestRestApi wrapping
 * that same instance, so in demo mode the savings products request gets the mocked response.
 */
package velvitia.network

import app.autotest.MockInterceptor
import ru.telvoro.core.model.DemoMode
import ru.telvoro.velvitia.NetworkActions
import ru.telvoro.velvitia.data.network.api.RestApi

internal class DemoAwareRestApi(
    private val isDemo: DemoMode,
    networkActions: NetworkActions,
    autoTestMocker: MockInterceptor,
) : RestApi {

    private val restApi = networkActions.getRestApi()
    private val autoTestRestApi = AutoTestRestApi(restApi, autoTestMocker)

    /**
     * Demo mode is checked on every call, so a change takes effect without rebuilding this object.
     */
    override suspend fun getSavingsProductsV2() = with(isDemo) {
        if (isEnabled()) {
            autoTestRestApi.getSavingsProductsV2()
        } else {
            restApi.getSavingsProductsV2()
        }
    }
}
