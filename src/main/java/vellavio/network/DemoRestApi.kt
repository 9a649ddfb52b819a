/*
 * Chooses on each call between a mock-backed RestApi and the real one from NetworkActions, based
 * on the DemoMode flag.
 */
package vellavio.network

import ru.telvoro.core.model.DemoMode
import ru.telvoro.vellavio.NetworkActions
import ru.telvoro.vellavio.data.network.api.RestApi
import app.autotest.MockInterceptor

class DemoRestApi(
    val isDemo: DemoMode,
    networkActions: NetworkActions,
    autoTestMocker: MockInterceptor,
) : RestApi {
    val networkApi = networkActions.getRestApi()

    @Suppress("MemberVisibilityCanBePrivate")
    val mockRestApi = MockRestApi(
        restApi = networkApi,
        autoTestMocker = autoTestMocker,
    )

    /**
     * isEnabled() is read on every call, so a change to demo mode applies from the next request.
     */
    override suspend fun getGalroDexInfo() = if (isDemo.isEnabled())
        mockRestApi.getGalroDexInfo()
    else
        networkApi.getGalroDexInfo()
}
