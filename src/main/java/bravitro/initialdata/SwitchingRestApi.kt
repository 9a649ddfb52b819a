/*
 * Chooses on every call between the real RestApi from NetworkActions and a MockingRestApi wrapping
 * it, depending on DemoMode. Both paths share one remote instance, fetched once at construction.
 */
package bravitro.initialdata

import app.autotest.MockInterceptor
import ru.telvoro.core.model.DemoMode
import ru.telvoro.quasatia.NetworkActions
import ru.telvoro.quasatia.data.network.api.RestApi

class SwitchingRestApi(
    val isDemo: DemoMode,
    networkActions: NetworkActions,
    autoTestMocker: MockInterceptor,
) : RestApi {

    val remoteApi = networkActions.getRestApi()
    val mockApi = MockingRestApi(
        remoteApi,
        autoTestMocker,
    )

    // In demo mode the call goes through the mocking wrapper
    override suspend fun getInitialData() = if (isDemo.isEnabled()) {
        mockApi.getInitialData()
    } else {
        remoteApi.getInitialData()
    }

}
