/*
 * Implements RestApi by forwarding each call either to the real network API or to a mocking
 * wrapper, chosen per call by demo mode. Both delegates are created once at construction. The mock
 * wraps the same real API instance, so demo calls still go through that client after their canned
 * responses are registered.
 */
package app.prideno.mock

import app.autotest.MockInterceptor
import ru.telvoro.core.model.DemoMode
import ru.telvoro.prideno.NetworkActions
import ru.telvoro.prideno.data.network.api.RestApi
import ru.telvoro.prideno.data.network.dto.GetCommissionDto
import ru.telvoro.prideno.data.network.dto.InitTransferStepsRequestDto
import ru.telvoro.prideno.data.network.dto.LimitRequestDto
import ru.telvoro.prideno.data.network.dto.TransferDto

internal class DemoSwitchingRestApi(
    private val isDemo: DemoMode,
    networkActions: NetworkActions,
    autoTestMocker: MockInterceptor,
) : RestApi {

    /**
     * The real API is fetched from networkActions only once, when this object is built.
     */
    private val realApi = networkActions.getRestApi()
    private val mockApi = MockingRestApi(autoTestMocker, realApi)

    /**
     * isDemo.isEnabled() is read on every call, so switching demo mode affects the next request
     * without rebuilding this object.
     */
    private val activeApi: RestApi
        get() = if (isDemo.isEnabled()) mockApi else realApi

    /**
     * Each override reads activeApi on its own, so a mode switch between two calls of one flow
     * sends them to different delegates.
     */
    override suspend fun checkAvailability() = activeApi.checkAvailability()

    override suspend fun checkProvider(index: Int) = activeApi.checkProvider(index)

    override suspend fun getAccounts(index: Int) = activeApi.getAccounts(index)

    override suspend fun getCommission(dto: GetCommissionDto) = activeApi.getCommission(dto)

    override suspend fun getLimit(dto: LimitRequestDto) = activeApi.getLimit(dto)

    override suspend fun getMobileProvider(phone: String) = activeApi.getMobileProvider(phone)

    override suspend fun getTemplateData(templateId: String) = activeApi.getTemplateData(templateId)

    override suspend fun getTemplateDataAoV2(templateId: String) = activeApi.getTemplateDataAoV2(templateId)

    override suspend fun initTransferSteps(dto: InitTransferStepsRequestDto) = activeApi.initTransferSteps(dto)

    override suspend fun transfer(dto: TransferDto) = activeApi.transfer(dto)
}
