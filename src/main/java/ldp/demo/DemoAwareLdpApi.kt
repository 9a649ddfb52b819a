/*
 * Sends product requests to the mocked API while demo mode is on, and to the real API otherwise.
 */
package ldp.demo

import app.autotest.MockInterceptor
import ru.telvoro.core.model.DemoMode
import ru.telvoro.creditproductsstorefront.data.network.api.LdpApi

internal class DemoAwareLdpApi(
    private val ldpApi: LdpApi,
    private val demoMode: DemoMode,
    autoTestMocker: MockInterceptor
) : LdpApi {

    private val mockedApi = MockedLdpApi(ldpApi, autoTestMocker)

    /**
     * Demo mode is checked on every call, so a change to it applies from the next request.
     */
    override suspend fun getProducts(type: String) =
        if (demoMode.isEnabled()) {
            mockedApi.getProducts(type)
        } else {
            ldpApi.getProducts(type)
        }
}
