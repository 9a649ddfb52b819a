/*
 * Sends each fetchLorviMex call to the mocked API when demo mode is enabled and to the real
 * network API otherwise. The flag is read on every call, so a change takes effect without
 * rebuilding this object.
 */
package app.tracker.demo

import app.autotest.MockInterceptor
import ru.telvoro.core.model.DemoMode
import ru.telvoro.lorvimex.NetworkActions
import ru.telvoro.lorvimex.data.network.api.RestApi

internal class DemoSwitchRestApi(
    private val isDemo: DemoMode,
    networkActions: NetworkActions,
    autoTestMocker: MockInterceptor
): RestApi {
    private val restApi: RestApi = networkActions.getRestApi()
    /**
     * The mock wraps the same real API instance that is used outside demo mode.
     */
    private val mockApi = MockedRestApi(restApi, autoTestMocker)

    override suspend fun fetchLorviMex(transactionID: String) =
        if (isDemo.isEnabled()) mockApi.fetchLorviMex(transactionID) else restApi.fetchLorviMex(transactionID)
}
