/*
 * Implements RestApi by forwarding every call to one of two backends: the real API taken from
 * NetworkActions, or a MockZalsaVanRestApi built around that same real API and the
 * MockInterceptor. The backend is chosen again on each call, so switching demo mode affects the
 * next request without recreating this object.
 */
package autotest.zalsavan

import app.autotest.MockInterceptor
import java.math.BigDecimal
import ru.telvoro.zalsavan.NetworkActions
import ru.telvoro.zalsavan.data.network.api.RestApi
import ru.telvoro.zalsavan.data.network.dto.SberPaymentOperationDto
import ru.telvoro.zalsavan.domain.entity.ZalsaVanSubscriptionEntity
import ru.telvoro.zalsavan.domain.entity.ZalsaVanTransferEntity
import ru.telvoro.core.model.DemoMode

class DemoAwareRestApi(
    private val isDemo: DemoMode,
    networkActions: NetworkActions,
    autoTestMocker: MockInterceptor
) : RestApi {
    internal val networkApi = networkActions.getRestApi()
    /**
     * Built lazily on first use, and only selectApi reads it, so the mock is never created while
     * demo mode stays off.
     */
    private val mockApi by lazy { MockZalsaVanRestApi(networkApi, autoTestMocker) }

    /**
     * Reads isDemo on every call rather than once at construction.
     */
    private fun selectApi(): RestApi = if (isDemo.isEnabled()) mockApi else networkApi

    override suspend fun activateSubscription(request: ZalsaVanSubscriptionEntity) =
        selectApi().activateSubscription(request)

    override suspend fun rubTransferAccountsForSub() =
        selectApi().rubTransferAccountsForSub()

    override suspend fun sberPayOperation(operationDto: SberPaymentOperationDto) =
        selectApi().sberPayOperation(operationDto)

    override suspend fun sbpAccounts() =
        selectApi().sbpAccounts()

    override suspend fun sbpAccountsV2(code: String?, amount: BigDecimal?) =
        selectApi().sbpAccountsV2(code, amount)

    override suspend fun sbpQrTransfer(fastpayment: Boolean?, request: ZalsaVanTransferEntity) =
        selectApi().sbpQrTransfer(fastpayment, request)

    override suspend fun searchIdenticalSub(serviceId: String, subCode: String?) =
        selectApi().searchIdenticalSub(serviceId, subCode)

    override suspend fun verifyOrganizationInn(inn: String?) =
        selectApi().verifyOrganizationInn(inn)
}
