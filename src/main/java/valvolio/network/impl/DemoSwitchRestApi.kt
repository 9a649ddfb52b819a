/*
 * Sends each deposit-closing call to either the mocked or the remote API. Demo mode is checked on
 * every call rather than once, so a change of mode applies from the next request. The mock wraps
 * the same remote API instance, so both paths end at one remote client.
 */
package valvolio.network.impl

import app.autotest.MockInterceptor
import ru.telvoro.valvolio.NetworkActions
import ru.telvoro.valvolio.data.network.api.RestApi
import ru.telvoro.valvolio.data.network.dto.CloseDepositRequestDto
import ru.telvoro.valvolio.data.network.dto.DealIdObject
import ru.telvoro.valvolio.data.network.dto.DepositClosingInfoObject
import ru.telvoro.valvolio.data.network.dto.DepositClosingStatusObject
import ru.telvoro.core.model.DemoMode

// Routes calls to the mocked API in demo mode, otherwise to the remote API.
internal class DemoSwitchRestApi(
    private val demoMode: DemoMode,
    networkActions: NetworkActions,
    autoTestMocker: MockInterceptor,
) : RestApi {

    private val remoteApi = networkActions.restApi
    /**
     * The mock gets the remote API so it can register path mocks for that API's methods and then
     * pass the real call to it.
     */
    private val mockApi = MockRestApi(autoTestMocker, remoteApi)

    override suspend fun closeDeposit(dto: CloseDepositRequestDto): DealIdObject {
        return if (demoMode.isEnabled()) mockApi.closeDeposit(dto) else remoteApi.closeDeposit(dto)
    }

    override suspend fun getDealClosingInfo(dealId: Long): DepositClosingInfoObject {
        return if (demoMode.isEnabled()) mockApi.getDealClosingInfo(dealId) else remoteApi.getDealClosingInfo(dealId)
    }

    override suspend fun getDealClosingStatus(dealId: Long): DepositClosingStatusObject {
        return if (demoMode.isEnabled()) mockApi.getDealClosingStatus(dealId) else remoteApi.getDealClosingStatus(dealId)
    }
}
