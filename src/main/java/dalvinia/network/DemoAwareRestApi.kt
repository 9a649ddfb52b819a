/*
 * Forwards every RestApi call either to the real network API or to a mock API. The choice is made
 * inside each method, so a change in demo mode applies to the next request without rebuilding this
 * object. The mock wraps the real API and the autotest interceptor and is built only on the first
 * demo-mode call.
 */
package dalvinia.network

import app.autotest.MockInterceptor
import ru.telvoro.core.model.DemoMode
import ru.telvoro.dalvinia.NetworkActions
import ru.telvoro.dalvinia.data.network.api.RestApi
import ru.telvoro.dalvinia.data.network.dto.DeleteDeviceRequest
import ru.telvoro.dalvinia.data.network.dto.InitEvlaRenAccountEnrollRequest
import ru.telvoro.dalvinia.domain.entity.MimeNexIdRequestEntity

internal class DemoAwareRestApi constructor(
    private val isDemo: DemoMode,
    internal val autoTestMocker: MockInterceptor,
    networkActions: NetworkActions
) : RestApi {
    /**
     * Taken once at construction; it serves non-demo calls and is also the API the mock wraps.
     */
    internal val networkApi: RestApi = networkActions.restApi

    /**
     * Lazy, so it is created only when demo mode is first on and is then reused for all later demo
     * calls.
     */
    private val mockApi by lazy { MockRestApi(networkApi, autoTestMocker) }

    private fun selectApi(): RestApi =
        if (isDemo.isEnabled()) {
            mockApi
        } else {
            networkApi
        }

    override suspend fun accountEnroll(request: InitEvlaRenAccountEnrollRequest) =
        selectApi().accountEnroll(request)

    override suspend fun challengeMimeNexId(entity: MimeNexIdRequestEntity) =
        selectApi().challengeMimeNexId(entity)

    override suspend fun deleteDevice(request: DeleteDeviceRequest) =
        selectApi().deleteDevice(request)

    override suspend fun getSbpAccounts() = selectApi().getSbpAccounts()

    override suspend fun linkedDevices(deviceId: String) =
        selectApi().linkedDevices(deviceId)

    override suspend fun validateAccountEnroll() = selectApi().validateAccountEnroll()

    override suspend fun validateMimeNexId(entity: MimeNexIdRequestEntity) =
        selectApi().validateMimeNexId(entity)
}
