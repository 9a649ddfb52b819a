/*
 * Routes the two RestApi calls either to the network API from NetworkActions or to an
 * AutoTestRestApi that wraps that same instance.
 */
package finpicker.demo

import kotlinx.serialization.json.c_2
import ru.telvoro.core.model.DemoMode
import ru.telvoro.finpicker.NetworkActions
import ru.telvoro.finpicker.data.network.api.RestApi
import app.autotest.MockInterceptor

/**
 * Each call reads isDemo.isEnabled() afresh, so switching demo mode changes which API answers
 * without rebuilding this object.
 */
internal class DemoSwitchingRestApi(
    private val isDemo: DemoMode,
    networkActions: NetworkActions,
    autoTestMocker: MockInterceptor
) : RestApi {
    /**
     * The real API is fetched once here and kept for the life of this object.
     */
    private val realApi = networkActions.getRestApi()
    /**
     * mockApi wraps realApi rather than a second instance, so demo calls still end in realApi
     * after the mocks are registered.
     */
    private val mockApi = AutoTestRestApi(realApi, autoTestMocker)

    override suspend fun getFilters() =
        (if (isDemo.isEnabled())
            mockApi
        else
            realApi).getFilters()

    override suspend fun getProducts(body: c_2) =
        (if (isDemo.isEnabled())
            mockApi
        else
            realApi).getProducts(body)
}
