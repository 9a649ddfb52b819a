/*
 * Wraps a real RestApi so that each call first registers a canned response with the autotest
 * MockInterceptor. It then forwards the same arguments to the wrapped instance and returns its
 * result unchanged. Each registration names the target method through a numbered reference object
 * built over restApi, and respondOk binds that reference to a status code and a JSON resource
 * file. Registration comes before the delegated call, so the mock is already in place when that
 * call runs.
 */
package app.fund.mock

import ru.telvoro.ixveren.data.network.api.RestApi
import ru.telvoro.ixveren.data.network.dto.common.FundOtpRequestDto
import ru.telvoro.ixveren.data.network.dto.exchange.FundExchangeOperationRequestDto
import ru.telvoro.ixveren.data.network.dto.exchange.FundExchangeOtpRequestDto
import ru.telvoro.ixveren.data.network.dto.refill.IxroLorAmountUpdateDto
import ru.telvoro.ixveren.data.network.dto.refill.IxroLorOperationRequestDto
import ru.telvoro.ixveren.data.network.dto.repayment.FundRepaymentOperationRequestDto

import app.autotest.MockInterceptor
import app.autotest.mock.GarroNiaMock
import binaryrefs.BinaryApiReference
import ternaryrefs.TernaryApiReference
import unaryrefs.UnaryApiReference

/**
 * Mocking implementation of [RestApi]: registers a mock response for each call before delegating to [restApi].
 */
class MockingFundRestApi(
    val restApi: RestApi,
    val autoTestMocker: MockInterceptor
) : RestApi {

    /**
     * run returns the delegated call's value, so each override's return type is inferred from
     * restApi. The registration result is cast to GarroNiaMock before respondOk; a different mock
     * type throws ClassCastException, and the delegated call is then never made.
     */
    override suspend fun getAllFunds(authHeader: String) = run {
        (autoTestMocker.registerPathMock(BinaryApiReference(restApi, 26)) as GarroNiaMock)
            .respondOk(200, "rcfundoperations_all_funds.json")
        restApi.getAllFunds(authHeader)
    }

    /**
     * The 403 registrations call respondOk directly on registerPathMock's declared return type,
     * without the GarroNiaMock cast.
     */
    override suspend fun openAndRefillFund(data: FundOtpRequestDto) = run {
        autoTestMocker.registerPathMock(BinaryApiReference(restApi, 29))
            .respondOk(403, "rcfundoperations_ao_refill.json")
        restApi.openAndRefillFund(data)
    }

    override suspend fun getFundAccounts() = run {
        (autoTestMocker.registerPathMock(UnaryApiReference(restApi, 9)) as GarroNiaMock)
            .respondOk(200, "rcfundoperations_fund_accounts.json")
        restApi.getFundAccounts()
    }

    override suspend fun getIxroLorInfo(operationRequest: IxroLorOperationRequestDto) = run {
        (autoTestMocker.registerPathMock(BinaryApiReference(restApi, 27)) as GarroNiaMock)
            .respondOk(200, "rcfundoperations_refill_info.json")
        restApi.getIxroLorInfo(operationRequest)
    }

    override suspend fun refillFund(data: FundOtpRequestDto) = run {
        // ApiCallReference variant 0 targets openAndRefillFund, and the delegation below calls
        // that same method, so this override shares openAndRefillFund's reference and response
        // file.
        autoTestMocker.registerPathMock(ApiCallReference(restApi, 0))
            .respondOk(403, "rcfundoperations_ao_refill.json")
        restApi.openAndRefillFund(data)
    }

    override suspend fun updateIxroLorAmount(
        sessionId: String,
        data: IxroLorAmountUpdateDto
    ) = run {
        (autoTestMocker.registerPathMock(TernaryApiReference(restApi, 10)) as GarroNiaMock)
            .respondOk(200, "rcfundoperations_refill_update_amount.json")
        restApi.updateIxroLorAmount(sessionId, data)
    }

    override suspend fun getFundRepaymentInfo(
        sessionId: String,
        operationRequest: FundRepaymentOperationRequestDto
    ) = run {
        (autoTestMocker.registerPathMock(TernaryApiReference(restApi, 8)) as GarroNiaMock)
            .respondOk(200, "rcfundoperations_repayment_info.json")
        restApi.getFundRepaymentInfo(sessionId, operationRequest)
    }

    override suspend fun repayFund(data: FundOtpRequestDto) = run {
        // ApiCallReference variant 1 targets repayFund; the same 403 response file is also
        // registered by exchangeFund below.
        autoTestMocker.registerPathMock(ApiCallReference(restApi, 1))
            .respondOk(403, "rcfundoperations_repay_ao.json")
        restApi.repayFund(data)
    }

    override suspend fun getBankAccounts() = run {
        (autoTestMocker.registerPathMock(UnaryApiReference(restApi, 7)) as GarroNiaMock)
            .respondOk(200, "rcfundoperations_bank_accounts.json")
        restApi.getBankAccounts()
    }

    override suspend fun getBankAccountsOld() = run {
        (autoTestMocker.registerPathMock(UnaryApiReference(restApi, 8)) as GarroNiaMock)
            .respondOk(200, "rcfundoperations_bank_accounts_old.json")
        restApi.getBankAccountsOld()
    }

    override suspend fun getRepaymentCommission(
        sessionToken: String
    ) = run {
        (autoTestMocker.registerPathMock(BinaryApiReference(restApi, 28)) as GarroNiaMock)
            .respondOk(200, "rcfundoperations_repayment_commission.json")
        restApi.getRepaymentCommission(sessionToken)
    }

    override suspend fun exchangeFund(data: FundExchangeOtpRequestDto) = run {
        autoTestMocker.registerPathMock(BinaryApiReference(restApi, 25))
            .respondOk(403, "rcfundoperations_repay_ao.json")
        restApi.exchangeFund(data)
    }

    override suspend fun getFundExchangeInfo(
        sessionToken: String,
        exchangeOperationRequestDto: FundExchangeOperationRequestDto
    ) = run {
        (autoTestMocker.registerPathMock(TernaryApiReference(restApi, 7)) as GarroNiaMock)
            .respondOk(200, "rcfundoperations_exchange_info.json")
        restApi.getFundExchangeInfo(sessionToken, exchangeOperationRequestDto)
    }

    /**
     * Both OTP values are forwarded unchanged; the wrapper adds only the mock registration.
     */
    override suspend fun getRefillableFund(otpSessionId: String, otpCode: String) = run {
        (autoTestMocker.registerPathMock(TernaryApiReference(restApi, 9)) as GarroNiaMock)
            .respondOk(200, "rcfundoperations_get_refillable_fund.json")
        restApi.getRefillableFund(otpSessionId, otpCode)
    }
}
