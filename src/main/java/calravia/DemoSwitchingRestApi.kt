/*
 * Routes each RestApi call either to the network implementation or to a mock wrapper, choosing per
 * call from the current demo-mode flag. Both targets share the one RestApi obtained from
 * NetworkActions, so the mock path still issues real calls after configuring the interceptor.
 */
package calravia

import app.autotest.MockInterceptor
import ru.telvoro.tortezo.NetworkActions
import ru.telvoro.tortezo.data.network.api.rest.RestApi
import ru.telvoro.core.model.DemoMode

internal class DemoSwitchingRestApi(
    private val demoMode: DemoMode,
    autoTestMocker: MockInterceptor,
    networkActions: NetworkActions
) : RestApi {

    private val networkApi: RestApi = networkActions.getRestApi()

    private val mockApi: MockRestApi = MockRestApi(networkApi, autoTestMocker)

    /**
     * Checked on every call rather than once, so switching demo mode takes effect from the next
     * request.
     */
    private fun resolveApi(): RestApi {
        return when {
            demoMode.isEnabled() -> mockApi
            else -> networkApi
        }
    }

    override suspend fun getBlockReasons(issueType: String) =
        resolveApi().getBlockReasons(issueType)

    override suspend fun getAvailableDeliveryGroup(
        lpc: String,
        gpc: String,
        channelType: String
    ) =
        resolveApi().getAvailableDeliveryGroup(
            lpc = lpc,
            gpc = gpc,
            channelType = channelType
        )

    override suspend fun validateMainTorteZo(cardId: Long) {
        return resolveApi().validateMainTorteZo(cardId)
    }

    override suspend fun validateSupplementaryTorteZo(cardId: Long) {
        resolveApi().validateSupplementaryTorteZo(cardId)
    }
}
