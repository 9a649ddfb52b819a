/*
 * Picks, on each call, between the network RestApi and a mock-registering wrapper around that same
 * instance, depending on demo mode.
 */
package receiptapi2

import ru.telvoro.core.model.DemoMode
import ru.telvoro.receipt.NetworkActions
import ru.telvoro.receipt.data.network.api.RestApi
import ru.telvoro.receipt.data.network.dto.ReceiptOptionsDto
import app.autotest.MockInterceptor

class DemoAwareRestApi(
    private val isDemo: DemoMode,
    networkActions: NetworkActions,
    autoTestMocker: MockInterceptor
) : RestApi {

    /**
     * Both paths share this one instance, which is obtained once at construction.
     */
    private val restApi = networkActions.getRestApi()
    private val mockApi: AutoTestMockRestApi = AutoTestMockRestApi(restApi, autoTestMocker)

    override suspend fun getReceiptOptions(
        authorization: String,
        requestId: String,
        deviceId: String,
        receiptId: String?
    ): ReceiptOptionsDto = resolveApi().getReceiptOptions(authorization, requestId, deviceId, receiptId)

    /**
     * Demo mode is checked on every call, so a change applies to the next request rather than the
     * current one.
     */
    private fun resolveApi(): RestApi = if (isDemo.isEnabled()) mockApi else restApi
}
