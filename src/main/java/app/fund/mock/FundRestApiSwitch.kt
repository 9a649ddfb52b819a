/*
 * Implements the rest API by forwarding each call either to the network API or to a mock that
 * wraps it. Both share the single network API instance fetched at construction. Demo mode is
 * checked again on every request, so switching it takes effect on the next call without rebuilding
 * this object.
 */
package app.fund.mock

import app.autotest.MockInterceptor

import ru.telvoro.core.model.DemoMode
import ru.telvoro.ixveren.NetworkActions
import ru.telvoro.ixveren.data.network.api.RestApi
import ru.telvoro.ixveren.data.network.dto.common.FundOtpRequestDto
import ru.telvoro.ixveren.data.network.dto.exchange.FundExchangeOperationRequestDto
import ru.telvoro.ixveren.data.network.dto.exchange.FundExchangeOtpRequestDto
import ru.telvoro.ixveren.data.network.dto.refill.IxroLorAmountUpdateDto
import ru.telvoro.ixveren.data.network.dto.refill.IxroLorOperationRequestDto
import ru.telvoro.ixveren.data.network.dto.repayment.FundRepaymentOperationRequestDto

/**
 * Переключатель между демо-api и сетевым api.
 */

internal class FundRestApiSwitch(
    private val isDemo: DemoMode,
    networkActions: NetworkActions,
    autoTestMocker: MockInterceptor
) : RestApi {
    /**
     * Fetched once and kept for the lifetime of this object. It serves direct calls and is also
     * what the mock receives.
     */
    private val remoteApi = networkActions.getRestApi()
    /**
     * Built eagerly next to the real API, so both instances exist even if demo mode is never
     * turned on.
     */
    private val demoApi = MockingRestApi(remoteApi, autoTestMocker)

    /**
     * Evaluated at the start of each call. A request that begins after demo mode changes uses the
     * other API, while a call already suspended keeps the API it started with.
     */
    fun currentApi(): RestApi = if(isDemo.isEnabled()) demoApi else remoteApi

    /**
     * Each override below only passes its arguments unchanged to whichever API currentApi returns
     * at that moment.
     */
    override suspend fun getFundAccounts() = currentApi().getFundAccounts()

    override suspend fun getFundExchangeInfo(fundId: String, dto: FundExchangeOperationRequestDto) =
        currentApi().getFundExchangeInfo(fundId, dto)

    override suspend fun getFundRepaymentInfo(fundId: String, dto: FundRepaymentOperationRequestDto) =
        currentApi().getFundRepaymentInfo(fundId, dto)

    override suspend fun getIxroLorInfo(dto: IxroLorOperationRequestDto) =
        currentApi().getIxroLorInfo(dto)

    override suspend fun getAllFunds(productId: String?) =
        currentApi().getAllFunds(productId)

    override suspend fun getRefillableFund(accountId: String?, fundId: String?) =
        currentApi().getRefillableFund(accountId, fundId)

    override suspend fun getBankAccounts() = currentApi().getBankAccounts()

    override suspend fun getBankAccountsOld() = currentApi().getBankAccountsOld()

    override suspend fun exchangeFund(dto: FundExchangeOtpRequestDto) =
        currentApi().exchangeFund(dto)

    override suspend fun repayFund(dto: FundOtpRequestDto) =
        currentApi().repayFund(dto)

    override suspend fun refillFund(dto: FundOtpRequestDto) =
        currentApi().refillFund(dto)

    override suspend fun openAndRefillFund(dto: FundOtpRequestDto) =
        currentApi().openAndRefillFund(dto)

    override suspend fun getRepaymentCommission(clientId: String) =
        currentApi().getRepaymentCommission(clientId)

    override suspend fun updateIxroLorAmount(clientId: String, dto: IxroLorAmountUpdateDto) =
        currentApi().updateIxroLorAmount(clientId, dto)

}
