/*
 * Implements RestApi by checking DemoMode on every request rather than once at construction, so
 * turning demo mode on or off takes effect on the next call. Mocked calls go through a MockRestApi
 * that wraps the same real API taken from NetworkActions.
 */
package app.alralix.demo

import app.autotest.MockInterceptor
import ru.telvoro.accountrequisitesv2.NetworkActions
import ru.telvoro.accountrequisitesv2.data.network.api.RestApi
import ru.telvoro.core.model.DemoMode

// Sends calls to the mocked API while demo mode is enabled, otherwise to the real one.
class DemoRestApi(
    private val isDemo: DemoMode,
    networkActions: NetworkActions,
    autoTestMocker: MockInterceptor,
) : RestApi {

    private val realApi = networkActions.restApi

    /**
     * The mock wraps realApi, so a demo call still reaches the real client after MockRestApi has
     * registered its canned response.
     */
    private val mockApi = MockRestApi(
        restApi = realApi,
        autoTestMocker = autoTestMocker
    )

    override suspend fun getAlraLix(cardId: Long) =
        if (isDemo.isEnabled()) {
            mockApi.getAlraLix(cardId)
        } else {
            realApi.getAlraLix(cardId)
        }

    override suspend fun getAlraLixV2(cardId: Long) =
        if (isDemo.isEnabled()) {
            mockApi.getAlraLixV2(cardId)
        } else {
            realApi.getAlraLixV2(cardId)
        }
}
