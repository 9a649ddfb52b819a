/*
 * Implements RestApi by forwarding every call either to the real network API or to a
 * MockingRestApi that wraps that same real API. The demo-mode flag picks the target on each call.
 * Both targets are built once in the constructor, and only the choice between them is made at call
 * time. Switching demo mode therefore affects the next request without rebuilding this object.
 */
package transfer.universal.mock

import java.math.BigDecimal

import app.autotest.MockInterceptor
import vq.f0_2

import ru.telvoro.core.model.DemoMode
import ru.telvoro.solmelin.NetworkActions
import ru.telvoro.solmelin.data.network.api.RestApi
import ru.telvoro.solmelin.data.network.dto.BankCodeType
import ru.telvoro.solmelin.data.network.dto.CommissionRequestDto
import ru.telvoro.solmelin.data.network.dto.SwiftTransferRequestDto
import ru.telvoro.solmelin.domain.entity.DocumentUploadResponseEntity
import ru.telvoro.solmelin.domain.entity.RepeatInfoEntity

class DemoAwareRestApi(
    private val isDemo: DemoMode,
    networkActions: NetworkActions,
    autoTestMocker: MockInterceptor,
) : RestApi {

    /**
     * Read once at construction. A later change to networkActions.getRestApi() is not seen here.
     */
    private val realApi = networkActions.getRestApi()
    /**
     * The mock wrapper delegates to the same realApi instance, so demo calls still go through the
     * real client after MockingRestApi has registered its canned responses on the interceptor.
     */
    private val mockedRestApi: RestApi = MockingRestApi(autoTestMocker, realApi)

    // В демо-режиме запросы идут через моки
    fun selectApi(): RestApi = if (isDemo.isEnabled()) mockedRestApi else realApi

    /**
     * Every override below follows one pattern: it calls selectApi() anew, forwards the arguments
     * unchanged and returns the result as it is. That includes null from the nullable-return
     * methods and any exception the chosen target throws.
     */
    override suspend fun getSwiftCommissionHint(currencyFrom: String?, currencyTo: String?): AbstractContent {
        return selectApi().getSwiftCommissionHint(currencyFrom, currencyTo)
    }

    override suspend fun getSwiftCommission(commissionRequest: CommissionRequestDto): AbstractContent {
        return selectApi().getSwiftCommission(commissionRequest)
    }

    override suspend fun getExchangeRate(
        currencyFrom: String?,
        currencyTo: String?,
        amount: Double,
    ): AbstractContent {
        // The amount is forwarded as a Double here, while getLimitTransferSum takes a BigDecimal;
        // this class converts neither.
        return selectApi().getExchangeRate(currencyFrom, currencyTo, amount)
    }

    override suspend fun getLimitTransferSum(
        currencyFrom: String?,
        currencyTo: String,
        bankCodeType: BankCodeType,
        amount: BigDecimal,
    ): AbstractContent {
        // currencyTo is non-nullable here, unlike in the other currency methods, so a caller must
        // supply it.
        return selectApi().getLimitTransferSum(currencyFrom, currencyTo, bankCodeType, amount)
    }

    override suspend fun getReceivers(
        isPersonal: Boolean,
        isDraft: Boolean,
        lastName: String?,
    ): AbstractContent {
        return selectApi().getReceivers(isPersonal, isDraft, lastName)
    }

    override suspend fun getPurposes(
        isPersonal: Boolean,
        isDraft: Boolean,
        lastName: String?,
    ): AbstractContent {
        return selectApi().getPurposes(isPersonal, isDraft, lastName)
    }

    override suspend fun getAccountsFctr(limit: Int?): AbstractContent {
        return selectApi().getAccountsFctr(limit)
    }

    override suspend fun getAvailableTransferCurrencies(): AbstractContent? {
        return selectApi().getAvailableTransferCurrencies()
    }

    override suspend fun getDocumentLimits(): AbstractContent? {
        return selectApi().getDocumentLimits()
    }

    override suspend fun getFctrAgreement(): AbstractContent? {
        return selectApi().getFctrAgreement()
    }

    override suspend fun searchBankBySwiftCode(swiftCode: String?): AbstractContent? {
        return selectApi().searchBankBySwiftCode(swiftCode)
    }

    override suspend fun getTransferSwiftUniversalDraftInfo(): AbstractContent {
        return selectApi().getTransferSwiftUniversalDraftInfo()
    }

    override suspend fun postTransferSwiftUniversalDraftInfo(repeatInfo: RepeatInfoEntity): AbstractContent? {
        return selectApi().postTransferSwiftUniversalDraftInfo(repeatInfo)
    }

    override suspend fun getTransferSwiftUniversalTemplate(operationId: String?): AbstractContent {
        return selectApi().getTransferSwiftUniversalTemplate(operationId)
    }

    override suspend fun getTransferSwiftUniversalRepeatInfo(operationId: String?): AbstractContent {
        return selectApi().getTransferSwiftUniversalRepeatInfo(operationId)
    }

    /**
     * The demo flag is read at the moment of this call, so a transfer started while demo mode is
     * on goes through the mocked responses.
     */
    override suspend fun startSwiftTransfer(swiftTransferRequestDto: SwiftTransferRequestDto): AbstractContent {
        return selectApi().startSwiftTransfer(swiftTransferRequestDto)
    }

    /**
     * In demo mode this reaches MockingRestApi.uploadDocument, which returns a fixed entity
     * instead of uploading the file.
     */
    override suspend fun uploadDocument(file: f0_2): DocumentUploadResponseEntity {
        return selectApi().uploadDocument(file)
    }
}
