/*
 * Picks one of two RestApi implementations for each call, reading the demo flag again every time.
 * A change to demo mode therefore applies from the next request without recreating this object.
 */
package app.mock

import autotest.AutoTestMocker
import ru.telvoro.businessmodel.telemetry.ParentSpanId
import ru.telvoro.core.model.DemoMode
import ru.telvoro.subscriptions.NetworkActions
import ru.telvoro.subscriptions.data.network.api.RestApi
import ru.telvoro.subscriptions.data.network.dto.ChangeAccountDto
import ru.telvoro.subscriptions.data.network.dto.UnlinkSbpDto

// Routes every call to the mocked API while demo mode is enabled, otherwise to the network API.
class DemoSwitchingRestApi(
    val isDemo: DemoMode,
    networkActions: NetworkActions,
    autoTestMocker: AutoTestMocker,
) : RestApi {
    /**
     * Obtained once at construction; the same instance serves the direct path and is wrapped by
     * the mocked API.
     */
    val networkApi: RestApi = networkActions.getRestApi()
    val autoTestApi: AutoTestRestApi = AutoTestRestApi(autoTestMocker, networkApi)

    /**
     * Every override calls this, so two consecutive calls can reach different implementations if
     * the flag changes between them.
     */
    fun realApi(): RestApi = if (isDemo.isEnabled()) autoTestApi else networkApi

    override suspend fun changeAccount(dto: ChangeAccountDto) = realApi().changeAccount(dto)

    override suspend fun getSbpSubscriptions(parentSpanId: ParentSpanId) = realApi().getSbpSubscriptions(parentSpanId)

    override suspend fun getSubscriptionById(subscriptionId: Long) = realApi().getSubscriptionById(subscriptionId)

    override suspend fun getSubscriptions(parentSpanId: ParentSpanId) = realApi().getSubscriptions(parentSpanId)

    override suspend fun rubTransferAccounts() = realApi().rubTransferAccounts()

    override suspend fun unlinkSbp(dto: UnlinkSbpDto) = realApi().unlinkSbp(dto)
}
