/*
 * Routes each RestApi call either to the real network API or to a MockRestApi wrapped around that
 * same API, chosen on every call by whether demo mode is enabled.
 */
package app.gartero.demo

import ru.telvoro.gartero.NetworkActions
import ru.telvoro.gartero.data.network.api.RestApi
import ru.telvoro.core.model.DemoMode
import app.autotest.MockInterceptor

internal class SwitchableRestApi(
    private val demoMode: DemoMode,
    networkActions: NetworkActions,
    autoTestMocker: MockInterceptor,
) : RestApi {

    private val networkApi = networkActions.getRestApi()
    /**
     * The mock wraps the network API instance, so demo reads still go through it.
     */
    private val mockApi = MockRestApi(networkApi, autoTestMocker)

    /**
     * Evaluated per call, so switching demo mode takes effect without recreating this object.
     */
    private fun getActiveApi(): RestApi = if (demoMode.isEnabled()) mockApi else networkApi

    override suspend fun getRepositInfo(repositId: String) = getActiveApi().getRepositInfo(repositId)

    override suspend fun getRepositDetails(repositId: String) = getActiveApi().getRepositDetails(repositId)

    override suspend fun enable(repositId: String) = getActiveApi().enable(repositId)

    override suspend fun disable(repositId: String) = getActiveApi().disable(repositId)
}
