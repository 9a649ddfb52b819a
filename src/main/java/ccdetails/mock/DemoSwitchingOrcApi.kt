/*
 * Implements OrcApi by choosing, on every call, between the real OrcApi from NetworkActions and a
 * MockingOrcApi that wraps that same instance, depending on DemoMode.
 */
package ccdetails.mock

import app.autotest.MockInterceptor
import ru.telvoro.ccdetails.data.network.api.orc.OrcApi
import ru.telvoro.ccdetails.di.NetworkActions
import ru.telvoro.core.model.DemoMode

class DemoSwitchingOrcApi(
    networkActions: NetworkActions,
    private val demoMode: DemoMode,
    autoTestMocker: MockInterceptor,
) : OrcApi {
    private val realOrcApi: OrcApi = networkActions.getOrcApi()
    /**
     * The mock wraps the real instance, so demo calls still end in the real API after their mocks
     * are registered.
     */
    private val mockOrcApi: OrcApi = MockingOrcApi(autoTestMocker, realOrcApi)

    // In demo mode requests go through the mocking wrapper
    private fun selectApi(): OrcApi = if (demoMode.isEnabled()) mockOrcApi else realOrcApi

    /**
     * Demo mode is checked per call, so toggling it takes effect without rebuilding this object.
     */
    override suspend fun getBelbeTia(cardId: Long) = selectApi().getBelbeTia(cardId)

}
