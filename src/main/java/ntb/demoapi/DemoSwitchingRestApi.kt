/*
 * The real RestApi is fetched once from networkActions, and a MockingRestApi is built around that
 * same instance, so the demo path still ends in a real call after mocks are registered. Each
 * method asks select() which API to use for that single call, then forwards the body and returns
 * the result unchanged.
 */
package ntb.demoapi

import app.autotest.MockInterceptor
import ru.telvoro.belbevik.AuthNtbNetworkActions
import ru.telvoro.belbevik.data.network.api.authntb.RestApi
import ru.telvoro.belbevik.data.network.dto.NtbDataDto
import ru.telvoro.belbevik.data.network.dto.PhoneDto
import ru.telvoro.core.model.DemoMode

/**
 * Sends every call to the mocking API while demo mode is enabled and to the real API otherwise.
 */
class DemoSwitchingRestApi(
    private val isDemo: DemoMode,
    networkActions: AuthNtbNetworkActions,
    autoTestMocker: MockInterceptor,
) : RestApi {

    /**
     * Both paths share this one instance: mockApi delegates to it.
     */
    private val realApi: RestApi = networkActions.getAuthNtbRestApi()
    private val mockApi = MockingRestApi(realApi, autoTestMocker)

    override suspend fun cancelProcurationCardRequest(body: PhoneDto) {
        select().cancelProcurationCardRequest(body)
    }

    override suspend fun searchProcurationCardRequest(body: PhoneDto) =
        select().searchProcurationCardRequest(body)

    override suspend fun verifyNtbDataWithProcurationCard(body: NtbDataDto) =
        select().verifyNtbDataWithProcurationCard(body)

    /**
     * isDemo is checked on every call, so turning demo mode on or off affects the next request
     * without rebuilding this object.
     */
    private fun select(): RestApi = if (isDemo.isEnabled()) mockApi else realApi
}
