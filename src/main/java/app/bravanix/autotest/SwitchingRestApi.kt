/*
 * Chooses on each call between the network RestApi and a mocking wrapper around that same
 * instance. DemoMode is read on every call, so a change in demo mode applies from the next request
 * on.
 */
package app.bravanix.autotest

import app.autotest.MockInterceptor
import app.model.payment.C2GRequest
import ru.telvoro.bravanix.NetworkActions
import ru.telvoro.bravanix.data.network.api.RestApi
import ru.telvoro.core.model.DemoMode

class SwitchingRestApi(
    private val isDemo: DemoMode,
    networkActions: NetworkActions,
    autoTestMocker: MockInterceptor,
) : RestApi {
    /**
     * Built once at construction, and shared by both the direct path and the mocking wrapper.
     */
    private val networkRestApi = networkActions.restApi()
    /**
     * Lazy, so the mocking wrapper is only built on the first call made in demo mode.
     */
    private val mockRestApi by lazy { MockingRestApi(networkRestApi, autoTestMocker) }

    // In demo mode calls go through the mocked API.
    override suspend fun initQrPayment(payload: C2GRequest) =
        if (isDemo.isEnabled()) mockRestApi.initQrPayment(payload)
        else networkRestApi.initQrPayment(payload)

    override suspend fun sbpAccounts() =
        if (isDemo.isEnabled()) mockRestApi.sbpAccounts()
        else networkRestApi.sbpAccounts()
}
