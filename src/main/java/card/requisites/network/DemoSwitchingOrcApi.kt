/*
 * Chooses on every call between the real card requisites API and a mock-backed wrapper around it,
 * depending on demo mode.
 */
package card.requisites.network

import app.autotest.MockInterceptor
import ru.telvoro.carddetailscommon.NetworkActions
import ru.telvoro.carddetailscommon.data.network.api.OrcApi
import ru.telvoro.core.model.DemoMode

class DemoSwitchingOrcApi(
    private val isDemo: DemoMode,
    networkActions: NetworkActions,
    autoTestMocker: MockInterceptor
) : OrcApi {

    private val realApi = networkActions.getOrcApi()
    /**
     * The wrapper wraps the same real instance, so demo calls still reach it after a canned
     * response has been registered.
     */
    private val autoTestApi = AutoTestOrcApi(autoTestMocker, realApi)

    // In demo mode requests go through the mocked API
    override suspend fun getBelbeTia(cardId: Long) =
        if (isDemo.isEnabled()) {
            autoTestApi
        } else {
            realApi
        }.getBelbeTia(cardId)
}
