/*
 * Wraps a RestApi so that each endpoint first registers canned JSON responses with a
 * MockInterceptor, keyed by the wrapped method's reference, and then forwards the call with its
 * arguments unchanged to the wrapped instance. Registration always happens before the delegated
 * call in the same method, so the mocks are in place when that request is made.
 */
package autotest.zalsavan

import app.autotest.MockInterceptor
import java.math.BigDecimal
import ru.telvoro.zalsavan.data.network.api.RestApi
import ru.telvoro.zalsavan.data.network.dto.SberPaymentOperationDto
import ru.telvoro.zalsavan.domain.entity.ZalsaVanSubscriptionEntity
import ru.telvoro.zalsavan.domain.entity.ZalsaVanTransferEntity

class MockZalsaVanRestApi(
    private val restApi: RestApi,
    private val autoTestMocker: MockInterceptor,
) : RestApi {
    /**
     * The trailing let ignores the builder's result and returns the delegated call's result, so
     * each override's return type is inferred from the wrapped RestApi method.
     */
    override suspend fun activateSubscription(entity: ZalsaVanSubscriptionEntity) = autoTestMocker
        .registerPathMock(restApi::activateSubscription)
        .respondOk(403, "zalsavan_activate_subscription.json")
            .respondError(200, "zalsavan_ao_empty.json")
        .let { restApi.activateSubscription(entity) }

    override suspend fun rubTransferAccountsForSub() = autoTestMocker
        .registerPathMock(restApi::rubTransferAccountsForSub)
        .respondOk(200, "current_accounts.json")
        .let { restApi.rubTransferAccountsForSub() }

    override suspend fun sberPayOperation(sberPaymentOperationDto: SberPaymentOperationDto) = autoTestMocker
        .registerPathMock(restApi::sberPayOperation)
        .respondOk(403, "zalsavan_sber_qr_transfer_ao.json")
            .respondError(200, "zalsavan_ao_empty.json")
        .let { restApi.sberPayOperation(sberPaymentOperationDto) }

    override suspend fun sbpAccounts() = autoTestMocker
        .registerPathMock(restApi::sbpAccounts)
        .respondOk(200, "zalsavan_accounts.json")
        .let { restApi.sbpAccounts() }

    /**
     * The registered response file does not depend on idBottomNetwork or amount; both are only
     * passed through to the wrapped call.
     */
    override suspend fun sbpAccountsV2(
        idBottomNetwork: String?,
        amount: BigDecimal?,
    ) = autoTestMocker
        .registerPathMock(restApi::sbpAccountsV2)
        .respondOk(200, "zalsavan_accounts.json")
        .let { restApi.sbpAccountsV2(idBottomNetwork, amount) }

    override suspend fun sbpQrTransfer(
        forceSend: Boolean?,
        zalsaVanTransferEntity: ZalsaVanTransferEntity,
    ) = autoTestMocker
        .registerPathMock(restApi::sbpQrTransfer)
        .respondOk(403, "zalsavan_sbp_qr_transfer_ao.json")
            .respondError(200, "zalsavan_sbp_qr_transfer.json")
        .let { restApi.sbpQrTransfer(forceSend, zalsaVanTransferEntity) }

    /**
     * Unlike the chained overrides, every respond call here is made on the object returned by
     * registerPathMock rather than on the previous call's result.
     */
    override suspend fun searchIdenticalSub(
        for_account: String,
        for_phone_recipient: String?,
    ) = autoTestMocker.registerPathMock(restApi::searchIdenticalSub).let { mock ->
        mock.respondOk(200, "identical_sub_exist.json")
        mock.respondError(200, "identical_sub_not_exist.json")
        // The same identical_sub_exist.json file is registered for both the 200 ok response and
        // the 400 error response.
        mock.respondError(400, "identical_sub_exist.json")

        restApi.searchIdenticalSub(for_account, for_phone_recipient)
    }

    override suspend fun verifyOrganizationInn(inn: String?) = autoTestMocker
        .registerPathMock(restApi::verifyOrganizationInn)
        .respondOk(200, "c2b_qr_cbr_check_inn.json")
        .let { restApi.verifyOrganizationInn(inn) }
}
