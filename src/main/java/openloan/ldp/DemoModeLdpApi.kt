package openloan.ldp

import app.autotest.MockInterceptor
import ru.telvoro.core.model.DemoMode
import ru.telvoro.openloan.NetworkActions
import ru.telvoro.openloan.data.network.api.LdpApi

internal class DemoModeLdpApi(
    private val demoMode: DemoMode,
    networkActions: NetworkActions,
    autoTestMocker: MockInterceptor,
) : LdpApi {
    private val remoteLdpApi: LdpApi = networkActions.getLdpApi()

    // Wraps the remote API so that demo mode answers come from the autotest mock
    private val mockableLdpApi = AutoTestLdpApi(autoTestMocker, remoteLdpApi)

    /**
     * Demo mode is checked on each request, so toggling it affects the next call without
     * rebuilding this object.
     */
    override suspend fun loanPropositionsLdp() =
        (if (demoMode.isEnabled()) mockableLdpApi else remoteLdpApi).loanPropositionsLdp()
}
